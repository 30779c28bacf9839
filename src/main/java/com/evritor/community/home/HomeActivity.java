/*
 * Hosts three tab fragments in one container and switches among them by hiding and showing rather
 * than replacing, so each fragment keeps its views and state after first use. mTabIds and
 * mFragments are matched by index, and mCurrent tracks the shown one. onCreate wires each tab
 * button, shows the first tab, and may pop the stored update notice.
 */
package com.evritor.community.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.evritor.community.BaseSwipBackAppCompatActivity;
import com.evritor.community.dialog.UpdateNoticeDialog;
import com.evritor.community.utils.PreferencesUtils;
import com.zhxh.gc.R;

/**
 * The screen after login: the property, welfare and personal tabs.
 */
public class HomeActivity extends BaseSwipBackAppCompatActivity {
    private final int[] mTabIds = {R.id.btn_tab_property, R.id.btn_tab_welfare, R.id.btn_tab_personal};
    private final Fragment[] mFragments = {new PropetyFragment(), new WelfareFragment(), new PersonalFragmentNew()};
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        for (int i = 0; i < mTabIds.length; i++) {
            final int tab = i;
            findViewById(mTabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        showTab(0);
        // The update notice that the login screen did not show yet.
        if (getIntent().getBooleanExtra("key_show_update_dialog", false) && PreferencesUtils.getIsNeedUpdate(this)) {
            UpdateNoticeDialog dialog = new UpdateNoticeDialog();
            dialog.setCode(PreferencesUtils.getLatestUpdateCode(this));
            dialog.setDescribe(PreferencesUtils.getLatestVersionnumber(this));
            dialog.setUpdateInfo(PreferencesUtils.getLatestUpdateInfo(this));
            dialog.show(getSupportFragmentManager(), "UpdateNoticeDialog");
        }
    }

    private void showTab(int tab) {
        // Tapping the current tab does nothing, avoiding an empty transaction.
        if (tab == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        // A fragment is added the first time its tab opens and only shown after that.
        if (mFragments[tab].isAdded()) {
            transaction.show(mFragments[tab]);
        } else {
            transaction.add(R.id.fl_home_container, mFragments[tab]);
        }
        transaction.commit();
        // Marks just the chosen tab button as selected.
        for (int i = 0; i < mTabIds.length; i++) {
            findViewById(mTabIds[i]).setSelected(i == tab);
        }
        mCurrent = tab;
    }
}
