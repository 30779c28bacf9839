/*
 * Keeps a process-wide list of activities that callers add and remove, and on request finishes
 * every listed one except a given activity.
 */
package com.evritor.community.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens alive now, so that one can close all the others.
 */
public class ActivityUtils {
    private static final ActivityUtils sInstance = new ActivityUtils();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityUtils getInstance() {
        return sInstance;
    }

    public void add(Activity activity) {
        mActivities.add(activity);
    }

    public void remove(Activity activity) {
        mActivities.remove(activity);
    }

    public void exitAllExcept(Activity keep) {
        // Loops over a copy, so the list may change while screens finish without breaking the
        // loop; screens already finishing are skipped.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
