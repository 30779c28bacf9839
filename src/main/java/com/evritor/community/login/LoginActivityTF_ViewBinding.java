/*
 * Binds LoginActivityTF's views from a source hierarchy and routes its clicks to the activity's
 * handlers. The constructor looks up each view by id, assigns the activity's four view fields and
 * wires four debouncing click listeners that call login, forgetPassword, regist and changeConfig.
 * The view fields keep those clicked views so unbind can detach them; unbind clears everything and
 * may be called only once.
 */
package com.evritor.community.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

public class LoginActivityTF_ViewBinding<T extends LoginActivityTF> implements Unbinder {
  protected T target;

  /**
   * Holds the login button so unbind can remove its click listener; the three fields below do the
   * same for the forgot-password, register and change-config views.
   */
  private View view2131755986;

  private View view2131755987;

  private View view2131755900;

  private View view2131755981;

  @UiThread
  public LoginActivityTF_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout or has the wrong type, instead of leaving a null field.
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'uiContainer'", LinearLayout.class);
    target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account_activity_login, "field 'edAccount'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password_activity_login, "field 'edPassword'", EditText.class);
    // The login button is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login_activity_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login_activity_login, "field 'btnLogin'", Button.class);
    view2131755986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd_activity_login, "method 'forgetPassword'");
    view2131755987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist_activity_guide1, "method 'regist'");
    view2131755900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_config, "method 'changeConfig'");
    view2131755981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeConfig();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uiContainer = null;
    target.edAccount = null;
    target.edPassword = null;
    target.btnLogin = null;

    view2131755986.setOnClickListener(null);
    view2131755986 = null;
    view2131755987.setOnClickListener(null);
    view2131755987 = null;
    view2131755900.setOnClickListener(null);
    view2131755900 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;

    this.target = null;
  }
}
