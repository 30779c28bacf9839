/*
 * Ties each screen to its lifecycle. onCreate registers the activity with ActivityUtils.
 * onPostCreate checks the cached token only after the subclass's onCreate has run. onDestroy
 * closes the loading dialog, can cancel the toast, and then unregisters the activity. The loading
 * dialog is built on its first show and reused for every later show and dismiss.
 */
package com.evritor.community;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.evritor.community.utils.ActivityUtils;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.ToastUtil;
import com.evritor.community.utils.Utils;
import com.zhxh.gc.R;

/**
 * Base of every screen: registers itself with ActivityUtils while alive, owns the loading dialog,
 * sends a user without a token to login (checkToken) and cancels its toast as it goes (clearToast).
 */
public class BaseSwipBackAppCompatActivity extends AppCompatActivity {
    /**
     * A subclass that clears this in its onCreate skips the token check, because onPostCreate
     * reads the flag only after onCreate has run.
     */
    protected boolean checkToken = true;
    protected boolean clearToast = true;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.getInstance().add(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // TextUtils.isEmpty treats both null and an empty token as missing.
        if (checkToken && TextUtils.isEmpty(CacheUtils.getToken())) {
            Utils.loginTimeout(this);
        }
    }

    public void showLoadingDialog() {
        // The dialog is built once and reused. setCancelable(false) stops the back key from
        // closing it, so each show needs a matching dissmissLoadingDialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.loading));
            mLoadingDialog.setCancelable(false);
        }
        // The show is skipped while the activity is finishing, because its window is going away.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void dissmissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        // This is dismissed before super.onDestroy so the dialog does not outlive the activity's
        // window.
        dissmissLoadingDialog();
        if (clearToast) {
            ToastUtil.cancel();
        }
        ActivityUtils.getInstance().remove(this);
        super.onDestroy();
    }
}
