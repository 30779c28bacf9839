/*
 * Files a repair and a complaint from the property tab and checks what the server received. Each
 * form is first submitted with fields missing to see the validation toasts, then completed; after
 * a report, the property tab's counter shows it.
 */
package com.evritor.community;

import com.evritor.community.home.HomeActivity;
import com.evritor.community.repair.ReleaseComplainActivity;
import com.evritor.community.repair.ReleaseRepairOrComplainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RepairTest extends AppTest {

    @Before
    public void openPropertyTab() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        // Waiting for tv_repair shows the property tab's counters have loaded.
        waitForText("tv_repair");
    }

    private void expectToast(String toast) {
        assertTrue(host.waitFor(() -> toast.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void repairWithPhotoAndTimeIsReported() throws Exception {
        run("click id_repair");
        waitForScreen(ReleaseRepairOrComplainActivity.class);
        // publish by id and 发布 by text both reach the submit action, and each is stopped by a
        // missing field.
        run("click publish");
        expectToast("请填写标题");
        run("type ed_title_repair_activity_release_repair_or_complain 水管漏水");
        run("click 发布");
        expectToast("请填写描述");
        // A form that fails validation sends nothing.
        assertTrue(server.reports.isEmpty());
        run("type ed_description_activity_release_repair_or_complain 厨房水管漏水");
        // tv_limit counts the description's six characters against 200.
        assertTrue(host.describe().contains("tv_limit: 6/200"));
        run("click tv_addr_activity_release_repair_or_complain");
        run("click A区1号门");
        run("click tv_expect_date_activity_release_repair_or_complain");
        // A year already past is refused with the earliest-time toast; 2030 is then accepted.
        run("pick wheel_year 2020");
        run("click 确定");
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("可选时间最早为："));
        run("click tv_expect_date_activity_release_repair_or_complain");
        run("pick wheel_year 2030");
        run("click 确定");
        // The photo is a three-byte temp file, because the report only needs a non-empty picture
        // field.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        run("click iv_take_pic_activity_release_repair_or_complain");
        run("picture " + photo);
        run("click iv_switch_background_activity_release_repair_or_complain");
        run("click publish");
        waitForScreen(HomeActivity.class);
        // reports holds what the server received, with the first report at index 0.
        Map<String, String> report = server.reports.get(0);
        assertEquals("repair", report.get("kind"));
        assertEquals("水管漏水", report.get("title"));
        assertEquals("A区1号门", report.get("address"));
        assertTrue(report.get("expectTime").startsWith("2030-"));
        assertFalse(report.get("picture").isEmpty());
        // The tab's counter counts the new report.
        waitForText("tv_repair: 已报修1次");
    }

    @Test
    public void complaintOfAChosenTypeIsReported() throws Exception {
        run("click id_complain");
        waitForScreen(ReleaseComplainActivity.class);
        // For a complaint, the title is a chosen type, which is sent as the report title.
        run("click tv_title_complain_activity_release_repair_or_complain");
        run("click 噪音扰民");
        run("click 发布");
        expectToast("请填写描述");
        run("type ed_description_activity_release_complain 楼上装修");
        run("click 发布");
        waitForScreen(HomeActivity.class);
        assertEquals("噪音扰民", server.reports.get(0).get("title"));
        assertEquals("complain", server.reports.get(0).get("kind"));
        waitForText("tv_complain: 已投诉1次");
    }
}
