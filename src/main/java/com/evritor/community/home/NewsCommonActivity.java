/*
 * Hosts a NewsCommonFragment for one function module that is passed in through the launching
 * intent. onCreate sets the layout and the status and navigation bar colours, then binds views and
 * calls initData. initData forwards the module info to the fragment under the same key and adds
 * the fragment to the fl_container view.
 */
package com.evritor.community.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.data.RetFunctionModuleNavigate;
import com.evritor.community.utils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhxh.gc.R;

public class NewsCommonActivity extends BaseSwipBackAppCompatActivity {

    private static final String TAG = "NewsCommonActivity";
    /**
     * One key serves two purposes: reading the serializable extra from the intent here, and
     * storing it as the fragment argument it is forwarded under.
     */
    public static final String MODULE_INFO_STATE = "module_info_state";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏底色颜色
        setContentView(R.layout.activity_news_kind);
        ImmersionBar.with(this).statusBarColor(R.color.home_page_blue_new)     //状态栏颜色
                .fitsSystemWindows(true).navigationBarColor(R.color.back_white) //导航栏颜色
                .navigationBarDarkIcon(true) //导航栏图标是深色
                .init();
        // Binding runs after setContentView because the views must already be inflated to be
        // found.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The intent must carry this extra. info is dereferenced at once for logging, so a launch
        // without it fails here before any fragment is added.
        RetFunctionModuleNavigate.FunctionModuleInfo info = (RetFunctionModuleNavigate.FunctionModuleInfo) getIntent().getSerializableExtra(MODULE_INFO_STATE);
        LogUtils.i(TAG, "name: " + info.getName());
        LogUtils.i(TAG, "busName " + info.getBusName());
        NewsCommonFragment fragment = NewsCommonFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODULE_INFO_STATE, info);
        fragment.setArguments(bundle);
        addFragment(R.id.fl_container, fragment);
    }


}
