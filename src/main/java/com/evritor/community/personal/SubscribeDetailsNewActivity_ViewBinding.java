/*
 * Connects a SubscribeDetailsNewActivity to its layout: the constructor finds each required view
 * by id under source and stores it in the activity's fields. It also gives the loading-status view
 * a debounced click listener that calls reload. unbind reverses this by nulling every field it set
 * and detaching that listener, and it may run only once.
 */
package com.evritor.community.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.pulltorefresh.PullToRefreshRecyclerView;
import com.zhxh.gc.R;

public class SubscribeDetailsNewActivity_ViewBinding<T extends SubscribeDetailsNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats null here as "already
   * cleared".
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set below; the other views get no listener and
   * need no handle.
   */
  private View loadingStatusView;

  @UiThread
  public SubscribeDetailsNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, and the quoted text names the field and
    // method in that error; castView then fails unless the view is a LoadStateView.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadingStatus' and method 'reload'");
    target.mLoadingStatus = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadingStatus'", LoadStateView.class);
    loadingStatusView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    // Stored as a plain View with no type check, like mAction below.
    target.mUiContainer = Utils.findRequiredView(source, R.id.layout_ui_container, "field 'mUiContainer'");
    target.mBtnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", Button.class);
    target.mBtnGoToPay = Utils.findRequiredViewAsType(source, R.id.btn_go_to_pay, "field 'mBtnGoToPay'", Button.class);
    target.mBtnConfirmReceiveOrder = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receive_order, "field 'mBtnConfirmReceiveOrder'", Button.class);
    target.mBtnReturnOrder = Utils.findRequiredViewAsType(source, R.id.btn_return_order, "field 'mBtnReturnOrder'", Button.class);
    target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'mBtnComment'", Button.class);
    target.mLlOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'mLlOperation'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.listview_pull_to_refresh, "field 'pullToRefresh'", PullToRefreshRecyclerView.class);
    target.mBtnGetCar = Utils.findRequiredViewAsType(source, R.id.btn_get_car, "field 'mBtnGetCar'", Button.class);
    target.mBtnDropCar = Utils.findRequiredViewAsType(source, R.id.btn_drop_car, "field 'mBtnDropCar'", Button.class);
    target.mBtnRentCancel = Utils.findRequiredViewAsType(source, R.id.btn_rent_cancel, "field 'mBtnRentCancel'", Button.class);
    target.mBtnRentPay = Utils.findRequiredViewAsType(source, R.id.btn_rent_pay, "field 'mBtnRentPay'", Button.class);
    target.mAction = Utils.findRequiredView(source, R.id.id_action, "field 'mAction'");
    target.mBtnInvite = Utils.findRequiredViewAsType(source, R.id.id_invite_attend, "field 'mBtnInvite'", LinearLayout.class);
    target.mBtnSignature = Utils.findRequiredViewAsType(source, R.id.id_meeting_signature, "field 'mBtnSignature'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because the first sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingStatus = null;
    target.mUiContainer = null;
    target.mBtnCancelOrder = null;
    target.mBtnGoToPay = null;
    target.mBtnConfirmReceiveOrder = null;
    target.mBtnReturnOrder = null;
    target.mBtnComment = null;
    target.mLlOperation = null;
    target.pullToRefresh = null;
    target.mBtnGetCar = null;
    target.mBtnDropCar = null;
    target.mBtnRentCancel = null;
    target.mBtnRentPay = null;
    target.mAction = null;
    target.mBtnInvite = null;
    target.mBtnSignature = null;

    // Removes the listener's captured reference to target.
    loadingStatusView.setOnClickListener(null);
    loadingStatusView = null;

    this.target = null;
  }
}
