/*
 * Connects a PropetyFragment to the views of its inflated layout and routes clicks on five of
 * those views to the fragment's methods. The constructor looks up each view by id in the given
 * root, casts it where the fragment's field needs a specific type, and stores it in that field. It
 * also keeps its own references to the clickable views so that unbind can later detach their
 * listeners. Calling unbind clears every field it set and detaches the listeners; calling it a
 * second time throws.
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
 * The type parameter lets the same binding serve PropetyFragment or any subclass of it, while
 * writing directly into the fragment's non-private fields.
 */
public class PropetyFragment_ViewBinding<T extends PropetyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind checks it to tell whether the bindings are
   * still live.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the four fields below
   * serve the same purpose for the wave views.
   */
  private View loadingStatusView;

  private View safetyWaveView;

  private View cleanWaveView;

  private View deviceWaveView;

  private View serviceWaveView;

  @UiThread
  public PropetyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view produces
    // an error message saying what depended on it.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    loadingStatusView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // triggers reload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'container'", PercentLinearLayout.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_fragment_propety, "field 'sliderLayout'", SliderLayout.class);
    // These views are stored as plain View with no cast, so any widget type at these ids is
    // accepted.
    target.v_chart = Utils.findRequiredView(source, R.id.id_chart, "field 'v_chart'");
    target.rtly_notice = Utils.findRequiredView(source, R.id.id_notice, "field 'rtly_notice'");
    target.rtly_repair = Utils.findRequiredView(source, R.id.id_repair, "field 'rtly_repair'");
    target.rtly_complain = Utils.findRequiredView(source, R.id.id_complain, "field 'rtly_complain'");
    target.rl_service = Utils.findRequiredView(source, R.id.rl_apply_service, "field 'rl_service'");
    target.tv_repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    target.tv_complain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tv_complain'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_apply_service, "field 'tv_service'", TextView.class);
    target.rl_activity = Utils.findRequiredView(source, R.id.id_activity, "field 'rl_activity'");
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    // The four wave views follow the load-state pattern: find, cast to WaveView, remember for
    // unbind, then send a debounced click to the matching detail method.
    view = Utils.findRequiredView(source, R.id.wave_safety, "field 'waveSafety' and method 'gotoSafetyDetail'");
    target.waveSafety = Utils.castView(view, R.id.wave_safety, "field 'waveSafety'", WaveView.class);
    safetyWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSafetyDetail();
      }
    });
    target.tvPercrntSafety = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_safety, "field 'tvPercrntSafety'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wave_clean, "field 'waveClean' and method 'gotoCleanDetail'");
    target.waveClean = Utils.castView(view, R.id.wave_clean, "field 'waveClean'", WaveView.class);
    cleanWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCleanDetail();
      }
    });
    target.tvPercrntClean = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_clean, "field 'tvPercrntClean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wave_device, "field 'waveDevice' and method 'gotoDeviceDetail'");
    target.waveDevice = Utils.castView(view, R.id.wave_device, "field 'waveDevice'", WaveView.class);
    deviceWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDeviceDetail();
      }
    });
    target.tvPercrntDevice = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_device, "field 'tvPercrntDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wave_service, "field 'waveService' and method 'gotoServiceDetail'");
    target.waveService = Utils.castView(view, R.id.wave_service, "field 'waveService'", WaveView.class);
    serviceWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoServiceDetail();
      }
    });
    target.tvPercrntService = Utils.findRequiredViewAsType(source, R.id.tv_percrnt_service, "field 'tvPercrntService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Prevents a double unbind from running, since the listener fields below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fragment's fields lets the view hierarchy be freed even though the fragment
    // object lives on.
    target.mLoadStateView = null;
    target.container = null;
    target.sliderLayout = null;
    target.v_chart = null;
    target.rtly_notice = null;
    target.rtly_repair = null;
    target.rtly_complain = null;
    target.rl_service = null;
    target.tv_repair = null;
    target.tv_complain = null;
    target.tv_notice = null;
    target.tv_service = null;
    target.rl_activity = null;
    target.tv_activity = null;
    target.waveSafety = null;
    target.tvPercrntSafety = null;
    target.waveClean = null;
    target.tvPercrntClean = null;
    target.waveDevice = null;
    target.tvPercrntDevice = null;
    target.waveService = null;
    target.tvPercrntService = null;

    // Each anonymous listener holds a reference to target, so removing it breaks the link from the
    // views back to the fragment.
    loadingStatusView.setOnClickListener(null);
    loadingStatusView = null;
    safetyWaveView.setOnClickListener(null);
    safetyWaveView = null;
    cleanWaveView.setOnClickListener(null);
    cleanWaveView = null;
    deviceWaveView.setOnClickListener(null);
    deviceWaveView = null;
    serviceWaveView.setOnClickListener(null);
    serviceWaveView = null;

    // Cleared last, so the null check above fires on any later call.
    this.target = null;
  }
}
