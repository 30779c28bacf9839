package com.evritor.community.models;

import com.evritor.community.data.RetLogin;
import com.evritor.community.utils.CacheUtils;

/**
 * The login cache under its other name: CacheUtils holds it.
 */
public class LoginCacheUtil {
    public static RetLogin.LoginInfo getLoginInfo() {
        return CacheUtils.getLoginInfo();
    }
}
