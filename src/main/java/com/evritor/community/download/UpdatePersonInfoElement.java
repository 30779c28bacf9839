/*
 * Sends personal details under action updatePersonInfo and keeps the server's parsed answer.
 * setFixedParams identifies the user, setParams carries the three details, and parseResponse
 * stores the whole answer for getRet.
 */
package com.evritor.community.download;

import com.evritor.community.data.RetUpdatePersonalInfo;
import com.google.gson.Gson;

/**
 * Saves the personal details; an empty value leaves that detail as it is.
 */
public class UpdatePersonInfoElement extends BaseElement {
    /**
     * Starts as an empty object, so getRet before any answer returns a blank result rather than
     * null.
     */
    private RetUpdatePersonalInfo mRet = new RetUpdatePersonalInfo();

    public UpdatePersonInfoElement() {
        super("updatePersonInfo");
    }

    public void setFixedParams(String userId, String token) {
        put("userId", userId);
        put("token", token);
    }

    public void setParams(String personalMail, String nickName, String companyMail) {
        put("personalMail", personalMail);
        put("nickName", nickName);
        put("companyMail", companyMail);
    }

    @Override
    public String parseResponse(String response) {
        // Replaces the stored answer each time and returns only its describe text to the caller.
        mRet = new Gson().fromJson(response, RetUpdatePersonalInfo.class);
        return mRet.getDescribe();
    }

    public RetUpdatePersonalInfo getRet() {
        return mRet;
    }
}
