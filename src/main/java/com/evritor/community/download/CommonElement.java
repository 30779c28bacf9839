package com.evritor.community.download;

/**
 * A request that sends only the user's id and token, such as a list of the user's things.
 */
public class CommonElement extends BaseElement {
    public CommonElement(String action) {
        super(action);
    }
}
