/*
 * Maps a Volley failure to what the user sees: a login-timeout redirect, the server's own reason
 * as a toast, or a fallback message.
 */
package com.evritor.community.download.volley;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.Utils;
import com.zhxh.gc.R;

public class VolleyErrorHelper {
    public static final String CODE_LOGIN_TIMEOUT = "10000";

    public static boolean isUnkonwStatusProblem(VolleyError error) {
        return error instanceof UnkonwStatusException;
    }

    public static void handleError(VolleyError error, Context context) {
        // Falls back to the generic network-error text.
        handleError(error, context, R.string.error_network);
    }

    /**
     * Toasts the server's reason, or defaultMessage when there is none; the login-timeout code
     * sends the user to login.
     */
    public static void handleError(VolleyError error, Context context, int defaultMessage) {
        if (context == null) {
            return;
        }
        // Any other error type goes straight to the default message.
        if (isUnkonwStatusProblem(error)) {
            UnkonwStatusException e = (UnkonwStatusException) error;
            // The login-timeout code redirects only when the context is an Activity; from any
            // other context it is handled like any other code.
            if (CODE_LOGIN_TIMEOUT.equals(e.getCode()) && context instanceof Activity) {
                Utils.loginTimeout((Activity) context);
                return;
            }
            if (!TextUtils.isEmpty(e.getDescribe())) {
                ToastUtil.shwoBottomToast(context, e.getDescribe());
                return;
            }
        }
        ToastUtil.shwoBottomToast(context, defaultMessage);
    }
}
