/*
 * Connects NewsCommonFragment's title bar, container, load-state, list and pull-to-refresh fields
 * to views in its layout, and clears them in unbind. No click listeners are attached, so unbind
 * only nulls fields and the target.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class NewsCommonFragment_ViewBinding<T extends NewsCommonFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsCommonFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the given class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
    target.mUiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'mUiContainer'", RelativeLayout.class);
    target.mLoadStateView = Utils.findRequiredViewAsType(source, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    target.mRefreshableView = Utils.findRequiredViewAsType(source, R.id.listview_pull_to_refresh, "field 'mRefreshableView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is cleared at the end, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.mUiContainer = null;
    target.mLoadStateView = null;
    target.mRefreshableView = null;
    target.mPtrClassicFrameLayout = null;

    this.target = null;
  }
}
