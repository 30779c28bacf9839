/*
 * Holds the login answer in a static field for the whole process; the three getters read their
 * values from it.
 */
package com.evritor.community.utils;

import com.evritor.community.data.RetLogin;

/**
 * The signed-in user's login answer, kept while the app runs.
 */
public class CacheUtils {
    private static RetLogin.LoginInfo sLoginInfo = new RetLogin.LoginInfo();

    public static RetLogin.LoginInfo getLoginInfo() {
        return sLoginInfo;
    }

    /**
     * Null is replaced by an empty LoginInfo, so the getters never dereference null.
     */
    public static void setLoginInfo(RetLogin.LoginInfo info) {
        sLoginInfo = info == null ? new RetLogin.LoginInfo() : info;
    }

    public static String getUserId() {
        return sLoginInfo.getUserId();
    }

    public static String getToken() {
        return sLoginInfo.getToken();
    }

    public static String getStatus() {
        return sLoginInfo.getStatus();
    }
}
