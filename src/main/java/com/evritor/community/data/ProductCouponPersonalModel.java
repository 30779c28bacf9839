/*
 * Groups the user's coupons into three lists by status. The fields have no default, so a getter
 * returns null for any list never set.
 */
package com.evritor.community.data;

import java.util.List;

/**
 * The user's coupons: usable (type1), used (type2) and expired (type3).
 */
public class ProductCouponPersonalModel {
    private List<ProductCouponPersonalBaseModel> type1;
    private List<ProductCouponPersonalBaseModel> type2;
    private List<ProductCouponPersonalBaseModel> type3;

    public List<ProductCouponPersonalBaseModel> getType1() {
        return type1;
    }

    public List<ProductCouponPersonalBaseModel> getType2() {
        return type2;
    }

    public List<ProductCouponPersonalBaseModel> getType3() {
        return type3;
    }
}
