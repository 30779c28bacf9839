/*
 * Requests the couponList action, filtered by the type given at construction.
 */
package com.evritor.community.download;

public class GetCouponElement extends BaseElement {
    public GetCouponElement(String type) {
        super("couponList");
        put("type", type);
    }
}
