package com.evritor.community.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.zhxh.gc.R;

/**
 * Shows a list's state while it has no rows to show: loading, failed (tap to reload) or empty.
 */
public class LoadStateView extends TextView {
    private boolean mLoading;

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 60, 0, 60);
    }

    private void show(int text, boolean loading) {
        mLoading = loading;
        setText(text);
    }

    public void loading() {
        show(R.string.state_loading, true);
    }

    /** A load that ended hides this view, so a hidden one is not loading. */
    public boolean isLoading() {
        return mLoading && getVisibility() == VISIBLE;
    }

    public void loadNetWorkFail() {
        show(R.string.state_network_fail, false);
    }

    public void loadDataFail() {
        show(R.string.state_data_fail, false);
    }

    public void loadEmpty() {
        show(R.string.state_empty, false);
    }

    public void loadEmptyCoupon() {
        show(R.string.state_empty_coupon, false);
    }
}
