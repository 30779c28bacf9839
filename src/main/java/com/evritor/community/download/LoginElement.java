/*
 * Login request under action login: account and password, plus an optional client version sent as
 * cVersion.
 */
package com.evritor.community.download;

public class LoginElement extends BaseElement {
    public LoginElement() {
        super("login");
    }

    public void setParams(String account, String password) {
        put("account", account);
        put("password", password);
    }

    public void setcVersion(String version) {
        put("cVersion", version);
    }
}
