package com.evritor.community.download;

/**
 * Asks whether a newer version than cVersion exists; the server answers one with a code other
 * than success, the version as describe and its notes as data.
 */
public class UpdateInfoElement extends BaseElement {
    public UpdateInfoElement() {
        super("checkUpdate");
    }

    public void setmToken(String token) {
        put("token", token);
    }

    public void setcVersion(String version) {
        put("cVersion", version);
    }
}
