/*
 * Stacks a hidden refreshing label above a child view made by the subclass and watches vertical
 * drags over both. A drag longer than a quarter of PULL_DISTANCE is intercepted and sent to
 * onTouchEvent. On release, onTouchEvent compares the total drag with PULL_DISTANCE and calls the
 * listener for a pull down or pull up when the mode and the child's scroll position allow. The
 * label stays shown after a pull down until onRefreshComplete.
 */
package com.evritor.community.views.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhxh.gc.R;

/**
 * Wraps a scrolling view: dragged down from its top it asks for a refresh, dragged up from its end
 * for more, as its mode allows.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final int PULL_DISTANCE = 120;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final TextView mHeader;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeader = new TextView(context);
        mHeader.setText(R.string.refreshing);
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Called from this constructor before a subclass's own fields are initialised, so
        // createRefreshableView must not rely on them.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void onRefreshComplete() {
        mHeader.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        }
        // A move more than 30 px (120 / 4) from the down point takes the gesture from the child;
        // smaller moves and taps stay with the child.
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - mDownY) > PULL_DISTANCE / 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event may never arrive here when the child took it, so mDownY is also set in
        // onInterceptTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            float dy = event.getY() - mDownY;
            boolean start = mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH;
            boolean end = mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH;
            // Needs a drag of more than 120 px with the child already at its top. Down at 50 and
            // up at 200 gives dy 150 and a pull down. At most one of the two branches fires per
            // gesture.
            if (dy > PULL_DISTANCE && start && !mRefreshableView.canScrollVertically(-1)) {
                mHeader.setVisibility(VISIBLE);
                mListener.onPullDownToRefresh(this);
            } else if (-dy > PULL_DISTANCE && end && !mRefreshableView.canScrollVertically(1)) {
                // A pull up leaves the header hidden.
                mListener.onPullUpToRefresh(this);
            }
        }
        // Consumes every event, so the rest of the gesture keeps coming here.
        return true;
    }
}
