/*
 * Checks the home screen after login: the three tabs, the failed-load state and its tap to reload,
 * the rows and wave balls that open their modules, and the wave-ball fragment's figures. Moving
 * the server address through ChangeConfigUtil lets a test make requests fail and then succeed.
 */
package com.evritor.community;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.evritor.community.home.HomeActivity;
import com.evritor.community.home.NewWaveBallFragment;
import com.evritor.community.home.NewsCommonActivity;
import com.evritor.community.repair.ReleaseComplainActivity;
import com.evritor.community.repair.ReleaseRepairOrComplainActivity;
import com.evritor.community.utils.ChangeConfigUtil;
import com.zhxh.gc.R;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
    }

    @Test
    public void tabsShowPropertyWelfareAndPersonal() throws Exception {
        waitForText("tv_percrnt_safety: 96%");
        assertTrue(host.describe().contains("tv_notice: 停水通知"));
        run("click btn_tab_welfare");
        waitForText("社区食堂");
        // Switching tabs replaces the property figures.
        assertFalse(host.describe().contains("tv_percrnt_safety"));
        run("click btn_tab_personal");
        waitForText("tv_user_name_fragment_personal: 张三");
    }

    @Test
    public void failedLoadShowsItsStateAndATapReloads() throws Exception {
        // Points requests at an unreachable address and reopens home, so its first load fails.
        ChangeConfigUtil.saveServer(host.top(), "http://127.0.0.1:1");
        host.top().startActivity(new Intent(host.top(), HomeActivity.class));
        waitForText("layout_loading_status: 网络不给力，点击重新加载");
        // The real address is restored before the tap, so the reload reaches the server.
        ChangeConfigUtil.saveServer(host.top(), "http://127.0.0.1:" + server.port());
        run("click layout_loading_status");
        waitForText("tv_percrnt_clean: 88%");
    }

    @Test
    public void rowsAndWaveBallsOpenTheirModules() throws Exception {
        waitForText("tv_percrnt_safety");
        run("click id_notice");
        waitForScreen(NewsCommonActivity.class);
        waitForText("停水通知");
        assertTrue(host.describe().contains("tv_title_action_bar_top: 通知公告"));
        // A new notice at the head of the server list shows only if the pull fetches the list
        // again.
        server.news.get("notice").add(0, new String[]{"燃气检修", "明日燃气检修"});
        run("pull listview_pull_to_refresh");
        waitForText("燃气检修");
        run("click img_back_action_bar_top");
        waitForScreen(HomeActivity.class);
        run("click wave_device");
        waitForScreen(NewsCommonActivity.class);
        // wave_device opens a list with no entries, which is shown as the empty state.
        waitForText("layout_loading_status: 暂无内容");
        run("back");
        run("click id_repair");
        waitForScreen(ReleaseRepairOrComplainActivity.class);
        run("back");
        run("click id_complain");
        waitForScreen(ReleaseComplainActivity.class);
    }

    /**
     * Puts NewWaveBallFragment into the home container with a fragment transaction, then checks
     * one figure and that a ball opens its list.
     */
    @Test
    public void waveBallPageShowsTheFigures() throws Exception {
        ((AppCompatActivity) host.top()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_home_container, new NewWaveBallFragment()).commit();
        waitForText("tv_percrnt_service: 90%");
        run("click wave_clean");
        waitForScreen(NewsCommonActivity.class);
        waitForText("垃圾分类");
    }
}
