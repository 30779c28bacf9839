package com.evritor.community.download;

/**
 * Asks the server to send an auth code to a phone number.
 */
public class AuthCodeElement extends BaseElement {
    public AuthCodeElement() {
        super("getAuthCode");
    }

    public void setParams(String tel) {
        put("tel", tel);
    }
}
