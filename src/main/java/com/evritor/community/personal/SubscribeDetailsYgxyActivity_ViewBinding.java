/*
 * Connects a SubscribeDetailsYgxyActivity to its layout: the constructor looks up each required
 * view by id under source, assigns it to the activity's fields and gives ten of them a debounced
 * click listener. The loading-status view calls reload, and nine order and rental buttons all call
 * the single onClick with the clicked view. Each listened view is also kept in a private handle
 * field, so that unbind can null the activity's fields, detach every listener and clear the
 * handles. The constructor must run on the UI thread with the layout already built, and unbind may
 * run at most once.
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

public class SubscribeDetailsYgxyActivity_ViewBinding<T extends SubscribeDetailsYgxyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind completes; unbind uses null here to reject a repeat
   * call.
   */
  protected T target;

  /**
   * This and the nine fields below hold exactly the views that received a listener, so unbind can
   * detach each one.
   */
  private View loadingStatusView;

  private View cancelOrderView;

  private View goToPayView;

  private View confirmReceiveOrderView;

  private View returnOrderView;

  private View commentView;

  private View getCarView;

  private View dropCarView;

  private View rentCancelView;

  private View rentPayView;

  @UiThread
  public SubscribeDetailsYgxyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source, and the quoted text appears in that error;
    // castView fails unless the view is a LoadStateView.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadingStatus' and method 'reload'");
    target.mLoadingStatus = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadingStatus'", LoadStateView.class);
    loadingStatusView = view;
    // Captures target, so the view keeps the activity reachable until unbind clears this listener;
    // rapid repeat clicks are filtered by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    // Kept as an untyped View, and it gets no listener, so no handle is stored for it.
    target.mUiContainer = Utils.findRequiredView(source, R.id.layout_ui_container, "field 'mUiContainer'");
    // Each button from here on follows the same steps: find it with the field-and-method
    // description, cast it to Button into the field, keep the handle, then attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder' and method 'onClick'");
    target.mBtnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", Button.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine buttons forward to this same onClick, so the clicked view passed in is the only
        // thing that tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_pay, "field 'mBtnGoToPay' and method 'onClick'");
    target.mBtnGoToPay = Utils.castView(view, R.id.btn_go_to_pay, "field 'mBtnGoToPay'", Button.class);
    goToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_receive_order, "field 'mBtnConfirmReceiveOrder' and method 'onClick'");
    target.mBtnConfirmReceiveOrder = Utils.castView(view, R.id.btn_confirm_receive_order, "field 'mBtnConfirmReceiveOrder'", Button.class);
    confirmReceiveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return_order, "field 'mBtnReturnOrder' and method 'onClick'");
    target.mBtnReturnOrder = Utils.castView(view, R.id.btn_return_order, "field 'mBtnReturnOrder'", Button.class);
    returnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'mBtnComment' and method 'onClick'");
    target.mBtnComment = Utils.castView(view, R.id.btn_comment, "field 'mBtnComment'", Button.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlOperation and pullToRefresh are looked up with a type check but get no listener, so they
    // have no handle field.
    target.mLlOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'mLlOperation'", LinearLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.listview_pull_to_refresh, "field 'pullToRefresh'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_car, "field 'mBtnGetCar' and method 'onClick'");
    target.mBtnGetCar = Utils.castView(view, R.id.btn_get_car, "field 'mBtnGetCar'", Button.class);
    getCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drop_car, "field 'mBtnDropCar' and method 'onClick'");
    target.mBtnDropCar = Utils.castView(view, R.id.btn_drop_car, "field 'mBtnDropCar'", Button.class);
    dropCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent_cancel, "field 'mBtnRentCancel' and method 'onClick'");
    target.mBtnRentCancel = Utils.castView(view, R.id.btn_rent_cancel, "field 'mBtnRentCancel'", Button.class);
    rentCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rent_pay, "field 'mBtnRentPay' and method 'onClick'");
    target.mBtnRentPay = Utils.castView(view, R.id.btn_rent_pay, "field 'mBtnRentPay'", Button.class);
    rentPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one ends by nulling target.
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

    // Each listened view is detached before its handle is dropped; this dereference relies on the
    // constructor having completed and set all ten handles.
    loadingStatusView.setOnClickListener(null);
    loadingStatusView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    goToPayView.setOnClickListener(null);
    goToPayView = null;
    confirmReceiveOrderView.setOnClickListener(null);
    confirmReceiveOrderView = null;
    returnOrderView.setOnClickListener(null);
    returnOrderView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    getCarView.setOnClickListener(null);
    getCarView = null;
    dropCarView.setOnClickListener(null);
    dropCarView = null;
    rentCancelView.setOnClickListener(null);
    rentCancelView = null;
    rentPayView.setOnClickListener(null);
    rentPayView = null;

    // Cleared last, so the guard above can reject any later call.
    this.target = null;
  }
}
