/*
 * Connects PassCodeFragment's fields to views in its layout and routes two clicks. A click on the
 * load-state view calls reload, and a click on the fl_qrcode view calls clickRefreshPassCode. The
 * fl_qrcode view has no field on the target. It is found only to attach its listener and, like the
 * load-state view, is kept in a private field so unbind can detach it. unbind nulls every target
 * field, removes both listeners and then clears target, so it can run only once.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class PassCodeFragment_ViewBinding<T extends PassCodeFragment> implements Unbinder {
  protected T target;

  private View view2131755060;

  /**
   * This holds the fl_qrcode view, which is the only reference to it because no target field
   * receives it.
   */
  private View view2131755938;

  @UiThread
  public PassCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    view2131755060 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread runs again,
    // so one tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'uiContainer'", RelativeLayout.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.starLayout = Utils.findRequiredViewAsType(source, R.id.star_container, "field 'starLayout'", RelativeLayout.class);
    target.mTvPassFailNotice = Utils.findRequiredViewAsType(source, R.id.tv_pass_fail_notice, "field 'mTvPassFailNotice'", TextView.class);
    target.mLlContainerPassFailInfo = Utils.findRequiredViewAsType(source, R.id.ll_container_pass_fail_info, "field 'mLlContainerPassFailInfo'", LinearLayout.class);
    target.mLlPassNotice = Utils.findRequiredViewAsType(source, R.id.ll_pass_notice, "field 'mLlPassNotice'", LinearLayout.class);
    target.mLlContainerActivities = Utils.findRequiredViewAsType(source, R.id.ll_container_activities, "field 'mLlContainerActivities'", LinearLayout.class);
    target.mTvActivities = Utils.findRequiredViewAsType(source, R.id.tv_activities, "field 'mTvActivities'", TextView.class);
    // This lookup is click-only. It uses findRequiredView without a cast because nothing is
    // assigned to the target.
    view = Utils.findRequiredView(source, R.id.fl_qrcode, "method 'clickRefreshPassCode'");
    view2131755938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefreshPassCode();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadStateView = null;
    target.uiContainer = null;
    target.iv_qrcode = null;
    target.starLayout = null;
    target.mTvPassFailNotice = null;
    target.mLlContainerPassFailInfo = null;
    target.mLlPassNotice = null;
    target.mLlContainerActivities = null;
    target.mTvActivities = null;

    // The listeners are removed last. Until this point, the private references still hold the
    // views.
    view2131755060.setOnClickListener(null);
    view2131755060 = null;
    view2131755938.setOnClickListener(null);
    view2131755938 = null;

    this.target = null;
  }
}
