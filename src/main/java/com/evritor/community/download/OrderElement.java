package com.evritor.community.download;

/**
 * One order: its details (orderDetail), or an operation on it (orderOperate).
 */
public class OrderElement extends BaseElement {
    public OrderElement(String action, String orderId) {
        super(action);
        put("orderId", orderId);
    }

    public void setOperation(String operation) {
        put("operation", operation);
    }
}
