/*
 * Runs the property tab: four percentages from one request drive four wave balls and their labels,
 * and text rows lead into each module's news list, repair form or complaint form. loadFigures is
 * static and takes all views as parameters, so another page can reuse it; this class passes its
 * own views through loadData. openModule is the one way into a module's news and is used by the
 * rows and the four goto methods. Loading starts from onShown, and onDestroyView cancels the
 * single request element.
 */
package com.evritor.community.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evritor.community.BaseFragment;
import com.evritor.community.app.MyApplication;
import com.evritor.community.data.RetFunctionModuleNavigate;
import com.evritor.community.data.RetPropertyInfo;
import com.evritor.community.download.CommonElement;
import com.evritor.community.download.volley.GsonRequest;
import com.evritor.community.download.volley.VolleyErrorHelper;
import com.evritor.community.repair.ReleaseComplainActivity;
import com.evritor.community.repair.ReleaseRepairOrComplainActivity;
import com.evritor.community.utils.ViewUtil;
import com.evritor.community.views.LoadStateView;
import com.evritor.community.views.slider.SliderLayout;
import com.evritor.community.views.wave.WaveView;
import com.zhxh.gc.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * The property tab: the project's four figures as wave balls, and the rows that lead to the
 * modules' news, repair and complaint.
 */
public class PropetyFragment extends BaseFragment {
    LoadStateView mLoadStateView;
    PercentLinearLayout container;
    SliderLayout sliderLayout;
    View v_chart;
    View rtly_notice;
    View rtly_repair;
    View rtly_complain;
    View rl_service;
    TextView tv_repair;
    TextView tv_complain;
    TextView tv_notice;
    TextView tv_service;
    View rl_activity;
    TextView tv_activity;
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
        View root = inflater.inflate(R.layout.fragment_propety, parent, false);
        mUnbinder = ButterKnife.bind(this, root);
        // The notice, service and activity rows open news lists, while repair and complaint below
        // open their own forms.
        setModuleClick(rtly_notice, R.string.module_notice, "notice");
        setModuleClick(rl_service, R.string.module_service, "service");
        setModuleClick(rl_activity, R.string.module_activity, "activity");
        rtly_repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ReleaseRepairOrComplainActivity.class));
            }
        });
        rtly_complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ReleaseComplainActivity.class));
            }
        });
        return root;
    }

    @Override
    protected void onShown() {
        reload();
    }

    /**
     * name is a string resource id, resolved only when the row is tapped.
     */
    private void setModuleClick(View row, final int name, final String busName) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openModule(getActivity(), name, busName);
            }
        });
    }

    /**
     * Opens the news of a module.
     */
    static void openModule(Activity activity, int name, String busName) {
        Intent intent = new Intent(activity, NewsCommonActivity.class);
        // The module is passed as a FunctionModuleInfo holding the resolved display name and the
        // bus name, under NewsCommonActivity.MODULE_INFO_STATE.
        intent.putExtra(NewsCommonActivity.MODULE_INFO_STATE, new RetFunctionModuleNavigate.FunctionModuleInfo(activity.getString(name), busName));
        activity.startActivity(intent);
    }

    /**
     * Loads the project's figures into the state view, the wave balls and their texts; rows are
     * null on the wave-ball twin of this page.
     */
    static void loadFigures(final BaseFragment fragment, CommonElement element, final LoadStateView stateView, final View container,
                            final WaveView[] waves, final TextView[] percents, final TextView[] rows) {
        ViewUtil.visiable(stateView);
        ViewUtil.gone(container);
        stateView.loading();
        MyApplication.getInstance().addToRequestQueue(new GsonRequest<>(element, RetPropertyInfo.class, new Response.Listener<RetPropertyInfo>() {
            @Override
            public void onResponse(RetPropertyInfo info) {
                ViewUtil.gone(stateView);
                ViewUtil.visiable(container);
                // The order safety, clean, device, service must match the order of waves and
                // percents, and both arrays need at least four entries. Example: a safety of 85
                // sets the first wave to 85 and its label to "85%".
                int[] figures = {info.getSafety(), info.getClean(), info.getDevice(), info.getService()};
                for (int i = 0; i < figures.length; i++) {
                    waves[i].setPercent(figures[i]);
                    percents[i].setText(figures[i] + "%");
                }
                if (rows != null) {
                    // The five texts go to rows by index, so rows needs at least five entries in
                    // the order notice, repair, complain, service, activity.
                    String[] texts = {info.getNotice(), info.getRepair(), info.getComplain(), info.getApplyService(), info.getActivity()};
                    for (int i = 0; i < texts.length; i++) {
                        rows[i].setText(texts[i]);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any error leaves the container hidden and the state view in its network-fail
                // look. The fragment is used only here, to supply the activity for the shared
                // handler.
                stateView.loadNetWorkFail();
                VolleyErrorHelper.handleError(error, fragment.getActivity());
            }
        }));
    }

    private void loadData() {
        // Fresh arrays are built on each call, in the order loadFigures expects.
        loadFigures(this, mPropertyElement, mLoadStateView, container,
                new WaveView[]{waveSafety, waveClean, waveDevice, waveService},
                new TextView[]{tvPercrntSafety, tvPercrntClean, tvPercrntDevice, tvPercrntService},
                new TextView[]{tv_notice, tv_repair, tv_complain, tv_service, tv_activity});
    }

    public void reload() {
        // No second request is sent while one is in flight.
        if (!mLoadStateView.isLoading()) {
            loadData();
        }
    }

    /**
     * Each wave ball opens its module's news, pairing a name resource with a bus name just as the
     * rows do.
     */
    public void gotoSafetyDetail() {
        openModule(getActivity(), R.string.module_safety, "safety");
    }

    public void gotoCleanDetail() {
        openModule(getActivity(), R.string.module_clean, "clean");
    }

    public void gotoDeviceDetail() {
        openModule(getActivity(), R.string.module_device, "device");
    }

    public void gotoServiceDetail() {
        openModule(getActivity(), R.string.module_service, "service");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().cancelPendingRequests(mPropertyElement);
        mUnbinder.unbind();
    }
}
