/*
 * Connects PersonalFragment's load-state view, container, recycler view and phone label to its
 * layout. A click on the load-state view calls reload. unbind nulls those fields, removes the
 * listener and clears target, so a second call throws.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  /**
   * This holds the load-state view only so unbind can detach its reload listener.
   */
  private View view2131755060;

  @UiThread
  public PersonalFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_loading_status, "field 'mLoadStateView' and method 'reload'");
    target.mLoadStateView = Utils.castView(view, R.id.layout_loading_status, "field 'mLoadStateView'", LoadStateView.class);
    view2131755060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.uiContainer = Utils.findRequiredViewAsType(source, R.id.layout_ui_container, "field 'uiContainer'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // tvPhone is looked up by the tv_title id. The field name and the id differ, so the layout
    // must keep a TextView under tv_title.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPhone'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: after the first call target is null and this line throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadStateView = null;
    target.uiContainer = null;
    target.mRecyclerView = null;
    target.tvPhone = null;

    view2131755060.setOnClickListener(null);
    view2131755060 = null;

    this.target = null;
  }
}
