package com.evritor.community.download.volley;

import com.android.volley.VolleyError;

/**
 * An answer whose code is not success: the code, the server's reason and its data.
 */
public class UnkonwStatusException extends VolleyError {
    private final String code;
    private final String describe;
    private final String data;

    public UnkonwStatusException(String code, String describe, String data) {
        super(describe);
        this.code = code;
        this.describe = describe;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }

    public String getData() {
        return data;
    }
}
