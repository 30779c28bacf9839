/*
 * Builds the personal tab: a header with nickname and head picture, the order list, and a toolbar
 * menu that leads to coupons. onCreateView only wires views and clicks. Data arrives when
 * BaseFragment calls onShown, which runs reload to send the profile request and the order list
 * load together. The static setUpOrders is shared with PersonalFragment, so both pages route order
 * taps the same way. Both request elements are final fields, so onDestroyView cancels exactly the
 * requests this instance queued.
 */
package com.evritor.community.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.evritor.community.BaseFragment;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetListItem;
import com.evritor.community.data.RetPersonalInfo;
import com.evritor.community.download.CommonElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.personal.MyCouponActivity;
import com.evritor.community.personal.PersonalDetailActivity;
import com.evritor.community.personal.SubscribeDetailsNewActivity;
import com.evritor.community.personal.SubscribeDetailsYgxyActivity;
import com.evritor.community.view.headpic.CircularImage;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * The personal tab: the user's name and head picture (the header opens the details), the user's
 * orders, and the coupon list from the toolbar.
 */
public class PersonalFragmentNew extends BaseFragment {
    LoadStateView mLoadStateView;
    RelativeLayout uiContainer;
    RecyclerView mRecyclerView;
    Toolbar mTbContent;
    CircularImage cImagePersonal;
    ImageView ivBackground;
    TextView tvUserName;

    private Unbinder mUnbinder;
    private final CommonElement mOrderElement = new CommonElement("orderList");
    private final CommonElement mInfoElement = new CommonElement("personalInfo");
    private final TextListAdapter mAdapter = new TextListAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_personal_new, parent, false);
        mUnbinder = ButterKnife.bind(this, root);
        setUpOrders(this, mRecyclerView, mAdapter);
        mTbContent.inflateMenu(R.menu.menu_personal);
        // Any menu item opens the coupon screen, because the listener never checks which item was
        // tapped; returning true marks the click as handled.
        mTbContent.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(getActivity(), MyCouponActivity.class));
                return true;
            }
        });
        // One listener is shared by the head picture and the name, so tapping either opens the
        // detail screen.
        View.OnClickListener openDetail = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PersonalDetailActivity.class));
            }
        };
        cImagePersonal.setOnClickListener(openDetail);
        tvUserName.setOnClickListener(openDetail);
        return root;
    }

    /**
     * The user's orders: a car-rental order opens its own details screen, the others theirs.
     */
    static void setUpOrders(final Fragment fragment, RecyclerView recyclerView, final TextListAdapter adapter) {
        // The layout manager is built from the fragment's activity, so this must run while the
        // fragment is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The cast requires every item in this adapter to be a RetListItem.
                RetListItem order = (RetListItem) adapter.getItem(position);
                // Comparing from the literal side means a null type doesn't throw and goes to
                // SubscribeDetailsNewActivity.
                Class<?> screen = "ygxy".equals(order.getType()) ? SubscribeDetailsYgxyActivity.class : SubscribeDetailsNewActivity.class;
                Intent intent = new Intent(fragment.getActivity(), screen);
                // The detail screen receives the order id under "key_order_id".
                intent.putExtra("key_order_id", order.getId());
                fragment.startActivity(intent);
            }
        });
    }

    @Override
    protected void onShown() {
        reload();
    }

    private void loadPersonalInfo() {
        // The profile is parsed straight into RetPersonalInfo.PersonalInfo and has no state view
        // of its own.
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mInfoElement, RetPersonalInfo.PersonalInfo.class, new Response.Listener<RetPersonalInfo.PersonalInfo>() {
            @Override
            public void onResponse(RetPersonalInfo.PersonalInfo info) {
                tvUserName.setText(info.getNickName());
                // A null or empty picture URL leaves the image as it was. Otherwise Glide shows
                // the default head until the picture arrives and ties the load to this fragment's
                // lifecycle.
                if (!TextUtils.isEmpty(info.getHeadPic())) {
                    Glide.with(PersonalFragmentNew.this).load(info.getHeadPic()).placeholder(R.drawable.ic_head_default).into(cImagePersonal);
                }
            }
        }, new Response.ErrorListener() {
            // Failures are dropped here: the header keeps its old text and image, and only the
            // order list's state view reports errors.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    public void reload() {
        // Both requests share one guard keyed on the orders' state view, so neither is resent
        // while the orders are loading.
        if (!mLoadStateView.isLoading()) {
            loadPersonalInfo();
            mAdapter.load(getActivity(), mOrderElement, mLoadStateView, uiContainer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().cancelPendingRequests(mOrderElement);
        MyApplication.getInstance().cancelPendingRequests(mInfoElement);
        mUnbinder.unbind();
    }
}
