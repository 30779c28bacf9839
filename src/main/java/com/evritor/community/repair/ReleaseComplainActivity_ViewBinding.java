/*
 * Binds the complaint screen's views to fields of a ReleaseComplainActivity and sends their clicks
 * to its methods. The constructor finds each view under source by id, casts it to the field's type
 * and stores it on the target. For the seven clickable views it also keeps its own reference and
 * installs a debouncing listener that calls one target method. unbind undoes this by nulling every
 * target field, detaching each stored listener and then dropping the target, so it works once and
 * a second call throws.
 */
package com.evritor.community.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhxh.gc.R;

/**
 * The type bound lets this binding serve ReleaseComplainActivity or any subclass. target is set
 * from construction until unbind and is protected, so subclasses of this binding can read it.
 */
public class ReleaseComplainActivity_ViewBinding<T extends ReleaseComplainActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields keeps one clickable view, only so unbind can remove the click
   * listener installed on it. The view itself is also held by the matching target field.
   */
  private View view2131755049;

  private View view2131755109;

  private View view2131755775;

  private View view2131756267;

  private View view2131756268;

  private View view2131756270;

  private View view2131755774;

  /**
   * Every lookup throws IllegalStateException if the layout under source lacks the id or the view
   * has another type. The message carries the description string naming the field and method, so a
   * layout missing any of the fourteen ids fails here.
   */
  @UiThread
  public ReleaseComplainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view takes two steps, findRequiredView then castView, because the untyped view
    // is also kept for its listener. Views with no click use the single findRequiredViewAsType
    // call.
    view = Utils.findRequiredView(source, R.id.img_back_action_bar_top, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.img_back_action_bar_top, "field 'imgBack'", ImageView.class);
    view2131755049 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls back() once. The listener captures the final
    // parameter target, not the field, so it keeps the activity reachable until unbind detaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_action_bar_top, "field 'tvTitle'", TextView.class);
    // The save view of the top bar is bound as tvSubmit, and its click calls release().
    view = Utils.findRequiredView(source, R.id.tv_save_action_bar_top, "field 'tvSubmit' and method 'release'");
    target.tvSubmit = Utils.castView(view, R.id.tv_save_action_bar_top, "field 'tvSubmit'", TextView.class);
    view2131755109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.release();
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_activity_release_repair_or_complain, "field 'ivBackground'", ImageView.class);
    target.edRepairTitle = Utils.findRequiredViewAsType(source, R.id.ed_title_repair_activity_release_repair_or_complain, "field 'edRepairTitle'", EditText.class);
    // Both containers are bound as plain View with no cast, so their layout type is not checked.
    target.containerComplainTitle = Utils.findRequiredView(source, R.id.container_complain_title_activity_release_repair_or_complain, "field 'containerComplainTitle'");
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
    // The two description editors use different ids, and both must be present.
    target.edComplainDs = Utils.findRequiredViewAsType(source, R.id.ed_description_activity_release_complain, "field 'edComplainDs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addr_activity_release_repair_or_complain, "field 'tvAddress' and method 'selectAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_addr_activity_release_repair_or_complain, "field 'tvAddress'", TextView.class);
    view2131756268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local and checking it makes a second unbind throw "Bindings already
    // cleared." instead of failing on a null view later in the method.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field leaves the activity holding no views after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.ivBackground = null;
    target.edRepairTitle = null;
    target.containerComplainTitle = null;
    target.tvComplainTitle = null;
    target.edDescription = null;
    target.edComplainDs = null;
    target.tvAddress = null;
    target.containerExpectTime = null;
    target.tvExpectDate = null;
    target.ivTakePic = null;
    target.ivSwitchBackground = null;

    // Each listener is removed before its stored view is dropped. A listener left attached would
    // still call into the activity it captured at construction.
    view2131755049.setOnClickListener(null);
    view2131755049 = null;
    view2131755109.setOnClickListener(null);
    view2131755109 = null;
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

    // Nulling target last is what makes any later unbind fail at the check above.
    this.target = null;
  }
}
