/*
 * Connects NewWaveBallFragment's view fields to the views in its layout and routes clicks to its
 * methods, then undoes all of it in unbind. The constructor looks up each view by id under source
 * and assigns it to the matching target field. For the load-state view and the four wave views, it
 * also attaches a click listener that calls reLoad or that wave's gotoXxxDetail method. Those five
 * clicked views are also kept in private fields, so unbind can detach their listeners before it
 * clears every target field and the target itself.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.slider.SliderLayout;
import com.evritor.community.views.wave.WaveView;
import com.zhxh.gc.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * T lets the same binding serve NewWaveBallFragment or any subclass, since every assignment goes
 * through fields declared on NewWaveBallFragment.
 */
public class NewWaveBallFragment_ViewBinding<T extends NewWaveBallFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the four below hold the views that got click listeners, one per clicked id.
   * They exist only so unbind can call setOnClickListener(null) on each of them.
   */
  private View view2131755060;

  private View view2131757304;

  private View view2131757307;

  private View view2131757310;

  private View view2131757313;

  @UiThread
  public NewWaveBallFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted description is used in that error message.
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'uiContainer'", PercentLinearLayout.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_fragment_home, "field 'sliderLayout'", SliderLayout.class);
    View view;
    // The shared local is found once, cast to the field's type, stored for unbind, and then given
    // its listener. This lets one lookup serve both the field and the click.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reLoad'");
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    view2131755060 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread's queue
    // has run once more, so a double tap starts only one reLoad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // removes the listener.
        target.reLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.wave_safety, "field 'waveSafety' and method 'gotoSafetyDetail'");
    target.waveSafety = Utils.castView(view, R.id.wave_safety, "field 'waveSafety'", WaveView.class);
    view2131757304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSafetyDetail();
      }
    });
    // Each percentage label is bound as a field only and gets no click listener, so nothing for it
    // is kept for unbind.
    target.tvPercrntSafety = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_safety, "field 'tvPercrntSafety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wave_clean, "field 'waveClean' and method 'gotoCleanDetail'");
    target.waveClean = Utils.castView(view, R.id.wave_clean, "field 'waveClean'", WaveView.class);
    view2131757307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCleanDetail();
      }
    });
    target.tvPercrntClean = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_clean, "field 'tvPercrntClean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wave_device, "field 'waveDevice' and method 'gotoDeviceDetail'");
    target.waveDevice = Utils.castView(view, R.id.wave_device, "field 'waveDevice'", WaveView.class);
    view2131757310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDeviceDetail();
      }
    });
    target.tvPercrntDevice = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_device, "field 'tvPercrntDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wave_service, "field 'waveService' and method 'gotoServiceDetail'");
    target.waveService = Utils.castView(view, R.id.wave_service, "field 'waveService'", WaveView.class);
    view2131757313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoServiceDetail();
      }
    });
    target.tvPercrntService = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_service, "field 'tvPercrntService'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call super, or these fields and listeners stay attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once, because target is set to null at the end and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uiContainer = null;
    target.sliderLayout = null;
    target.mLoadStateView = null;
    target.waveSafety = null;
    target.tvPercrntSafety = null;
    target.waveClean = null;
    target.tvPercrntClean = null;
    target.waveDevice = null;
    target.tvPercrntDevice = null;
    target.waveService = null;
    target.tvPercrntService = null;

    // The listeners are removed after the target fields are cleared. The private references still
    // hold the views at this point and are nulled one by one.
    view2131755060.setOnClickListener(null);
    view2131755060 = null;
    view2131757304.setOnClickListener(null);
    view2131757304 = null;
    view2131757307.setOnClickListener(null);
    view2131757307 = null;
    view2131757310.setOnClickListener(null);
    view2131757310 = null;
    view2131757313.setOnClickListener(null);
    view2131757313 = null;

    this.target = null;
  }
}
