package com.evritor.community.download;

/**
 * The free tables for a filter (tableList), or the booking of one (bookTable).
 */
public class TableListElement extends BaseElement {
    public TableListElement(String action) {
        super(action);
    }

    public void setParams(String tableId, String area, String beginTime, String tenancy) {
        put("tableId", tableId);
        put("area", area);
        put("beginTime", beginTime);
        put("tenancy", tenancy);
    }
}
