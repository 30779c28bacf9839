/*
 * Lets the user ask the server for an auth code for an account, then submit the account, password
 * and code. The intent extra chooses register or reset mode. The mode is read once in onCreate and
 * fixes the title, the submit label, the kind of RegisterElement and the success message. Each
 * action sets its element's parameters and queues a request through MyApplication. onDestroy
 * cancels whatever is still pending for both elements.
 */
package com.evritor.community.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.AuthCodeElement;
import com.evritor.community.download.RegisterElement;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.ToastUtil;
import com.zhxh.gc.R;

/**
 * Registers an account (key_is_register true) or sets a new password for one (false), with the
 * auth code that the server sends to the account's phone.
 */
public class RegisterActivityNew extends BaseSwipBackAppCompatActivity {
    private EditText etAccount;
    private EditText etAuthCode;
    private EditText etPassword;
    private boolean isRegister;
    private AuthCodeElement mAuthCodeElement;
    private RegisterElement mRegisterElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken = false;
        setContentView(R.layout.activity_register_new);
        // A missing extra means register mode.
        isRegister = getIntent().getBooleanExtra("key_is_register", true);
        mAuthCodeElement = new AuthCodeElement();
        // Built once per screen and reused, so each request only resets this element's parameters.
        mRegisterElement = new RegisterElement(isRegister);
        ((TextView) findViewById(R.id.tv_title)).setText(isRegister ? R.string.register : R.string.reset_password);
        etAccount = (EditText) findViewById(R.id.et_account_activity_register);
        etAuthCode = (EditText) findViewById(R.id.et_authcode_activity_register);
        etPassword = (EditText) findViewById(R.id.et_password_activity_register);
        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setText(isRegister ? R.string.register : R.string.reset_password);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_getauth_activity_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthCode();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void getAuthCode() {
        String account = etAccount.getText().toString().trim();
        // Only emptiness is checked here; the server decides whether the account is usable.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.shwoBottomToast(this, R.string.hint_phone);
            return;
        }
        // Parameters are set right before the request is queued; the success callback only shows a
        // toast and changes no state.
        mAuthCodeElement.setParams(account);
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mAuthCodeElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                ToastUtil.shwoBottomToast(RegisterActivityNew.this, R.string.auth_code_sent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyErrorHelper.handleError(error, RegisterActivityNew.this);
            }
        }));
    }

    private void submit() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Both fields must be non-empty after trimming; the auth code is passed on trimmed, as it
        // stands.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtil.shwoBottomToast(this, R.string.error_account_empty);
            return;
        }
        mRegisterElement.setParams(account, password, etAuthCode.getText().toString().trim());
        // The dialog is dismissed on both the success path and the error path below, so it comes
        // down once an answer arrives.
        showLoadingDialog();
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mRegisterElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                dissmissLoadingDialog();
                ToastUtil.shwoBottomToast(RegisterActivityNew.this, isRegister ? R.string.register_success : R.string.reset_password_success);
                // Closing returns to the screen that started this one, such as the personal
                // details screen for a reset.
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                VolleyErrorHelper.handleError(error, RegisterActivityNew.this);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the app to cancel requests still pending for each element, so late answers do not
        // reach a screen that is gone.
        MyApplication.getInstance().cancelPendingRequests(mAuthCodeElement);
        MyApplication.getInstance().cancelPendingRequests(mRegisterElement);
    }
}
