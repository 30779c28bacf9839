package com.evritor.community.data;

import java.io.Serializable;

/**
 * Every server answer: code "000" is success, "10000" login timeout; describe gives the reason.
 */
public class RetBase implements Serializable {
    private String code = "";
    private String describe = "";

    public String getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }
}
