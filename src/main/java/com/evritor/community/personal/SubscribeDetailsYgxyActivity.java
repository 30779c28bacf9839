/*
 * Loads an order by the id in key_order_id and lists its title, status name and content lines,
 * then shows only the buttons its status allows. Each button goes through onClick to operate,
 * which sends the chosen operation on one shared element. After a success the details are
 * reloaded, so the buttons follow the server's new status. Paying first runs PayService and
 * reports "pay" only when that succeeds. SubscribeDetailsNewActivity reuses this flow with its own
 * layout and an extra action row.
 */
package com.evritor.community.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.adapter.TextListAdapter;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetListItem;
import com.evritor.community.download.OrderElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.pulltorefresh.PullToRefreshRecyclerView;
import com.evritor.pay.PayService;
import com.zhxh.gc.R;

/**
 * A car-rental order (key_order_id): its details, and the operations that its status allows.
 */
public class SubscribeDetailsYgxyActivity extends BaseSwipBackAppCompatActivity {
    LoadStateView mLoadingStatus;
    View mUiContainer;
    Button mBtnCancelOrder;
    Button mBtnGoToPay;
    Button mBtnConfirmReceiveOrder;
    Button mBtnReturnOrder;
    Button mBtnComment;
    LinearLayout mLlOperation;
    PullToRefreshRecyclerView pullToRefresh;
    Button mBtnGetCar;
    Button mBtnDropCar;
    Button mBtnRentCancel;
    Button mBtnRentPay;

    private String mOrderId;
    private OrderElement mDetailElement;
    private OrderElement mOperateElement;
    private final TextListAdapter mAdapter = new TextListAdapter();

    /**
     * Called from onCreate; a subclass returns its own layout here.
     */
    protected int getLayoutId() {
        return R.layout.activity_subscribe_details_ygxy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding, so the bound views exist when ButterKnife looks them
        // up.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.order_detail);
        mOrderId = getIntent().getStringExtra("key_order_id");
        // Both elements carry the order id: one fetches the details and the other sends
        // operations, and each is reused for every request.
        mDetailElement = new OrderElement("orderDetail", mOrderId);
        mOperateElement = new OrderElement("orderOperate", mOrderId);
        pullToRefresh.getRefreshableView().setAdapter(mAdapter);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        ViewUtil.visiable(mLoadingStatus);
        // The content is hidden during the load; on failure only the load view changes.
        ViewUtil.gone(mUiContainer);
        mLoadingStatus.loading();
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mDetailElement, RetListItem.class, new Response.Listener<RetListItem>() {
            @Override
            public void onResponse(RetListItem order) {
                ViewUtil.gone(mLoadingStatus);
                ViewUtil.visiable(mUiContainer);
                // Cleared first, so a reload after an operation replaces the rows instead of
                // appending to them.
                mAdapter.clear();
                mAdapter.add(order.getTitle(), order.getStatusName(), order);
                // Each line of content becomes one row, so "a\nb" gives two rows after the header.
                // An empty content still gives one empty row.
                for (String line : order.getContent().split("\n")) {
                    mAdapter.add(line, null, order);
                }
                showOperations(order);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoadingStatus.loadDataFail();
                VolleyErrorHelper.handleError(error, SubscribeDetailsYgxyActivity.this);
            }
        }));
    }

    /**
     * Shows only the buttons that the order's status allows: 1 unpaid, 2 to receive, 3 done; for
     * rentals 11 unpaid, 12 car to get, 13 car in use, 14 car returned.
     */
    protected void showOperations(RetListItem order) {
        // Every button is shown or hidden on each call, so a reload after an operation hides
        // buttons that no longer apply. For example, status 11 shows the rent pay and rent cancel
        // buttons and hides all the others.
        int status = order.getStatus();
        show(mBtnGoToPay, status == 1);
        show(mBtnCancelOrder, status == 1);
        show(mBtnConfirmReceiveOrder, status == 2);
        show(mBtnReturnOrder, status == 2);
        show(mBtnComment, status == 3 || status == 14);
        show(mBtnRentPay, status == 11);
        show(mBtnRentCancel, status == 11 || status == 12);
        show(mBtnGetCar, status == 12);
        show(mBtnDropCar, status == 13);
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no space in the row.
     */
    protected static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void reload() {
        // Skipped while the load view reports loading, so repeated taps do not queue duplicate
        // loads.
        if (!mLoadingStatus.isLoading()) {
            loadDetail();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // Both pay buttons share one flow; any id not listed here is ignored.
        if (id == R.id.btn_go_to_pay || id == R.id.btn_rent_pay) {
            pay();
        } else if (id == R.id.btn_cancel_order) {
            operate("cancel");
        } else if (id == R.id.btn_confirm_receive_order) {
            operate("confirmReceive");
        } else if (id == R.id.btn_return_order) {
            operate("return");
        } else if (id == R.id.btn_comment) {
            operate("comment");
        } else if (id == R.id.btn_get_car) {
            operate("getCar");
        } else if (id == R.id.btn_drop_car) {
            operate("dropCar");
        } else if (id == R.id.btn_rent_cancel) {
            operate("rentCancel");
        }
    }

    private void pay() {
        // The server is told of a payment only when PayService reports success; otherwise a toast
        // says payment was not done and nothing is sent.
        if (PayService.pay(this, mOrderId)) {
            operate("pay");
        } else {
            ToastUtil.shwoBottomToast(this, R.string.pay_not_done);
        }
    }

    private void operate(String operation) {
        // The shared element's operation is replaced before each request, so each request sends
        // whichever operation was set last.
        mOperateElement.setOperation(operation);
        showLoadingDialog();
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mOperateElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dissmissLoadingDialog();
                // Reloading after success refreshes the status, which then decides which buttons
                // are shown.
                loadDetail();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                VolleyErrorHelper.handleError(error, SubscribeDetailsYgxyActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the app to cancel requests still pending for both elements, so late answers do not
        // reach a finished screen.
        MyApplication.getInstance().cancelPendingRequests(mDetailElement);
        MyApplication.getInstance().cancelPendingRequests(mOperateElement);
    }
}
