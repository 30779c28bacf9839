/*
 * Lets the user request an auth code for a new phone number and then bind that number. Requesting
 * a code checks the number's form, disables the button for a 60-second countdown and queues the
 * request. Binding sends the number and code; on success it writes the number into the cached
 * login info and returns RESULT_OK to the caller. onDestroy tears down the timer and both
 * elements.
 */
package com.evritor.community.personal;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.AuthCodeElement;
import com.evritor.community.download.BindPhoneElement;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.ViewUtil;
import com.zhxh.gc.R;

/**
 * Binds a new phone number with the auth code that the server sends to it.
 */
public class ChangePhoneActivity extends BaseSwipBackAppCompatActivity {
    ImageView imgBack;
    TextView tvTitle;
    Button btnGetAuthCode;
    EditText etPhone;
    EditText etAuthcode;
    Button btnConfirm;

    private final AuthCodeElement mAuthCodeElement = new AuthCodeElement();
    private final BindPhoneElement mBindPhoneElement = new BindPhoneElement();
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        ViewUtil.visiable(imgBack);
        tvTitle.setText(R.string.bind_phone);
    }

    public void back() {
        finish();
    }

    public void checkAndGetAuthCode() {
        String phone = etPhone.getText().toString().trim();
        // Accepts a 1 followed by exactly ten more digits, eleven in all. Anything else, including
        // an empty field, shows the error and sends nothing.
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.shwoBottomToast(this, R.string.error_phone);
            return;
        }
        // The button stays disabled until the timer finishes; a failed request does not reset it,
        // so the user waits out the full minute.
        btnGetAuthCode.setEnabled(false);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 before dividing rounds the seconds up. For example, 59001 ms left
                // shows 60 and 1000 ms shows 1, so any positive remainder shows at least 1.
                btnGetAuthCode.setText(getString(R.string.auth_code_wait, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                btnGetAuthCode.setEnabled(true);
                btnGetAuthCode.setText(R.string.get_auth_code);
            }
        }.start();
        mAuthCodeElement.setParams(phone);
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mAuthCodeElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                ToastUtil.shwoBottomToast(ChangePhoneActivity.this, R.string.auth_code_sent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyErrorHelper.handleError(error, ChangePhoneActivity.this);
            }
        }));
    }

    public void bindPhone() {
        final String phone = etPhone.getText().toString().trim();
        String authCode = etAuthcode.getText().toString().trim();
        // Only emptiness is checked here; the number's form is not checked again.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(authCode)) {
            ToastUtil.shwoBottomToast(this, R.string.error_auth_code_empty);
            return;
        }
        mBindPhoneElement.setParams(phone, authCode);
        showLoadingDialog();
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mBindPhoneElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dissmissLoadingDialog();
                // The cached login info is updated directly, so screens that read CacheUtils see
                // the new number without a reload.
                CacheUtils.getLoginInfo().setTel(phone);
                // RESULT_OK tells the caller the number changed; PersonalDetailActivity reloads
                // its details on any result for this request.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                VolleyErrorHelper.handleError(error, ChangePhoneActivity.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until a code is first requested; cancelling it stops onTick from
        // touching the button after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        MyApplication.getInstance().cancelPendingRequests(mAuthCodeElement);
        MyApplication.getInstance().cancelPendingRequests(mBindPhoneElement);
    }
}
