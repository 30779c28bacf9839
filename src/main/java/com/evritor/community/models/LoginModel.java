/*
 * Keeps the app-wide sign-in state in one shared instance and turns server answers into status
 * changes. login queues a request through MyApplication. On success it stores the returned info in
 * CacheUtils and saves the account's project picture; on failure it picks a message. Both paths
 * end in changeStatus, which passes the old status, the new status and the message to each
 * registered listener. logout clears the cache and the status without telling listeners.
 */
package com.evritor.community.models;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetLogin;
import com.evritor.community.download.LoginElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.UnkonwStatusException;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.PreferencesUtils;
import com.evritor.community.utils.Utils;
import com.zhxh.gc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs in through the server and fills the login cache; listeners hear every status change.
 */
public class LoginModel {
    public static final int STATUS_LOGOUT = 0;
    public static final int STATUS_LOGIN = 1;
    /** The server's code for a wrong account or password. */
    private static final String CODE_ACCOUNT_ERROR = "101";

    /**
     * Created eagerly, so getInstance never returns null and all callers share the same listeners
     * and status.
     */
    private static final LoginModel sInstance = new LoginModel();
    private final List<LoginStatusChangedListener> mListeners = new ArrayList<>();
    private final LoginElement mLoginElement = new LoginElement();
    private int mStatus = STATUS_LOGOUT;

    public interface LoginStatusChangedListener {
        void onLoginStatusChanged(int before, int after, String describe);
    }

    public static LoginModel getInstance() {
        return sInstance;
    }

    public boolean isLogin() {
        return mStatus == STATUS_LOGIN;
    }

    public void addLoginStatusChangedListener(LoginStatusChangedListener listener) {
        // Adding the same listener twice keeps one entry, so that listener is called once per
        // change.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeLoginStatusChangedListener(LoginStatusChangedListener listener) {
        mListeners.remove(listener);
    }

    public void login(final String account, String password, boolean autoLogin) {
        // Any login still pending is cancelled first, so only the latest attempt can change the
        // status.
        MyApplication.getInstance().cancelPendingRequests(mLoginElement);
        mLoginElement.setParams(account, password);
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mLoginElement, RetLogin.LoginInfo.class,
                new Response.Listener<RetLogin.LoginInfo>() {
                    @Override
                    public void onResponse(RetLogin.LoginInfo info) {
                        // The cache is filled before changeStatus runs, so a listener reacting to
                        // STATUS_LOGIN can already read the login info.
                        CacheUtils.setLoginInfo(info);
                        PreferencesUtils.putCurrentProjectPicture(MyApplication.getInstance(), account, info.getProjectPicture());
                        changeStatus(STATUS_LOGIN, "");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Defaults to the network message. A server status error replaces it: code 101
                // maps to the account message, and any other code uses the server's own text.
                String describe = Utils.getString(R.string.error_network);
                if (error instanceof UnkonwStatusException) {
                    UnkonwStatusException e = (UnkonwStatusException) error;
                    describe = CODE_ACCOUNT_ERROR.equals(e.getCode()) ? Utils.getString(R.string.error_account_info) : e.getDescribe();
                }
                changeStatus(STATUS_LOGOUT, describe);
            }
        }));
    }

    /**
     * Only the cache and the field change here; no listener is called.
     */
    public void logout() {
        CacheUtils.setLoginInfo(null);
        mStatus = STATUS_LOGOUT;
    }

    private void changeStatus(int after, String describe) {
        int before = mStatus;
        mStatus = after;
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (LoginStatusChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onLoginStatusChanged(before, after, describe);
        }
    }
}
