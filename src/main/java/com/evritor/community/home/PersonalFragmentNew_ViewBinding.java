/*
 * Connects PersonalFragmentNew's fields to its layout: the load-state view, container, recycler
 * view, toolbar, circular head picture, background image and user name. A click on the load-state
 * view calls reload. unbind nulls those fields, detaches that one listener and clears target, and
 * calling it again throws IllegalStateException.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class PersonalFragmentNew_ViewBinding<T extends PersonalFragmentNew> implements Unbinder {
  protected T target;

  /**
   * This is kept only so unbind can remove the reload listener from the load-state view.
   */
  private View view2131755060;

  @UiThread
  public PersonalFragmentNew_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast for the field. The same instance also receives the
    // click listener, so the field and the click always refer to one view.
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    view2131755060 = view;
    // The anonymous listener calls target.reload through the captured target. It must be removed
    // in unbind, or the view keeps the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'uiContainer'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTbContent = Utils.findRequiredViewAsType(source, R.id.tb_personal, "field 'mTbContent'", Toolbar.class);
    // This lookup requires the view under this id to be a CircularImage, not just an ImageView, or
    // binding throws.
    target.cImagePersonal = Utils.findRequiredViewAsType(source, R.id.iv_headpic_fragment_personal, "field 'cImagePersonal'", CircularImage.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background_fragment_personal, "field 'ivBackground'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name_fragment_personal, "field 'tvUserName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is read into a local first, so the null check and all the clearing below use the
    // same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadStateView = null;
    target.uiContainer = null;
    target.mRecyclerView = null;
    target.mTbContent = null;
    target.cImagePersonal = null;
    target.ivBackground = null;
    target.tvUserName = null;

    view2131755060.setOnClickListener(null);
    view2131755060 = null;

    this.target = null;
  }
}
