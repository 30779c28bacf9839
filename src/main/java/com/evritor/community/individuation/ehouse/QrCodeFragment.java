/*
 * Fetches the common pass code and shows it both as a QR image and as text. onCreateView looks its
 * views up by id, then starts the first load, and tapping the state view retries. The request
 * element is created with the fragment, so the load and the cancel in onDestroyView always use the
 * same object.
 */
package com.evritor.community.individuation.ehouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseFragment;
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
 * The user's common pass code as a QR image.
 */
public class QrCodeFragment extends BaseFragment {
    private LoadStateView mLoadStateView;
    private View mContainer;
    private ImageView mIvQrCode;
    private TextView mTvCode;
    private final PassCodeElement mPassCodeElement = new PassCodeElement("commonPassCode");

    public static QrCodeFragment newInstance() {
        return new QrCodeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
        mLoadStateView = (LoadStateView) root.findViewById(R.id.layout_loading_status);
        mContainer = root.findViewById(R.id.layout_ui_container);
        mIvQrCode = (ImageView) root.findViewById(R.id.iv_qrcode);
        mTvCode = (TextView) root.findViewById(R.id.tv_code);
        // Tapping the state view retries, for example after a network failure, but the tap is
        // ignored while a load is running.
        mLoadStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mLoadStateView.isLoading()) {
                    loadPassCode();
                }
            }
        });
        loadPassCode();
        return root;
    }

    private void loadPassCode() {
        ViewUtil.visiable(mLoadStateView);
        ViewUtil.gone(mContainer);
        mLoadStateView.loading();
        // The content stays hidden until a response arrives; a failure keeps it hidden behind the
        // network-fail state.
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(mPassCodeElement, RetPassCode.class, new Response.Listener<RetPassCode>() {
            @Override
            public void onResponse(RetPassCode passCode) {
                ViewUtil.gone(mLoadStateView);
                ViewUtil.visiable(mContainer);
                mIvQrCode.setImageBitmap(QrCodeUtils.createQrCode(passCode.getCode(), 400));
                // One code string drives both the image and the text, so the two always match.
                mTvCode.setText(passCode.getCode());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoadStateView.loadNetWorkFail();
                VolleyErrorHelper.handleError(error, getActivity());
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().cancelPendingRequests(mPassCodeElement);
    }
}
