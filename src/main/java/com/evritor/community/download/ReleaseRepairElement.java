/*
 * Posts a report under action releaseRepair; setParams sets kind, title, description, address,
 * expected time and picture in one call, each under its own key.
 */
package com.evritor.community.download;

/**
 * A repair or complaint report.
 */
public class ReleaseRepairElement extends BaseElement {
    public ReleaseRepairElement() {
        super("releaseRepair");
    }

    public void setParams(String kind, String title, String description, String address, String expectTime, String picture) {
        put("kind", kind);
        put("title", title);
        put("description", description);
        put("address", address);
        put("expectTime", expectTime);
        put("picture", picture);
    }
}
