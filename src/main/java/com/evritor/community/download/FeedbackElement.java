/*
 * Sends the suggest text through the feedback action and reads the answer into a RetBase to return
 * its describe.
 */
package com.evritor.community.download;

import com.evritor.community.data.RetBase;
import com.google.gson.Gson;

public class FeedbackElement extends BaseElement {
    private RetBase mRet = new RetBase();

    public FeedbackElement() {
        super("feedback");
    }

    /**
     * Putting userId and token here overrides the cached values that getParams would add.
     */
    public void setFixedParams(String userId, String userName, String token, String tel) {
        put("userId", userId);
        put("userName", userName);
        put("token", token);
        put("tel", tel);
    }

    public void setParams(String suggest) {
        put("suggest", suggest);
    }

    @Override
    public String parseResponse(String response) {
        // Each answer replaces mRet. Before any answer, getRet returns an empty RetBase.
        mRet = new Gson().fromJson(response, RetBase.class);
        return mRet.getDescribe();
    }

    public RetBase getRet() {
        return mRet;
    }
}
