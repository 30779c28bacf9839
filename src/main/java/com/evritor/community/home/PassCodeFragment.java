/*
 * Fetches the area pass code and shows it as a QR image with the activity notices that come with
 * it, or shows the server's refusal text instead. loadPassCode drives everything: it switches to
 * the loading state and sends one request through the application-wide queue. The two listeners
 * then swap the state view for the content panel in one of two layouts. reload and
 * clickRefreshPassCode both go through it, and onDestroyView cancels whatever request is still
 * queued for mPassCodeElement.
 */
package com.evritor.community.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseFragment;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetPassCode;
import com.evritor.community.download.PassCodeElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.UnkonwStatusException;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.utils.QrCodeUtils;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.zhxh.gc.R;

/**
 * The pass code of the user's area as a QR image with the activity notices that come with it, or
 * the server's reason when it refuses one.
 */
public class PassCodeFragment extends BaseFragment {
    LoadStateView mLoadStateView;
    RelativeLayout uiContainer;
    ImageView iv_qrcode;
    RelativeLayout starLayout;
    TextView mTvPassFailNotice;
    LinearLayout mLlContainerPassFailInfo;
    LinearLayout mLlPassNotice;
    LinearLayout mLlContainerActivities;
    TextView mTvActivities;

    private Unbinder mUnbinder;
    private PassCodeElement mPassCodeElement;

    /**
     * Stores the title under "key_title" in the arguments bundle, so it is kept when the system
     * recreates the fragment.
     */
    public static PassCodeFragment newInstance(String title) {
        PassCodeFragment fragment = new PassCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pass_code, container, false);
        // The Unbinder is kept so onDestroyView can release the binding when the view goes away.
        mUnbinder = ButterKnife.bind(this, root);
        // One element per view, reused by every load, so onDestroyView can cancel the request
        // through the same object.
        mPassCodeElement = new PassCodeElement("areaPassCode");
        loadPassCode(false);
        return root;
    }

    private void loadPassCode(boolean refresh) {
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(uiContainer);
        mLoadStateView.loading();
        // The refresh flag is set on the shared element before it is queued, so each request
        // carries the flag of the call that made it.
        mPassCodeElement.setRefresh(refresh);
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mPassCodeElement, RetPassCode.class, new Response.Listener<RetPassCode>() {
            @Override
            public void onResponse(RetPassCode passCode) {
                ViewUtil.gone(mLoadStateView);
                ViewUtil.visiable(uiContainer);
                ViewUtil.visiable(starLayout);
                ViewUtil.gone(mLlContainerPassFailInfo);
                iv_qrcode.setImageBitmap(QrCodeUtils.createQrCode(passCode.getCode(), 400));
                // A null or empty list counts as no activities: the block is hidden and the text
                // cleared, so notices from an earlier load never linger.
                boolean hasActivities = passCode.getActivities() != null && !passCode.getActivities().isEmpty();
                mLlContainerActivities.setVisibility(hasActivities ? View.VISIBLE : View.GONE);
                // Puts one notice per line, e.g. ["Gym","Pool"] becomes "Gym\nPool".
                mTvActivities.setText(hasActivities ? TextUtils.join("\n", passCode.getActivities()) : "");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A server status other than the login timeout is a refusal with a reason: the
                // content stays visible, but the QR block and activities are swapped for the fail
                // text. The cast relies on the isUnkonwStatusProblem check meaning the error is an
                // UnkonwStatusException. A login timeout and all other errors go to the
                // network-fail state and the shared error handling.
                if (VolleyErrorHelper.isUnkonwStatusProblem(error) && !VolleyErrorHelper.CODE_LOGIN_TIMEOUT.equals(((UnkonwStatusException) error).getCode())) {
                    ViewUtil.gone(mLoadStateView);
                    ViewUtil.visiable(uiContainer);
                    ViewUtil.gone(starLayout);
                    ViewUtil.gone(mLlContainerActivities);
                    ViewUtil.visiable(mLlContainerPassFailInfo);
                    mTvPassFailNotice.setText(((UnkonwStatusException) error).getDescribe());
                } else {
                    mLoadStateView.loadNetWorkFail();
                    VolleyErrorHelper.handleError(error, getActivity());
                }
            }
        }));
    }

    public void reload() {
        // Skips the call while a load is in progress, so repeated taps don't queue duplicate
        // requests.
        if (!mLoadStateView.isLoading()) {
            loadPassCode(false);
        }
    }

    public void clickRefreshPassCode() {
        // Asks for a refreshed code and, unlike reload, starts even while another load is running.
        loadPassCode(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().cancelPendingRequests(mPassCodeElement);
        mUnbinder.unbind();
    }
}
