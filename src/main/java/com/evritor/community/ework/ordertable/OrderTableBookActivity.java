/*
 * Shows a summary of the table booking and sends it when the user submits. onCreate copies the
 * table id, area, begin time and tenancy from the extras into the bookTable element and into the
 * book_info text; book posts it as a ListStringRequest behind a loading dialog. Success toasts,
 * answers RESULT_OK and closes; failure closes the dialog and shows the error, leaving the screen
 * open to try again.
 */
package com.evritor.community.ework.ordertable;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.TableListElement;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.ToastUtil;
import com.zhxh.gc.R;

/**
 * Books the table for the chosen area, date and duration; success answers RESULT_OK.
 */
public class OrderTableBookActivity extends BaseSwipBackAppCompatActivity {
    private final TableListElement mElement = new TableListElement("bookTable");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_table_book);
        // All four are read with getStringExtra, so the sender must put them as Strings.
        String tableId = getIntent().getStringExtra("key_order_table_id");
        String area = getIntent().getStringExtra("key_order_choose_area");
        String beginTime = getIntent().getStringExtra("key_order_choose_begin_time");
        String tenancy = getIntent().getStringExtra("key_order_choose_tenancy");
        mElement.setParams(tableId, area, beginTime, tenancy);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_table_book);
        ((TextView) findViewById(R.id.tv_book_info)).setText(getString(R.string.book_info, tableId, area, beginTime, tenancy));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                book();
            }
        });
    }

    private void book() {
        showLoadingDialog();
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // Only the answer's code matters here; the data text is not used.
                dissmissLoadingDialog();
                ToastUtil.shwoBottomToast(OrderTableBookActivity.this, R.string.book_success);
                setResult(RESULT_OK);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both branches dismiss the dialog first, so it does not outlive the request.
                dissmissLoadingDialog();
                VolleyErrorHelper.handleError(error, OrderTableBookActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by the element keeps a late answer from finishing or toasting on a destroyed
        // screen.
        MyApplication.getInstance().cancelPendingRequests(mElement);
    }
}
