/*
 * Sends the deleteCoupon action. The type is fixed when the object is built, and the use id is set
 * afterwards.
 */
package com.evritor.community.download;

public class DeleteSubscribeElement extends BaseElement {
    public DeleteSubscribeElement(String type) {
        super("deleteCoupon");
        put("type", type);
    }

    public void setCourtesyCardUseId(String id) {
        put("courtesyCardUseId", id);
    }
}
