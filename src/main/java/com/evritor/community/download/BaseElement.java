package com.evritor.community.download;

import com.evritor.community.app.MyApplication;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.ChangeConfigUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One request to the server: its action (the path) and its parameters. The signed-in user's id
 * and token go with every request unless the element sets its own.
 */
public class BaseElement {
    protected String action;
    protected final Map<String, String> params = new HashMap<>();

    public BaseElement(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return ChangeConfigUtil.getServer(MyApplication.getInstance()) + "/" + action;
    }

    public Map<String, String> getParams() {
        Map<String, String> all = new HashMap<>(params);
        if (!all.containsKey("userId")) {
            all.put("userId", CacheUtils.getUserId());
        }
        if (!all.containsKey("token")) {
            all.put("token", CacheUtils.getToken());
        }
        return all;
    }

    protected void put(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    /**
     * Reads the answer of a request run through HttpDownload and returns its describe.
     */
    public String parseResponse(String response) {
        return "";
    }

    public void clear() {
        params.clear();
    }
}
