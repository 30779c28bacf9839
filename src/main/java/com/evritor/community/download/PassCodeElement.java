package com.evritor.community.download;

/**
 * The user's pass code of one kind (the action); refresh asks for a new one.
 */
public class PassCodeElement extends BaseElement {
    public PassCodeElement(String action) {
        super(action);
    }

    public void setRefresh(boolean refresh) {
        put("refresh", refresh ? "1" : "0");
    }
}
