/*
 * Runs two independent lists on one page, food and flat, each with its own request element,
 * adapter, state view and container. Both load when the view is created. Each reload method checks
 * only its own state view, so one list can reload or fail without touching the other.
 * onDestroyView cancels both elements.
 */
package com.evritor.community.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evritor.community.BaseFragment;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.CommonElement;
import com.evritor.community.ework.ordertable.OrderTableFilterActivity;
import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.pulltorefresh.PullToRefreshRecyclerView;
import com.evritor.community.views.slider.SliderLayout;
import com.zhxh.gc.R;

/**
 * The welfare tab: the food list (an entry leads to table booking) and the flat list, each with
 * its own load state.
 */
public class WelfareFragment extends BaseFragment {
    LoadStateView mFoodLoadStateView;
    LoadStateView mFlatLoadStateView;
    View foodContainer;
    View flatContainer;
    View foodView;
    View flatView;
    SliderLayout foodSliderLayout;
    PullToRefreshRecyclerView foodPtr;
    SliderLayout flatSliderLayout;
    PullToRefreshRecyclerView flatPtr;

    private Unbinder mUnbinder;
    private final CommonElement mFoodElement = new CommonElement("foodList");
    private final CommonElement mFlatElement = new CommonElement("flatList");
    private final TextListAdapter mFoodAdapter = new TextListAdapter();
    private final TextListAdapter mFlatAdapter = new TextListAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
        mUnbinder = ButterKnife.bind(this, root);
        // The adapters are set on the list inside each pull-to-refresh view.
        foodPtr.getRefreshableView().setAdapter(mFoodAdapter);
        flatPtr.getRefreshableView().setAdapter(mFlatAdapter);
        // Every food entry opens the same table-booking filter screen whatever its position; flat
        // entries get no click listener.
        mFoodAdapter.setOnItemClickListener(new TextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getActivity(), OrderTableFilterActivity.class));
            }
        });
        reloadFood();
        reloadFlat();
        return root;
    }

    public void reloadFood() {
        // Skipped while the food list is loading; the flat list has its own guard below.
        if (!mFoodLoadStateView.isLoading()) {
            mFoodAdapter.load(getActivity(), mFoodElement, mFoodLoadStateView, foodContainer);
        }
    }

    public void reloadFlat() {
        if (!mFlatLoadStateView.isLoading()) {
            mFlatAdapter.load(getActivity(), mFlatElement, mFlatLoadStateView, flatContainer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both elements are final fields, so these cancels use the same objects the two loads were
        // started with.
        MyApplication.getInstance().cancelPendingRequests(mFoodElement);
        MyApplication.getInstance().cancelPendingRequests(mFlatElement);
        mUnbinder.unbind();
    }
}
