/*
 * Binds LoginActivity's views from a source hierarchy and routes its clicks. The constructor
 * assigns five view fields, three of which (the back image and the two clear icons) also get
 * debouncing click listeners, and one more listener goes on the change-config view, which has no
 * field. The back image passes the clicked view to onClick, while clearUserName, clearPassWord and
 * changeConfig take no argument. unbind nulls the fields, detaches the four listeners and may run
 * only once.
 */
package com.evritor.community.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image so unbind can detach its listener; the next three fields do the same for
   * the two clear icons and the change-config view.
   */
  private View view2131755049;

  private View view2131755974;

  private View view2131755977;

  private View view2131755981;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_action_bar_top, "field 'mImgBackActionBarTop' and method 'onClick'");
    target.mImgBackActionBarTop = Utils.castView(view, R.id.img_back_action_bar_top, "field 'mImgBackActionBarTop'", ImageView.class);
    view2131755049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the login button are bound as fields only, with no click handling here.
    target.mTvTitleActionBarTop = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'mTvTitleActionBarTop'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_user_name_activity_login, "field 'ivClearUserName' and method 'clearUserName'");
    target.ivClearUserName = Utils.castView(view, R.id.iv_clear_user_name_activity_login, "field 'ivClearUserName'", ImageView.class);
    view2131755974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_password_activity_login, "field 'ivClearPassword' and method 'clearPassWord'");
    target.ivClearPassword = Utils.castView(view, R.id.iv_clear_password_activity_login, "field 'ivClearPassword'", ImageView.class);
    view2131755977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPassWord();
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
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBackActionBarTop = null;
    target.mTvTitleActionBarTop = null;
    target.btnLogin = null;
    target.ivClearUserName = null;
    target.ivClearPassword = null;

    view2131755049.setOnClickListener(null);
    view2131755049 = null;
    view2131755974.setOnClickListener(null);
    view2131755974 = null;
    view2131755977.setOnClickListener(null);
    view2131755977 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;

    // Clearing target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
