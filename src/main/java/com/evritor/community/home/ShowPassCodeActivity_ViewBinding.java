/*
 * Connects a ShowPassCodeActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in a field on the activity, and attaches debounced click listeners that
 * forward taps to reload, clickCodeRefresh, gotoHomeActivity, close and refresh. The five
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind may be called only once, because it clears target at the end and a second call throws.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class ShowPassCodeActivity_ViewBinding<T extends ShowPassCodeActivity> implements Unbinder {
  /**
   * This is the activity whose fields are filled in. unbind sets it to null, so it also serves as
   * the marker that the bindings have already been cleared.
   */
  protected T target;

  /**
   * This field and the four below hold the clickable views only so that unbind can remove their
   * listeners. Two of those views, close and refresh, have no activity field at all.
   */
  private View view2131755060;

  private View view2131756403;

  private View view2131756411;

  private View view2131756160;

  private View view2131756159;

  @UiThread
  public ShowPassCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.fl_ui_container, "field 'uiContainer'", FrameLayout.class);
    // The description string names both the field and the click method and is used in the error
    // raised when the id is missing. The same view is then cast for the field and kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    view2131755060 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // call reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    // A tap anywhere on the pass code container calls clickCodeRefresh. The ImageView and TextView
    // inside it have no handler of their own.
    view = Utils.findRequiredView(source, R.id.fl_pass_code_container, "field 'mFlQrCodeContainer' and method 'clickCodeRefresh'");
    target.mFlQrCodeContainer = Utils.castView(view, R.id.fl_pass_code_container, "field 'mFlQrCodeContainer'", FrameLayout.class);
    view2131756403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCodeRefresh();
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_activity_show_passcode, "field 'ivQrcode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_activity_show_passcode, "field 'tvCode'", TextView.class);
    target.tvDefiniteTime = Utils.findRequiredViewAsType(source, R.id.tv_definite_time_activity_show_passcode, "field 'tvDefiniteTime'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif_activity_show_passcode, "field 'ivGif'", ImageView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down_activity_show_passcode, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish_activity_show_passcode, "field 'ivFinish' and method 'gotoHomeActivity'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish_activity_show_passcode, "field 'ivFinish'", ImageView.class);
    view2131756411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHomeActivity();
      }
    });
    target.mCountDownContainer = Utils.findRequiredViewAsType(source, R.id.layout_count_down_container, "field 'mCountDownContainer'", LinearLayout.class);
    // bottomContainer is looked up without a type cast, unlike the fields around it.
    target.bottomContainer = Utils.findRequiredView(source, R.id.container_bottom_activity_show_passcode, "field 'bottomContainer'");
    target.mIvPassCodeOutDate = Utils.findRequiredViewAsType(source, R.id.iv_pass_code_out_date, "field 'mIvPassCodeOutDate'", ImageView.class);
    // The close and refresh buttons are bound only for their click methods, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    view2131756160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'refresh'");
    view2131756159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uiContainer = null;
    target.mLoadStateView = null;
    target.mFlQrCodeContainer = null;
    target.ivQrcode = null;
    target.tvCode = null;
    target.tvDefiniteTime = null;
    target.ivGif = null;
    target.tvCountDown = null;
    target.ivFinish = null;
    target.mCountDownContainer = null;
    target.bottomContainer = null;
    target.mIvPassCodeOutDate = null;

    // Removing each listener releases the anonymous class, which captures target, so the views no
    // longer keep the activity reachable.
    view2131755060.setOnClickListener(null);
    view2131755060 = null;
    view2131756403.setOnClickListener(null);
    view2131756403 = null;
    view2131756411.setOnClickListener(null);
    view2131756411 = null;
    view2131756160.setOnClickListener(null);
    view2131756160 = null;
    view2131756159.setOnClickListener(null);
    view2131756159 = null;

    // target is cleared last so that every earlier step can still reach the activity.
    this.target = null;
  }
}
