/*
 * Connects a WelfareFragment to its layout for two parallel sections, food and flat. Each section
 * gets a load-state view, a UI container, a content view, a slider and a pull-to-refresh list.
 * Only the two load-state views are clickable, and they call reloadFood and reloadFlat, so each
 * section can be retried on its own. unbind clears the ten fields and both listeners and then
 * drops target, which makes any later call throw.
 */
package com.evritor.community.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.pulltorefresh.PullToRefreshRecyclerView;
import com.evritor.community.views.slider.SliderLayout;
import com.zhxh.gc.R;

public class WelfareFragment_ViewBinding<T extends WelfareFragment> implements Unbinder {
    /**
     * The fragment receiving the views. It becomes null after unbind and is checked to detect a
     * repeated unbind.
     */
    protected T target;

    /**
     * This field and the next keep the two load-state views so that their click listeners can be
     * removed during unbind.
     */
    private View view2131757685;

    private View view2131757679;

    @UiThread
    public WelfareFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A tap on the food load-state view retries only the food section, through reloadFood.
        view = Utils.findRequiredView(source, R.id.layout_loading_status_food_fragment_welfare, "field 'mFoodLoadStateView' and method 'reloadFood'");
        target.mFoodLoadStateView = Utils.castView(view, R.id.layout_loading_status_food_fragment_welfare, "field 'mFoodLoadStateView'", LoadStateView.class);
        view2131757685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadFood();
            }
        });
        // This mirrors the food binding, but the tap calls reloadFlat.
        view = Utils.findRequiredView(source, R.id.layout_loading_status_flat_fragment_welfare, "field 'mFlatLoadStateView' and method 'reloadFlat'");
        target.mFlatLoadStateView = Utils.castView(view, R.id.layout_loading_status_flat_fragment_welfare, "field 'mFlatLoadStateView'", LoadStateView.class);
        view2131757679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadFlat();
            }
        });
        // The four container and content views are stored as plain View, with no type cast.
        target.foodContainer = Utils.findRequiredView(source, R.id.layout_ui_container_food_fragment_welfare, "field 'foodContainer'");
        target.flatContainer = Utils.findRequiredView(source, R.id.layout_ui_container_flat_fragment_welfare, "field 'flatContainer'");
        target.foodView = Utils.findRequiredView(source, R.id.layout_food_fragment_welfare, "field 'foodView'");
        target.flatView = Utils.findRequiredView(source, R.id.layout_flat_fragment_welfare, "field 'flatView'");
        target.foodSliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_food_fragment_welfare, "field 'foodSliderLayout'", SliderLayout.class);
        // The food list is found by the id listview_pull_to_refresh, not by an id named after the
        // fragment like the others.
        target.foodPtr = Utils.findRequiredViewAsType(source, R.id.listview_pull_to_refresh, "field 'foodPtr'", PullToRefreshRecyclerView.class);
        target.flatSliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_flat_fragment_welfare, "field 'flatSliderLayout'", SliderLayout.class);
        target.flatPtr = Utils.findRequiredViewAsType(source, R.id.listview_flat, "field 'flatPtr'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard stops a second unbind before it reaches the fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFoodLoadStateView = null;
        target.mFlatLoadStateView = null;
        target.foodContainer = null;
        target.flatContainer = null;
        target.foodView = null;
        target.flatView = null;
        target.foodSliderLayout = null;
        target.foodPtr = null;
        target.flatSliderLayout = null;
        target.flatPtr = null;

        // Detaching the listeners drops the anonymous handlers, which reference the fragment
        // through target.
        view2131757685.setOnClickListener(null);
        view2131757685 = null;
        view2131757679.setOnClickListener(null);
        view2131757679 = null;

        this.target = null;
    }
}
