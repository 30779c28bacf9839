/*
 * Reads and writes plain values in the config preferences file: two flags and three strings from
 * the update check, plus one picture string per account. Each getter has a default for a key never
 * written, false for the flags and an empty string for the rest. Writes use apply, so they reach
 * memory at once and disk later.
 */
package com.evritor.community.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The update check's stored result and the per-account project picture.
 */
public class PreferencesUtils {
    /**
     * Every accessor opens this same file, so the keys in this file must not clash with each
     * other.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getCheckUpdateCompleted(Context context) {
        return sp(context).getBoolean("check_update_completed", false);
    }

    public static void putCheckUpdateCompleted(Context context, boolean completed) {
        sp(context).edit().putBoolean("check_update_completed", completed).apply();
    }

    public static boolean getIsNeedUpdate(Context context) {
        return sp(context).getBoolean("is_need_update", false);
    }

    public static void putIsNeedUpdate(Context context, boolean need) {
        sp(context).edit().putBoolean("is_need_update", need).apply();
    }

    public static String getLatestUpdateCode(Context context) {
        return sp(context).getString("latest_update_code", "");
    }

    public static void putLatestUpdateCode(Context context, String code) {
        sp(context).edit().putString("latest_update_code", code).apply();
    }

    /**
     * The getter's name is spelled differently from its setter, but both use the key
     * latest_version_number.
     */
    public static String getLatestVersionnumber(Context context) {
        return sp(context).getString("latest_version_number", "");
    }

    public static void putLatestVersionNumber(Context context, String version) {
        sp(context).edit().putString("latest_version_number", version).apply();
    }

    public static String getLatestUpdateInfo(Context context) {
        return sp(context).getString("latest_update_info", "");
    }

    public static void putLatestUpdateInfo(Context context, String info) {
        sp(context).edit().putString("latest_update_info", info).apply();
    }

    /**
     * The key is the account appended to project_picture_, so account 1001 reads
     * project_picture_1001, and a null account reads project_picture_null.
     */
    public static String getCurrentProjectPicture(Context context, String account) {
        return sp(context).getString("project_picture_" + account, "");
    }

    public static void putCurrentProjectPicture(Context context, String account, String picture) {
        sp(context).edit().putString("project_picture_" + account, picture).apply();
    }
}
