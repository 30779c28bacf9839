/*
 * Holds the figures and row texts of the property page. When not set, the four int figures read as
 * 0 and the five texts as null, so code showing the texts sees null rather than an empty string.
 */
package com.evritor.community.data;

/**
 * The project's figures (percentages) and the texts of the property page's rows.
 */
public class RetPropertyInfo {
    private int safety;
    private int clean;
    private int device;
    private int service;
    private String notice;
    private String repair;
    private String complain;
    private String applyService;
    private String activity;

    public int getSafety() {
        return safety;
    }

    public int getClean() {
        return clean;
    }

    public int getDevice() {
        return device;
    }

    public int getService() {
        return service;
    }

    public String getNotice() {
        return notice;
    }

    public String getRepair() {
        return repair;
    }

    public String getComplain() {
        return complain;
    }

    public String getApplyService() {
        return applyService;
    }

    public String getActivity() {
        return activity;
    }
}
