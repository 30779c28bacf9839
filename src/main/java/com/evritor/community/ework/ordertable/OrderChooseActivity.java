/*
 * Shows a tappable list of table-search choices fetched from the server and returns the tapped one
 * to the caller. onCreate builds a TableSearchElement from the type extra and starts load; load
 * swaps the list for the loading view and queues a GsonRequest that reads the answer's data as an
 * array of TableSearchInfo. Success fills the adapter and shows the list; failure marks the load
 * as failed, so a tap on the load view retries. The element is also the request tag, so onDestroy
 * cancels whatever is still pending.
 */
package com.evritor.community.ework.ordertable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.TableSearchElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.ework.data.RetTableSearch;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * Lists the server's areas (key_order_choose_type 0) or durations (1); a tap answers with that
 * choice under key_order_choose_result.
 */
public class OrderChooseActivity extends BaseSwipBackAppCompatActivity {
    private LoadStateView mLoadStateView;
    private RecyclerView mRecyclerView;
    private final TextListAdapter mAdapter = new TextListAdapter();
    private TableSearchElement mElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_choose);
        // A missing extra defaults to 0, so the screen lists areas; any nonzero type gets the
        // duration title.
        int type = getIntent().getIntExtra("key_order_choose_type", 0);
        mElement = new TableSearchElement(type);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 0 ? R.string.order_area : R.string.order_stay_time);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLoadStateView = (LoadStateView) findViewById(R.id.layout_loading_status);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent data = new Intent();
                // The item stored with each row is the TableSearchInfo itself, which is
                // Serializable and so fits in the result extra.
                data.putExtra("key_order_choose_result", (RetTableSearch.TableSearchInfo) mAdapter.getItem(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mLoadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a running load are ignored, so they do not queue a second request.
                if (!mLoadStateView.isLoading()) {
                    load();
                }
            }
        });
        load();
    }

    private void load() {
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(mRecyclerView);
        mLoadStateView.loading();
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mElement, RetTableSearch.TableSearchInfo[].class, new Response.Listener<RetTableSearch.TableSearchInfo[]>() {
            @Override
            public void onResponse(RetTableSearch.TableSearchInfo[] infos) {
                // Clearing first keeps a retry from appending to the rows of an earlier answer.
                mAdapter.clear();
                for (RetTableSearch.TableSearchInfo info : infos) {
                    // Each row shows val as its text and keeps the info as the item handed back on
                    // tap.
                    mAdapter.add(info.getVal(), null, info);
                }
                ViewUtil.gone(mLoadStateView);
                ViewUtil.visiable(mRecyclerView);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Leaves the list hidden and reports the server's reason or the generic network
                // text.
                mLoadStateView.loadDataFail();
                VolleyErrorHelper.handleError(error, OrderChooseActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Volley drops cancelled requests without calling their listeners, so no callback reaches
        // the finished screen.
        MyApplication.getInstance().cancelPendingRequests(mElement);
    }
}
