package com.evritor.community.download;

/**
 * Uploads a head picture, as base64 of the image file.
 */
public class HeadPicElement extends BaseElement {
    public HeadPicElement() {
        super("uploadHeadPic");
    }

    public void setParams(String picture) {
        put("picture", picture);
    }
}
