/*
 * Binds ProductCouponFragment's container, load-state view and pull-to-refresh list from a root
 * view, and routes clicks on the load-state view to the fragment's onClick. unbind undoes this: it
 * clears the fields and the listener, and a second call throws.
 */
package com.evritor.community.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.pulltorefresh.PullToRefreshRecyclerView;
import com.zhxh.gc.R;

/**
 * Wires ProductCouponFragment's views and its reload click, written by hand in ButterKnife 8's
 * generated form.
 */
public class ProductCouponFragment_ViewBinding<T extends ProductCouponFragment> implements Unbinder {
  protected T target;

  private View loadingStatusView;

  @UiThread
  public ProductCouponFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mUiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'mUiContainer'", RelativeLayout.class);
    // The description strings appear in the exception message if a view with that id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLayoutLoadingStatus' and method 'onClick'");
    target.mLayoutLoadingStatus = Utils.castView(view, R.id.layout_loading_status, "field 'mLayoutLoadingStatus'", LoadStateView.class);
    // Kept so that unbind can remove the listener from the same view.
    loadingStatusView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview_pull_to_refresh, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUiContainer = null;
    target.mLayoutLoadingStatus = null;
    target.mPullToRefreshRecyclerView = null;

    loadingStatusView.setOnClickListener(null);
    loadingStatusView = null;

    this.target = null;
  }
}
