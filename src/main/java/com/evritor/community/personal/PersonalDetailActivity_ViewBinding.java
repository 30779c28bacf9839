/*
 * Wires a PersonalDetailActivity to its inflated view tree and releases that wiring again. The
 * constructor looks up each view by resource id and stores it on the target, casting it when the
 * target field has a narrower type. For each clickable row it keeps a private reference and
 * installs a DebouncingOnClickListener that forwards the click to one method on the target. unbind
 * is meant to run once after construction: it nulls the target's fields, detaches every listener
 * through the private references and clears target, so a second call throws IllegalStateException.
 */
package com.evritor.community.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.view.headpic.CircularImage;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class PersonalDetailActivity_ViewBinding<T extends PersonalDetailActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses it as the "already cleared"
   * check.
   */
  protected T target;

  /**
   * The private view fields exist only so unbind can remove the click listeners, since the
   * target's own fields are nulled first and several clickable rows have no target field at all.
   */
  private View loadStateView;

  private View backView;

  private View headPicView;

  private View userNameView;

  private View phoneView;

  private View personalMailView;

  private View companyMailView;

  private View loginOutView;

  private View signatureView;

  private View myCarView;

  private View houseView;

  private View passAreaView;

  private View facerView;

  private View addressView;

  private View invoiceView;

  private View feedView;

  private View changePasswordView;

  @UiThread
  public PersonalDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mUiContainer = Utils.findRequiredView(source, R.id.layout_ui_container, "field 'mUiContainer'");
    View view;
    // The description names both the field and the click method, so a missing
    // layout_loading_status view is reported against both uses.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
    // castView fails with the given description if the found view is not a LoadStateView, instead
    // of letting a ClassCastException surface later.
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    loadStateView = view;
    // Each anonymous listener captures the final target, which is why unbind must detach them;
    // ButterKnife's debouncing shares one enable flag across all such listeners, so a second tap
    // on any bound row before the main thread re-enables it is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_action_bar_top, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which finds
    // and casts in one call and needs no private reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save_action_bar_top, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_headpic_activity_personal_detail, "field 'rlHeadPic' and method 'chooseHeadPic'");
    // Assigned without a cast, so the target field takes the view as a plain View.
    target.rlHeadPic = view;
    headPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHeadPic();
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.iv_headpic_activity_personal_detail, "field 'imgHead'", CircularImage.class);
    view = Utils.findRequiredView(source, R.id.rl_user_name_activity_personal_detail, "field 'rlUserName' and method 'changeUserName'");
    target.rlUserName = view;
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserName();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name_activity_personal_detail, "field 'tvUserName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // rlAccount is bound as a field only; tapping it triggers nothing from this binding.
    target.rlAccount = Utils.findRequiredView(source, R.id.rl_account_activity_personal_detail, "field 'rlAccount'");
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_activity_personal_detail, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone_activity_personal_detail, "field 'rlPhone' and method 'bindPhoneNumber'");
    target.rlPhone = view;
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhoneNumber();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_activity_personal_detail, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_mail_activity_personal_detail, "field 'viewPersonalMail' and method 'bindPersonMail'");
    target.viewPersonalMail = view;
    personalMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPersonMail();
      }
    });
    target.tvPersonalMail = Utils.findRequiredViewAsType(source, R.id.tv_personal_mail_activity_personal_detail, "field 'tvPersonalMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_mail_activity_personal_detail, "field 'rlCompanyMail' and method 'bindCompanyMail'");
    target.rlCompanyMail = view;
    companyMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindCompanyMail();
      }
    });
    target.tvCompanyMail = Utils.findRequiredViewAsType(source, R.id.tv_company_mail_activity_personal_detail, "field 'tvCompanyMail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_out_activity_personal_detail, "field 'tvLoginOut' and method 'logout'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out_activity_personal_detail, "field 'tvLoginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // This is only the text shown in the row; the clickable row itself is id_pass_area, bound
    // further down to goPassArea.
    target.tv_my_pass_area = Utils.findRequiredViewAsType(source, R.id.tv_my_pass_area, "field 'tv_my_pass_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_signature_activity_personal_detail, "field 'rl_signature_activity_personal_detail' and method 'changeSignature'");
    target.rl_signature_activity_personal_detail = Utils.castView(view, R.id.rl_signature_activity_personal_detail, "field 'rl_signature_activity_personal_detail'", RelativeLayout.class);
    signatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSignature();
      }
    });
    // From here on the rows only carry a click method and the target has no field for them, so the
    // private field is the sole reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_my_car, "method 'myCar'");
    myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_house, "method 'goHouse'");
    houseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_pass_area, "method 'goPassArea'");
    passAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPassArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facer, "method 'goFacer'");
    facerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFacer();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'shippingAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shippingAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "method 'invoice'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed, "method 'feed'");
    feedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feed();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "method 'changePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local first lets the check and every later step work on the same
    // reference; a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from keeping references to views from this
    // tree after unbinding.
    target.mUiContainer = null;
    target.mLoadStateView = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.rlHeadPic = null;
    target.imgHead = null;
    target.rlUserName = null;
    target.tvUserName = null;
    target.tvSignature = null;
    target.rlAccount = null;
    target.tvAccount = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.viewPersonalMail = null;
    target.tvPersonalMail = null;
    target.rlCompanyMail = null;
    target.tvCompanyMail = null;
    target.tvLoginOut = null;
    target.tv_my_pass_area = null;
    target.rl_signature_activity_personal_detail = null;

    // Removing each listener breaks the link from the view to the anonymous class and, through it,
    // to target; clearing the private field afterwards drops this object's own reference to the
    // view.
    loadStateView.setOnClickListener(null);
    loadStateView = null;
    backView.setOnClickListener(null);
    backView = null;
    headPicView.setOnClickListener(null);
    headPicView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    personalMailView.setOnClickListener(null);
    personalMailView = null;
    companyMailView.setOnClickListener(null);
    companyMailView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    myCarView.setOnClickListener(null);
    myCarView = null;
    houseView.setOnClickListener(null);
    houseView = null;
    passAreaView.setOnClickListener(null);
    passAreaView = null;
    facerView.setOnClickListener(null);
    facerView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    feedView.setOnClickListener(null);
    feedView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    // Cleared last so that a later unbind call fails the check at the top instead of touching
    // fields that are already null.
    this.target = null;
  }
}
