/*
 * Shows one module's news list with a title bar, a back arrow that closes the host activity, and
 * two ways to reload: tapping the load view and pulling the list down from its top. onCreateView
 * reads the module info from the arguments, builds a newsList element for its business name and
 * starts the load, which the adapter runs against the load view and container. onDestroyView
 * cancels any pending news request by that element before unbinding the views.
 */
package com.evritor.community.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.evritor.community.BaseFragment;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetFunctionModuleNavigate;
import com.evritor.community.download.NewsListElement;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * The news of one module (the FunctionModuleInfo under MODULE_INFO_STATE), titled with its name.
 */
public class NewsCommonFragment extends BaseFragment {
    ImageView imgBack;
    TextView tvTitle;
    RelativeLayout mUiContainer;
    LoadStateView mLoadStateView;
    RecyclerView mRefreshableView;
    PtrClassicFrameLayout mPtrClassicFrameLayout;

    private Unbinder mUnbinder;
    private NewsListElement mNewsListElement;
    private final TextListAdapter mAdapter = new TextListAdapter();

    /**
     * Sets no arguments; the caller must add the module info under MODULE_INFO_STATE before the
     * view is created, or onCreateView fails.
     */
    public static NewsCommonFragment newInstance() {
        return new NewsCommonFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news_common, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        RetFunctionModuleNavigate.FunctionModuleInfo info = (RetFunctionModuleNavigate.FunctionModuleInfo) getArguments().getSerializable(NewsCommonActivity.MODULE_INFO_STATE);
        tvTitle.setText(info.getName());
        ViewUtil.visiable(imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mLoadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads only when no load is running.
                if (!mLoadStateView.isLoading()) {
                    loadNews();
                }
            }
        });
        // Pulled down from its top, the list loads the news again.
        mRefreshableView.setOnTouchListener(new View.OnTouchListener() {
            private float mDownY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mDownY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP && event.getY() - mDownY > 120 && !v.canScrollVertically(-1)) {
                    loadNews();
                }
                // Returning false leaves the event to the list, so normal scrolling still works.
                return false;
            }
        });
        mRefreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshableView.setAdapter(mAdapter);
        mNewsListElement = new NewsListElement();
        // The element is filled once here; every reload sends the same busName.
        mNewsListElement.setParams(info.getBusName());
        loadNews();
        return root;
    }

    private void loadNews() {
        mAdapter.load(getActivity(), mNewsListElement, mLoadStateView, mUiContainer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels by the element so no late answer reaches views that are about to be unbound.
        MyApplication.getInstance().cancelPendingRequests(mNewsListElement);
        mUnbinder.unbind();
    }
}
