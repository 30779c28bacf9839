/*
 * Shows a table's detail page in a WebView and lets the user call its phone number or go on to
 * booking. onCreate reads the table id, area, tenancy, begin time and phone number from the
 * launching intent, builds the page URL from the id, installs the WebViewClient and then starts
 * the load. initData and the WebViewClient callbacks share the load-state view and the mLoadError
 * flag. initData clears the flag and shows the loading state, the error callbacks set the flag,
 * and onPageFinished either hides the view or shows the failure state. A successful booking result
 * closes this screen with RESULT_OK.
 */
package com.evritor.community.ework.ordertable;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.utils.HtmlUtils;
import com.evritor.community.utils.Utils;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

public class OrderTableDetailsWebActivity extends BaseSwipBackAppCompatActivity {
    @BindView(R.id.webView_detail)
    WebView mWebView;
    private String mUrl;
    @BindView(R.id.layout_loading_status)
    LoadStateView mLoadStateView;
    @BindView(R.id.id_container)
    View v_container;
    @BindView(R.id.btn_add_to_shopping_trolley)
    Button btn_phone;
    /**
     * Set by the WebView error and SSL callbacks and read in onPageFinished; initData resets it
     * before each load so an earlier failure does not stick.
     */
    private boolean mLoadError = false;
    private String mTableId, mArea, mTenancy, mBeginTime, mPhoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_table_details_web);
        ButterKnife.bind(this);
        mTableId = getIntent().getStringExtra("key_order_table_id");
        mArea = getIntent().getStringExtra("key_order_choose_area");
        mTenancy = getIntent().getStringExtra("key_order_choose_tenancy");
        mBeginTime = getIntent().getStringExtra("key_order_choose_begin_time");
        mPhoneNo = getIntent().getStringExtra("key_order_table_phone");
        // Extras must be read first because initView uses the table id and phone number, and
        // initEvent must run before initData so the WebViewClient is in place when loadUrl starts.
        initTitleBar();
        initView();
        initEvent();
        initData();
    }

    private void initTitleBar() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Button btn_back = (Button) findViewById(R.id.btn_back);

        tv_title.setText(R.string.web_details);
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    private void initData() {
        // With no connection no load is attempted; the failure state stays until the user taps it,
        // which calls reload and retries.
        if (!Utils.isNetworkConnected(this)) {
            mLoadStateView.setVisibility(View.VISIBLE);
            mLoadStateView.loadNetWorkFail();
        } else {
            mLoadStateView.setVisibility(View.VISIBLE);
            mLoadStateView.loading();
            mLoadError = false;
            mWebView.loadUrl(mUrl);
        }
    }

    private void initView() {
        btn_phone.setText(mPhoneNo);
        mUrl = HtmlUtils.getFoodDetail(mTableId);
    }

    @OnClick(R.id.layout_loading_status)
    public void reload() {
        initData();
    }

    @OnClick(R.id.btn_add_to_shopping_trolley)
    public void callPhone() {
        // Does nothing on a tap that isFastDoubleClick flags, or when the phone number extra was
        // null or empty.
        if (!Utils.isFastDoubleClick()) {
            if (mPhoneNo != null && !mPhoneNo.equals("")) {
                Utils.callUp(OrderTableDetailsWebActivity.this, mPhoneNo);
            }
        }
    }

    @OnClick(R.id.btn_buy)
    public void book() {
        if (!Utils.isFastDoubleClick()) {
            // Forwards every received extra except the phone number to the booking screen under
            // the same keys; request code 7 is matched in onActivityResult.
            Intent intent = new Intent(this, OrderTableBookActivity.class);
            intent.putExtra("key_order_table_id", mTableId);
            intent.putExtra("key_order_choose_area", mArea);
            intent.putExtra("key_order_choose_tenancy", mTenancy);
            intent.putExtra("key_order_choose_begin_time", mBeginTime);
            startActivityForResult(intent, 7);
        }
    }

    private void initEvent() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mLoadError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished still fires after an error, so the flag decides between hiding
                // the state view and showing the failure state.
                if (mLoadError) {
                    mLoadStateView.setVisibility(View.VISIBLE);
                    mLoadStateView.loadNetWorkFail();
                } else {
                    mLoadStateView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject invalid certificates and show the load failure state
                mLoadError = true;
                handler.cancel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful booking passes RESULT_OK back and closes this screen; a cancelled
        // booking leaves the details showing.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
