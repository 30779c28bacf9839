/*
 * Request for the bindPhone action, carrying the phone number and the auth code to bind.
 */
package com.evritor.community.download;

public class BindPhoneElement extends BaseElement {
    public BindPhoneElement() {
        super("bindPhone");
    }

    public void setParams(String tel, String authCode) {
        put("tel", tel);
        put("authCode", authCode);
    }
}
