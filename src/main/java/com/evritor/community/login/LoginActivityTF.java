/*
 * Drives a login screen: it fills the account field from saved credentials, enables the login
 * button only while both fields hold text, and sends the login through the shared LoginModel,
 * whose status callback either opens the next screen or shows the error. On create it also checks
 * for an app update, either reusing a result cached in preferences or requesting one over the
 * Volley queue, where an unknown-status error carries the update details. The showUpdateDialog
 * flag links the two paths: once an update dialog is shown here it turns false, and its value is
 * passed to the next screen. Pending requests and the login listener are released in onDestroy.
 */
package com.evritor.community.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.app.MyApplication;
import com.evritor.community.dialog.UpdateNoticeDialog;
import com.evritor.community.download.LoginElement;
import com.evritor.community.download.UpdateInfoElement;
import com.evritor.community.download.volley.ListStringRequest;
import com.evritor.community.download.volley.UnkonwStatusException;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.home.HomeActivity;
import com.evritor.community.home.ShowPassCodeActivity;
import com.evritor.community.models.LoginCacheUtil;
import com.evritor.community.models.LoginModel;
import com.evritor.community.utils.ActivityUtils;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.ChangeConfigUtil;
import com.evritor.community.utils.PreferencesUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.Utils;
import com.zhxh.gc.R;

public class LoginActivityTF extends BaseSwipBackAppCompatActivity {
    private final String TAG = "LoginActivityTF";

    @BindView(R.id.ed_account_activity_login)
    EditText edAccount;
    @BindView(R.id.ed_password_activity_login)
    EditText edPassword;
    @BindView(R.id.btn_login_activity_login)
    Button btnLogin;
    @BindView(R.id.layout_ui_container)
    LinearLayout uiContainer;


    private String mAccount;
    private String mPassword;

    private LoginElement mLoginElement;

    private UpdateInfoElement mUpdateInfoElement;

    /**
     * True until an update dialog is shown here; the launching intent may also set it, and
     * gotoHomeActivity forwards its final value to the next screen.
     */
    private boolean showUpdateDialog = true;

    /**
     * Both flags start true and are updated only by the text watchers; updateBtnLogin enables the
     * button only when both are false.
     */
    private boolean isEmptyAccount = true;
    private boolean isEmptyPassWord = true;
    /**
     * Any message it receives shows the login-timeout toast; initData posts one with a 500 ms
     * delay when the activity was started after a timed-out login.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.shwoBottomToast(LoginActivityTF.this, R.string.login_over_time);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_tf);
        ButterKnife.bind(this);
        checkToken = false;
        // initData must run first: initEvent prefills the account field from mAccount, and
        // checkUpdate reads showUpdateDialog, which initData may take from the intent.
        initData();
        initEvent();
        checkUpdate();
    }

    private void initData() {
        Intent intent = getIntent();
        mUpdateInfoElement = new UpdateInfoElement();
        mLoginElement = new LoginElement();

        if (intent != null) {
            // With hasExtra plus a default of false, only an explicit true value schedules the
            // timeout toast.
            if (intent.hasExtra("error_login_time_out") && intent.getBooleanExtra("error_login_time_out", false)) {
                mHandler.sendEmptyMessageDelayed(0, 500);
            }

            if (intent.hasExtra("key_show_update_dialog")) {
                showUpdateDialog = intent.getBooleanExtra("key_show_update_dialog", true);
            }
        }
        // Saved credentials come back with the account at index 0 and the password at index 1;
        // only the account prefills a field, so the password field starts empty.
        String[] user = Utils.getAccountInfo(this);
        mAccount = user[0];
        mPassword = user[1];
    }


    @OnClick(R.id.btn_login_activity_login)
    public void login() {
        // isFastDoubleClick filters out a quick repeat tap so it does not start a second login.
        if (!Utils.isFastDoubleClick()) {
            loginAccount();
        }
    }

    @OnClick(R.id.tv_forgetpwd_activity_login)
    public void forgetPassword() {
        if (!Utils.isFastDoubleClick()) {
            Intent intent = new Intent(this, RegisterActivityNew.class);
            // forgetPassword and regist open the same screen and differ only in the
            // key_is_register extra, false here and true in regist.
            intent.putExtra("key_is_register", false);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_regist_activity_guide1)
    public void regist() {
        if (!Utils.isFastDoubleClick()) {
            Utils.setFirstIn(LoginActivityTF.this, false);
            Intent intent = new Intent(this, RegisterActivityNew.class);
            intent.putExtra("key_is_register", true);
            // On API levels above 16 the fullscreen flag is cleared, and older levels reset system
            // UI visibility instead, so the window is no longer fullscreen when the register
            // screen starts.
            if (Build.VERSION.SDK_INT > 16) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
            startActivity(intent);
        }

    }

    @OnClick(R.id.tv_change_config)
    public void changeConfig() {
        ChangeConfigUtil.changeConfig(LoginActivityTF.this);
    }

    private void initEvent() {
        edAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the account also clears the password; that setText fires the password
                // watcher, which sets isEmptyPassWord and disables the button.
                if (TextUtils.isEmpty(s.toString())) {
                    isEmptyAccount = true;
                    edPassword.setText("");
                } else {
                    isEmptyAccount = false;
                }
                updateBtnLogin();
            }
        });
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    isEmptyPassWord = true;
                } else {
                    isEmptyPassWord = false;
                }
                updateBtnLogin();
            }
        });
        // The watchers are registered before this prefill so that setText runs the account watcher
        // and sets isEmptyAccount to false; with the password still empty the button stays
        // disabled, and setSelection puts the cursor after the last character.
        if (!TextUtils.isEmpty(mAccount)) {
            edAccount.setText(mAccount);
            edAccount.setSelection(edAccount.getText().length());
        }


    }

    /**
     * 更新登录按钮状态
     */
    private void updateBtnLogin() {
        // For example, account "user1" with an empty password leaves isEmptyPassWord true, so the
        // button is disabled until a password is typed.
        if (isEmptyAccount || isEmptyPassWord) {
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setEnabled(true);
        }

    }

    private void loginAccount() {
        // Both values are trimmed, so "  abc " is sent and, on success, saved as "abc".
        mAccount = edAccount.getText().toString().trim();
        mPassword = edPassword.getText().toString().trim();
        showLoadingDialog();
        mLoginElement.setParams(mAccount, mPassword);
        String pkName = this.getPackageName();
        try {
            // If the package lookup fails, the stack trace is printed and the login still proceeds
            // with no client version set on the element.
            mLoginElement.setcVersion(this.getPackageManager().getPackageInfo(pkName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The listener is added before login starts so no status change is missed; it removes
        // itself on its first callback, so each attempt registers it again.
        LoginModel.getInstance().addLoginStatusChangedListener(listener);
        LoginModel.getInstance().login(mAccount, mPassword, false);
    }

    // 检查更新
    private void checkUpdate() {

        // A check completed in an earlier run is not repeated; the stored answer decides whether
        // the dialog shows, and showUpdateDialog then turns false so the next screen does not show
        // it again.
        if (PreferencesUtils.getCheckUpdateCompleted(this)) {
            if (showUpdateDialog && PreferencesUtils.getIsNeedUpdate(this)) {
                UpdateNoticeDialog updateNoticeDialog = new UpdateNoticeDialog();
                updateNoticeDialog.setCode(PreferencesUtils.getLatestUpdateCode(this));
                updateNoticeDialog.setDescribe(PreferencesUtils.getLatestVersionnumber(this));
                updateNoticeDialog.setUpdateInfo(PreferencesUtils.getLatestUpdateInfo(this));
                updateNoticeDialog.show(getSupportFragmentManager(), "UpdateNoticeDialog");
                showUpdateDialog = false;
            }
        } else {
            getUpdateInfo();
        }
    }

    /**
     * 检测版本更新
     */

    private void getUpdateInfo() {
        // The update check is sent with an empty token.
        mUpdateInfoElement.setmToken("");
        try {
            String pkName = this.getPackageName();
            mUpdateInfoElement.setcVersion(this.getPackageManager().getPackageInfo(pkName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        MyApplication.getInstance().addToRequestQueue(new ListStringRequest(mUpdateInfoElement, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // A normal response means no update is needed: the check is marked complete and
                // the need-update flag cleared.
                PreferencesUtils.putCheckUpdateCompleted(LoginActivityTF.this, true);
                PreferencesUtils.putIsNeedUpdate(LoginActivityTF.this, false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // An unknown-status error carries the update: its code, describe and data are
                // cached for later runs and the dialog is built from the error itself. Any other
                // error marks the check incomplete, so the next checkUpdate sends the request
                // again.
                if (VolleyErrorHelper.isUnkonwStatusProblem(volleyError)) {
                    PreferencesUtils.putCheckUpdateCompleted(LoginActivityTF.this, true);
                    PreferencesUtils.putIsNeedUpdate(LoginActivityTF.this, true);
                    UnkonwStatusException updateException = (UnkonwStatusException) volleyError;
                    PreferencesUtils.putLatestUpdateCode(LoginActivityTF.this, updateException.getCode());
                    PreferencesUtils.putLatestVersionNumber(LoginActivityTF.this, updateException.getDescribe());
                    PreferencesUtils.putLatestUpdateInfo(LoginActivityTF.this, updateException.getData());

                    UpdateNoticeDialog checkDialog = new UpdateNoticeDialog();
                    checkDialog.setVolleyError(volleyError);
                    checkDialog.show(getSupportFragmentManager(), "UpdateNoticeDialog");
                    showUpdateDialog = false;
                } else {
                    PreferencesUtils.putCheckUpdateCompleted(LoginActivityTF.this, false);
                }
            }
        }));
    }

    public void gotoHomeActivity() {
        Intent intent;
        // Status "1" together with showPass "1" opens ShowPassCodeActivity; any other combination
        // opens HomeActivity, for example status "1" with showPass "0".
        if (CacheUtils.getStatus().equals("1")) {
            if (LoginCacheUtil.getLoginInfo().getShowPass().equals("1")) {
                intent = new Intent(this, ShowPassCodeActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }
        } else {
            intent = new Intent(this, HomeActivity.class);
        }

        // Tells the next screen whether an update dialog is still to be shown; it is false once
        // one appeared here.
        intent.putExtra("key_show_update_dialog", showUpdateDialog);
        // Other tracked activities are closed through exitAllExcept, and this one finishes right
        // after starting the next.
        ActivityUtils.getInstance().exitAllExcept(this);
        startActivity(intent);
        finish();
    }

    private LoginModel.LoginStatusChangedListener listener = new LoginModel.LoginStatusChangedListener() {

        @Override
        public void onLoginStatusChanged(int status_before, int status_after, String describe) {
            // Removing the listener first makes it handle exactly one status change per attempt,
            // whatever the outcome.
            LoginModel.getInstance().removeLoginStatusChangedListener(listener);
            if (LoginModel.getInstance().isLogin()) {
                dissmissLoadingDialog();
                // Only a successful login saves the trimmed account and password, which initData
                // reads back on the next visit.
                Utils.saveAccountInfo(LoginActivityTF.this, mAccount, mPassword);
                gotoHomeActivity();
            } else {
                dissmissLoadingDialog();
                String error = getString(R.string.error_account_info);
                // The describe text is matched against the error_account_info string: a match is
                // shown as an error on the password field, any other message as a toast.
                if (error.equals(describe)) {
                    edPassword.setError(getString(R.string.error_account_info));
                } else {
                    ToastUtil.shwoBottomToast(LoginActivityTF.this, describe);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests for either element are cancelled, and the login listener removed, so
        // their callbacks, which use this activity, do not run after destroy.
        LoginModel.getInstance().removeLoginStatusChangedListener(listener);
        mLoginElement.clear();
        MyApplication.getInstance().cancelPendingRequests(mLoginElement);
        MyApplication.getInstance().cancelPendingRequests(mUpdateInfoElement);
    }
}
