/*
 * Fetches the user's pass code, shows it as a QR image and as text with its definite time, and
 * counts its validity down second by second. loadPassCode switches to the loading state and queues
 * one request. On success, showPassCode fills the views and replaces any running timer, and the
 * timer's finish shows the out-of-date mark. The refresh calls ask the server for a new code.
 * gotoHomeActivity moves on to the home screen, and onDestroy stops both the timer and the pending
 * request.
 */
package com.evritor.community.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetPassCode;
import com.evritor.community.download.PassCodeElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.QrCodeUtils;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * The user's pass code as a QR image, counting down to its expiry; opened after login for users
 * whose pass code is shown first.
 */
public class ShowPassCodeActivity extends BaseSwipBackAppCompatActivity {
    FrameLayout uiContainer;
    LoadStateView mLoadStateView;
    FrameLayout mFlQrCodeContainer;
    ImageView ivQrcode;
    TextView tvCode;
    TextView tvDefiniteTime;
    ImageView ivGif;
    TextView tvCountDown;
    ImageView ivFinish;
    LinearLayout mCountDownContainer;
    View bottomContainer;
    ImageView mIvPassCodeOutDate;

    private PassCodeElement mPassCodeElement;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_passcode);
        ButterKnife.bind(this);
        mPassCodeElement = new PassCodeElement("passCode");
        loadPassCode(false);
    }

    private void loadPassCode(boolean refresh) {
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(uiContainer);
        mLoadStateView.loading();
        // The flag is stored on the reused element before queueing, so each request carries the
        // flag of its own call.
        mPassCodeElement.setRefresh(refresh);
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mPassCodeElement, RetPassCode.class, new Response.Listener<RetPassCode>() {
            @Override
            public void onResponse(RetPassCode passCode) {
                ViewUtil.gone(mLoadStateView);
                ViewUtil.visiable(uiContainer);
                showPassCode(passCode);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error, including server statuses, ends in the network-fail state and the
                // shared handler.
                mLoadStateView.loadNetWorkFail();
                VolleyErrorHelper.handleError(error, ShowPassCodeActivity.this);
            }
        }));
    }

    private void showPassCode(RetPassCode passCode) {
        ivQrcode.setImageBitmap(QrCodeUtils.createQrCode(passCode.getCode(), 400));
        tvCode.setText(passCode.getCode());
        tvDefiniteTime.setText(passCode.getDefiniteTime());
        // Clears the out-of-date mark left by an earlier expired code before the new countdown
        // starts.
        ViewUtil.gone(mIvPassCodeOutDate);
        ViewUtil.visiable(mCountDownContainer);
        // Cancels the previous timer, so an old countdown can't keep overwriting the text or mark
        // the new code as expired.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The 1000L makes the product a long, so a large second count can't overflow int. Example:
        // 300 seconds gives 300000 ms with a tick every 1000 ms. A zero or negative validity
        // finishes at once.
        mCountDownTimer = new CountDownTimer(passCode.getValidSeconds() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so a partial second still counts as one: 59500 ms
                // left shows (59500 + 999) / 1000 = 60.
                tvCountDown.setText(getString(R.string.pass_code_count_down, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Ends on 0 and shows the out-of-date mark; the QR image and code stay on screen
                // until a refresh.
                tvCountDown.setText(getString(R.string.pass_code_count_down, 0));
                ViewUtil.visiable(mIvPassCodeOutDate);
            }
        }.start();
    }

    public void reload() {
        if (!mLoadStateView.isLoading()) {
            loadPassCode(false);
        }
    }

    public void clickCodeRefresh() {
        // Does the same as refresh: both request a new code and bypass the reload guard.
        loadPassCode(true);
    }

    public void refresh() {
        loadPassCode(true);
    }

    public void gotoHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // Passes on the update-dialog flag from the intent that opened this screen, defaulting to
        // false, then finishes so that back doesn't return here.
        intent.putExtra("key_show_update_dialog", getIntent().getBooleanExtra("key_show_update_dialog", false));
        startActivity(intent);
        finish();
    }

    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it can't tick into the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        MyApplication.getInstance().cancelPendingRequests(mPassCodeElement);
    }
}
