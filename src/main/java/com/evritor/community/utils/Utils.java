/*
 * Unrelated helpers: network state, a shared double-tap guard, dialing, the saved account and
 * first-run flag in the account_info preferences, and the flow that logs out to the login screen.
 */
package com.evritor.community.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.evritor.community.app.MyApplication;
import com.evritor.community.login.LoginActivityTF;
import com.evritor.community.models.LoginModel;

public class Utils {
    private static final String PREFS_ACCOUNT = "account_info";
    private static long lastClickTime;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True for a second tap within half a second of the one before.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        // lastClickTime starts at 0 and is shared by every caller, and a blocked tap does not move
        // it. Taps at 0, 300 and 600 ms therefore give false, true, false, and two taps in the
        // same millisecond both pass.
        if (0 < interval && interval < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void callUp(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * {account, password} as saved by saveAccountInfo; empty strings before any login.
     */
    public static String[] getAccountInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_ACCOUNT, Context.MODE_PRIVATE);
        return new String[]{sp.getString("account", ""), sp.getString("password", "")};
    }

    public static void saveAccountInfo(Context context, String account, String password) {
        context.getSharedPreferences(PREFS_ACCOUNT, Context.MODE_PRIVATE).edit()
                .putString("account", account).putString("password", password).apply();
    }

    public static void setFirstIn(Context context, boolean firstIn) {
        context.getSharedPreferences(PREFS_ACCOUNT, Context.MODE_PRIVATE).edit().putBoolean("first_in", firstIn).apply();
    }

    /**
     * Clears the login, opens the login screen with its timeout notice and closes every other
     * screen.
     */
    public static void loginTimeout(Activity activity) {
        // The login is cleared first. Then the other screens finish, the login screen opens with
        // the timeout flag set, and this activity finishes last.
        LoginModel.getInstance().logout();
        Intent intent = new Intent(activity, LoginActivityTF.class);
        intent.putExtra("error_login_time_out", true);
        ActivityUtils.getInstance().exitAllExcept(activity);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Resolves through the application, so no activity is needed.
     */
    public static String getString(int resId) {
        return MyApplication.getInstance().getString(resId);
    }
}
