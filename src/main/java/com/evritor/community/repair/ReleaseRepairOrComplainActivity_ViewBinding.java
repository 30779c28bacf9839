/*
 * Binds the repair-or-complaint screen's views to fields of a ReleaseRepairOrComplainActivity and
 * sends their clicks to its methods. The constructor finds twenty views under source by id, casts
 * each to its field's type and assigns it on the target. For the eight clickable ones it keeps its
 * own reference and installs a debouncing listener that calls one target method, such as release,
 * publish or takePicture. unbind nulls each target field, detaches the stored listeners and then
 * drops the target, so it succeeds once and throws on any repeat.
 */
package com.evritor.community.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

/**
 * The type bound lets this binding serve ReleaseRepairOrComplainActivity or any subclass. target
 * is non-null from construction until unbind and is protected, so subclasses of this binding can
 * read it.
 */
public class ReleaseRepairOrComplainActivity_ViewBinding<T extends ReleaseRepairOrComplainActivity> implements Unbinder {
  protected T target;

  /**
   * These eight fields each hold one clickable view, kept only so unbind can clear its listener.
   */
  private View view2131755049;

  private View view2131755109;

  private View view2131756277;

  private View view2131756267;

  private View view2131756268;

  private View view2131756270;

  private View view2131755774;

  private View view2131755775;

  /**
   * Any id missing from the layout, or a view of the wrong class, makes the lookup throw
   * IllegalStateException. The message uses the description string naming the field and, where
   * present, the bound method. So every one of the twenty views must exist before the screen can
   * bind.
   */
  @UiThread
  public ReleaseRepairOrComplainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, so the same View can be stored in a listener field
    // after castView types it for the target.
    view = Utils.findRequiredView(source, R.id.img_back_action_bar_top, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
    view2131755049 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // pending, so a double tap calls back() once. The listener closes over the final parameter
    // target, so it keeps that activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
    // The top-bar save view is bound as tvSubmit and calls release().
    view = Utils.findRequiredView(source, R.id.tv_save_action_bar_top, "field 'tvSubmit' and method 'release'");
    target.tvSubmit = Utils.castView(view, R.id.tv_save_action_bar_top, "field 'tvSubmit'", TextView.class);
    view2131755109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release();
      }
    });
    // This screen also has a publish Button bound as tvPublish. Its click calls publish(), a
    // separate action from release() on the save view above.
    view = Utils.findRequiredView(source, R.id.publish, "field 'tvPublish' and method 'publish'");
    target.tvPublish = Utils.castView(view, R.id.publish, "field 'tvPublish'", Button.class);
    view2131756277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_activity_release_repair_or_complain, "field 'ivBackground'", ImageView.class);
    target.edRepairTitle = Utils.findRequiredViewAsType(source, R.id.ed_title_repair_activity_release_repair_or_complain, "field 'edRepairTitle'", EditText.class);
    // The container is bound as a plain View with no cast, so its layout class is free.
    target.containerComplainTitle = Utils.findRequiredView(source, R.id.container_complain_title_activity_release_repair_or_complain, "field 'containerComplainTitle'");
    // tv_kind, tv_addr and tv_description are bound as TextViews with no listener, unlike
    // tvComplainTitle and tvAddress, which are clickable.
    target.tv_kind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tv_kind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_complain_activity_release_repair_or_complain, "field 'tvComplainTitle' and method 'selectComplainType'");
    target.tvComplainTitle = Utils.castView(view, R.id.tv_title_complain_activity_release_repair_or_complain, "field 'tvComplainTitle'", TextView.class);
    view2131756267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComplainType();
      }
    });
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.ed_description_activity_release_repair_or_complain, "field 'edDescription'", EditText.class);
    // Two description editors are bound under different ids, and both must be present.
    target.edComplainDs = Utils.findRequiredViewAsType(source, R.id.ed_description_activity_release_complain, "field 'edComplainDs'", EditText.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addr_activity_release_repair_or_complain, "field 'tvAddress' and method 'selectAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_addr_activity_release_repair_or_complain, "field 'tvAddress'", TextView.class);
    view2131756268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    // The container is an untyped View, while the date text inside it carries the selectExpectTime
    // click.
    target.containerExpectTime = Utils.findRequiredView(source, R.id.container_expect_time_activity_release_repair_or_complain, "field 'containerExpectTime'");
    view = Utils.findRequiredView(source, R.id.tv_expect_date_activity_release_repair_or_complain, "field 'tvExpectDate' and method 'selectExpectTime'");
    target.tvExpectDate = Utils.castView(view, R.id.tv_expect_date_activity_release_repair_or_complain, "field 'tvExpectDate'", TextView.class);
    view2131756270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExpectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_pic_activity_release_repair_or_complain, "field 'ivTakePic' and method 'takePicture'");
    target.ivTakePic = Utils.castView(view, R.id.iv_take_pic_activity_release_repair_or_complain, "field 'ivTakePic'", ImageView.class);
    view2131755774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_background_activity_release_repair_or_complain, "field 'ivSwitchBackground' and method 'switchBackBackground'");
    target.ivSwitchBackground = Utils.castView(view, R.id.iv_switch_background_activity_release_repair_or_complain, "field 'ivSwitchBackground'", ImageView.class);
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchBackBackground();
      }
    });
    // These last two views are typed lookups with no listener, a LinearLayout and a TextView.
    target.mLlTakePhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_photo, "field 'mLlTakePhoto'", LinearLayout.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and testing it turns a repeated unbind into
    // IllegalStateException "Bindings already cleared." rather than a NullPointerException on the
    // first listener removal.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty target fields are nulled, so the activity holds no bound views afterwards.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.tvPublish = null;
    target.ivBackground = null;
    target.edRepairTitle = null;
    target.containerComplainTitle = null;
    target.tv_kind = null;
    target.tvComplainTitle = null;
    target.edDescription = null;
    target.edComplainDs = null;
    target.tv_addr = null;
    target.tv_description = null;
    target.tvAddress = null;
    target.containerExpectTime = null;
    target.tvExpectDate = null;
    target.ivTakePic = null;
    target.ivSwitchBackground = null;
    target.mLlTakePhoto = null;
    target.mTvLimit = null;

    // Each of the eight listeners is detached before its field is dropped. A listener left on its
    // view would keep calling into the activity it captured at construction.
    view2131755049.setOnClickListener(null);
    view2131755049 = null;
    view2131755109.setOnClickListener(null);
    view2131755109 = null;
    view2131756277.setOnClickListener(null);
    view2131756277 = null;
    view2131756267.setOnClickListener(null);
    view2131756267 = null;
    view2131756268.setOnClickListener(null);
    view2131756268 = null;
    view2131756270.setOnClickListener(null);
    view2131756270 = null;
    view2131755774.setOnClickListener(null);
    view2131755774 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;

    // Clearing target last is what arms the check at the top for any later call.
    this.target = null;
  }
}
