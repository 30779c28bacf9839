/*
 * Keeps a static reference to itself, set in onCreate. It builds the Volley queue only on first
 * use, and then every request goes through that one queue.
 */
package com.evritor.community.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley queue that every screen's requests go through.
 */
public class MyApplication extends Application {
    /**
     * This stays null until onCreate runs, so getInstance returns null before then.
     */
    private static MyApplication sInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public void cancelPendingRequests(Object tag) {
        // Nothing is cancelled if no request was ever queued, and a null tag is skipped.
        if (mRequestQueue != null && tag != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
