package com.evritor.community.utils;

import android.net.Uri;

import com.evritor.community.app.MyApplication;

public class HtmlUtils {
    /**
     * The table's detail page on the configured server.
     */
    public static String getFoodDetail(String tableId) {
        return ChangeConfigUtil.getServer(MyApplication.getInstance()) + "/page/food_detail?tableId=" + Uri.encode(tableId);
    }
}
