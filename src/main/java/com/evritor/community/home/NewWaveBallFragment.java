/*
 * Shows the four property figures, safety, clean, device and service, as wave views with
 * percentage labels, and opens each figure's module on request. onCreateView inflates and binds
 * the layout and starts the load, which is handed to PropetyFragment.loadFigures with the
 * propertyInfo element, the load view, the container and the views in that fixed order. The goto
 * methods open the matching module by title and key, and onDestroyView cancels the pending request
 * before the views are unbound.
 */
package com.evritor.community.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evritor.community.BaseFragment;
import com.evritor.community.app.MyApplication;
import com.evritor.community.download.CommonElement;
import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.slider.SliderLayout;
import com.evritor.community.views.wave.WaveView;
import com.zhxh.gc.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * The project's four figures as wave balls alone; the property tab is the fuller page.
 */
public class NewWaveBallFragment extends BaseFragment {
    PercentLinearLayout uiContainer;
    SliderLayout sliderLayout;
    LoadStateView mLoadStateView;
    WaveView waveSafety;
    TextView tvPercrntSafety;
    WaveView waveClean;
    TextView tvPercrntClean;
    WaveView waveDevice;
    TextView tvPercrntDevice;
    WaveView waveService;
    TextView tvPercrntService;

    private Unbinder mUnbinder;
    private final CommonElement mPropertyElement = new CommonElement("propertyInfo");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_wave_ball, parent, false);
        // Binding happens before loadData, since the load uses these views.
        mUnbinder = ButterKnife.bind(this, root);
        loadData();
        return root;
    }

    private void loadData() {
        // Both arrays keep the same order, safety, clean, device, service, so each wave sits at
        // the same index as its label.
        PropetyFragment.loadFigures(this, mPropertyElement, mLoadStateView, uiContainer,
                new WaveView[]{waveSafety, waveClean, waveDevice, waveService},
                new TextView[]{tvPercrntSafety, tvPercrntClean, tvPercrntDevice, tvPercrntService}, null);
    }

    public void reLoad() {
        // Skipped while a load is in flight, so repeated calls do not stack requests.
        if (!mLoadStateView.isLoading()) {
            loadData();
        }
    }

    public void gotoSafetyDetail() {
        PropetyFragment.openModule(getActivity(), R.string.module_safety, "safety");
    }

    public void gotoCleanDetail() {
        PropetyFragment.openModule(getActivity(), R.string.module_clean, "clean");
    }

    public void gotoDeviceDetail() {
        PropetyFragment.openModule(getActivity(), R.string.module_device, "device");
    }

    public void gotoServiceDetail() {
        PropetyFragment.openModule(getActivity(), R.string.module_service, "service");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding, so no answer arrives for views that are being released.
        MyApplication.getInstance().cancelPendingRequests(mPropertyElement);
        mUnbinder.unbind();
    }
}
