package com.evritor.community.download;

/**
 * The choices for a table search: type 0 areas, 1 durations.
 */
public class TableSearchElement extends BaseElement {
    public TableSearchElement(int type) {
        super("tableSearch");
        put("type", String.valueOf(type));
    }
}
