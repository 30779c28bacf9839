/*
 * Holds one coupon as the list shows it, plus itemType, a display marker that the adapter uses to
 * choose the row layout.
 */
package com.evritor.community.data;

import java.io.Serializable;

/**
 * A coupon; useStatus 2 usable, 3 used, 4 expired. Built with itemType 1 it is the list's closing
 * row.
 */
public class ProductCouponPersonalBaseModel implements Serializable {
    private String id;
    private String name;
    private String amount;
    private String validity;
    private String describe;
    /**
     * The adapter indexes the status texts with useStatus minus 2, so values below 2 have no text.
     */
    private int useStatus;
    /**
     * Only the constructor sets this, and a value other than 1 means an ordinary coupon row.
     */
    private int itemType;

    public ProductCouponPersonalBaseModel(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getValidity() {
        return validity;
    }

    public String getDescribe() {
        return describe;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public int getItemType() {
        return itemType;
    }
}
