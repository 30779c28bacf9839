/*
 * Shows the cached login phone and the user's order list. List setup and click routing come from
 * PersonalFragmentNew.setUpOrders, and loading and the switch between state view and container
 * come from TextListAdapter.load. The order element is a final field, so onDestroyView cancels the
 * same object that reload queued.
 */
package com.evritor.community.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evritor.community.BaseFragment;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.CommonElement;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * The user's phone and orders; the personal tab (PersonalFragmentNew) is the fuller page.
 */
public class PersonalFragment extends BaseFragment {
    LoadStateView mLoadStateView;
    RelativeLayout uiContainer;
    RecyclerView mRecyclerView;
    TextView tvPhone;

    private Unbinder mUnbinder;
    private final CommonElement mOrderElement = new CommonElement("orderList");
    private final TextListAdapter mAdapter = new TextListAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_personal, parent, false);
        mUnbinder = ButterKnife.bind(this, root);
        // The phone comes from the cached login info, not the network, so it is set once when the
        // view is created.
        tvPhone.setText(CacheUtils.getLoginInfo().getTel());
        PersonalFragmentNew.setUpOrders(this, mRecyclerView, mAdapter);
        // Loads as soon as the view exists; later loads go through the same guarded path.
        reload();
        return root;
    }

    public void reload() {
        // No new load starts while the state view reports one in progress.
        if (!mLoadStateView.isLoading()) {
            mAdapter.load(getActivity(), mOrderElement, mLoadStateView, uiContainer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().cancelPendingRequests(mOrderElement);
        mUnbinder.unbind();
    }
}
