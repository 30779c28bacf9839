/*
 * A screen with two tabs, a pass code tab and an instructions tab, that swaps fragments inside one
 * container. The flag read from the launching Intent decides which pass code fragment the first
 * tab shows and whether include_layout is visible. onCreate binds the views, builds all three
 * fragments, registers the tab listeners and then simulates a tap on the pass code tab, so that
 * tab is shown first. showFragment hides the current fragment and adds or shows the requested one,
 * passing the flag in its arguments.
 */
package com.evritor.community.individuation.ehouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.home.PassCodeFragment;
import com.evritor.community.utils.LogUtils;
import com.zhxh.gc.R;

public class CommonPassCodActivity extends BaseSwipBackAppCompatActivity {

    /**
     * This is the log tag used when a result is forwarded to a fragment.
     */
    private static final String TAG = "CommonPassCodActivity";

    @BindView(R.id.img_back_action_bar_top)
    ImageView imgBack;

    @BindView(R.id.tv_title_action_bar_top)
    TextView tvTitle;

    @BindView(R.id.btn_qr_code)
    Button btn_qr_code;

    @BindView(R.id.btn_instruct)
    Button btn_instruct;

    @BindView(R.id.table_bar)
    LinearLayout table_bar;

    @BindView(R.id.include_layout)
    View include_layout;

    private QrCodeFragment mCommonPassCodeFragment;
    private InstructFragment mInstructFragment;
    private PassCodeFragment mPassCodeFragment;
    /**
     * It starts as a blank Fragment that was never added, so the first showFragment call has a
     * non-null fragment to compare against and hide.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * If the Intent has no such extra, getStringExtra returns null and this default is replaced.
     * "1".equals(null) is false, so the common pass code fragment is used.
     */
    private String mPassFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_common);
        ButterKnife.bind(this);
        // The order matters: the fragments and the flag must exist before the listeners run, and
        // initContentView triggers a listener straight away.
        initContentData();
        initEvent();
        initContentView();
    }

    private void initContentData() {
        mCommonPassCodeFragment = QrCodeFragment.newInstance();
        mInstructFragment = InstructFragment.newInstance();
        mPassCodeFragment = PassCodeFragment.newInstance("手机开门");
        // Only the value "1" selects PassCodeFragment. Any other value, including null, selects
        // QrCodeFragment.
        mPassFlag = getIntent().getStringExtra("key_code_pass_flag");

    }

    private void initEvent() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_qr_code.setSelected(true);
                btn_instruct.setSelected(false);
                // With the flag "1", the pass code tab shows PassCodeFragment. Otherwise it shows
                // QrCodeFragment. In both cases the instructions fragment is marked as not visible
                // to the user.
                if ("1".equals(mPassFlag)) {
                    showFragment(mPassCodeFragment);
                    mPassCodeFragment.setUserVisibleHint(true);
                    mInstructFragment.setUserVisibleHint(false);
                } else {
                    showFragment(mCommonPassCodeFragment);
                    mCommonPassCodeFragment.setUserVisibleHint(true);
                    mInstructFragment.setUserVisibleHint(false);
                }
            }
        });

        btn_instruct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_qr_code.setSelected(false);
                btn_instruct.setSelected(true);
                showFragment(mInstructFragment);
                mInstructFragment.setUserVisibleHint(true);
                ("1".equals(mPassFlag) ? mPassCodeFragment : mCommonPassCodeFragment).setUserVisibleHint(false);
            }
        });
    }

    private void initContentView() {
        // performClick runs the listener set in initEvent, which selects the pass code button and
        // shows its fragment as the starting tab.
        btn_qr_code.performClick();
        include_layout.setVisibility("1".equals(mPassFlag) ? View.VISIBLE : View.GONE);
        tvTitle.setText("手机开门");

    }

    private void showFragment(Fragment mFragment) {
        // Asking for the fragment that is already current does nothing, so repeated taps on the
        // same tab open no transaction.
        if (mFragment != currentFragment) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = mFragment;
            Bundle b = new Bundle();
            b.putString("key_code_pass_flag", mPassFlag);
            // The arguments are set only before the first add, because a fragment that is already
            // added does not get its arguments replaced here. Later calls only show it.
            if (!mFragment.isAdded()) {
                currentFragment.setArguments(b);
                transaction.add(R.id.fragment_container, mFragment).show(mFragment).commit();
            } else {
                transaction.show(mFragment).commit();
            }
        }
    }




    /**
     * 设置底部操作栏的显示，true为显示，false为隐藏
     *
     * @param isVisiable
     */
    public void setTableBarVisible(boolean isVisiable) {
        // GONE removes the bar from the layout entirely, rather than leaving an empty space as
        // INVISIBLE would.
        if (!isVisiable) {
            table_bar.setVisibility(View.GONE);
        } else {
            table_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通行码fragment可见时把返回结果转给它
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only QrCodeFragment receives results, and only while its user visible hint is true. That
        // is set when the pass code tab is selected and the flag is not "1".
        if (mCommonPassCodeFragment != null && mCommonPassCodeFragment.getUserVisibleHint()) {
            LogUtils.i(TAG, "通行码fragment的跳转返回被触发....");
            mCommonPassCodeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
