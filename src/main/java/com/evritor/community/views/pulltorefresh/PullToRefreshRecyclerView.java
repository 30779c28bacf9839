/*
 * Plugs a RecyclerView into the pull-to-refresh base as the view it wraps, built with a layout
 * manager so its items can be shown.
 */
package com.evritor.community.views.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Without a layout manager a RecyclerView lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return recyclerView;
    }
}
