package com.evritor.community.data;

import java.util.List;

/**
 * A pass code: its text, its validity as text and the seconds it stays valid, and the notices that go
 * with it.
 */
public class RetPassCode {
    private String code;
    private String definiteTime;
    private int validSeconds;
    private List<String> activities;

    public String getCode() {
        return code;
    }

    public String getDefiniteTime() {
        return definiteTime;
    }

    public int getValidSeconds() {
        return validSeconds;
    }

    public List<String> getActivities() {
        return activities;
    }
}
