/*
 * Lists the tables that match the area, begin time and tenancy passed in, and forwards a tapped
 * table to its detail page. onCreate reads those three extras, fills the tableList element once,
 * and load hands the element, load view and list to the adapter, which does the fetching. A tap
 * opens the detail page with the table's id and phone plus the same three choices; when that page
 * returns RESULT_OK, this screen passes RESULT_OK on and closes.
 */
package com.evritor.community.ework.ordertable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetListItem;
import com.evritor.community.download.TableListElement;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * The tables free for the chosen area, date and duration; a booking made from one closes this
 * screen with RESULT_OK.
 */
public class OrderTableActivity extends BaseSwipBackAppCompatActivity {
    private LoadStateView mLoadStateView;
    private RecyclerView mRecyclerView;
    private final TextListAdapter mAdapter = new TextListAdapter();
    private final TableListElement mElement = new TableListElement("tableList");
    private String mArea, mBeginTime, mTenancy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_choose);
        mArea = getIntent().getStringExtra("key_order_choose_area");
        CharSequence beginTime = getIntent().getCharSequenceExtra("key_order_choose_begin_time");
        // The begin time arrives as a CharSequence and is kept as a String, with null turned into
        // an empty string, so it can be sent and forwarded as plain text.
        mBeginTime = beginTime == null ? "" : beginTime.toString();
        mTenancy = getIntent().getStringExtra("key_order_choose_tenancy");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_table);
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
                // The cast assumes the adapter's items are RetListItem objects.
                RetListItem table = (RetListItem) mAdapter.getItem(position);
                Intent intent = new Intent(OrderTableActivity.this, OrderTableDetailsWebActivity.class);
                intent.putExtra("key_order_table_id", table.getId());
                intent.putExtra("key_order_table_phone", table.getPhone());
                intent.putExtra("key_order_choose_area", mArea);
                intent.putExtra("key_order_choose_tenancy", mTenancy);
                intent.putExtra("key_order_choose_begin_time", mBeginTime);
                // Request code 6 is what onActivityResult matches to recognise the detail page's
                // answer.
                startActivityForResult(intent, 6);
            }
        });
        mLoadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mLoadStateView.isLoading()) {
                    load();
                }
            }
        });
        // The table id is left empty for the listing; the parameters are set once here, so every
        // retry from the load view resends the same filter.
        mElement.setParams("", mArea, mBeginTime, mTenancy);
        load();
    }

    private void load() {
        mAdapter.load(this, mElement, mLoadStateView, mRecyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves this list open for another choice.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the list request still tagged with mElement.
        MyApplication.getInstance().cancelPendingRequests(mElement);
    }
}
