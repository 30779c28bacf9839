package com.evritor.community.download;

/**
 * Registers an account, or sets a new password for one.
 */
public class RegisterElement extends BaseElement {
    public RegisterElement(boolean isRegister) {
        super(isRegister ? "register" : "resetPassword");
    }

    public void setParams(String account, String password, String authCode) {
        put("account", account);
        put("password", password);
        put("authCode", authCode);
    }
}
