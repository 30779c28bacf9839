/*
 * Books a table through the welfare tab's canteen flow: filter by date, area and stay time, pick a
 * table, view its details and book it. It then checks that the same table and day are refused and
 * that the table leaves the list. A second test shows the details page's failed-load state and its
 * reload once the server is back on the same port.
 */
package com.evritor.community;

import android.content.Intent;

import com.evritor.community.datepicker.DateUtils;
import com.evritor.community.ework.ordertable.OrderChooseActivity;
import com.evritor.community.ework.ordertable.OrderTableActivity;
import com.evritor.community.ework.ordertable.OrderTableBookActivity;
import com.evritor.community.ework.ordertable.OrderTableDetailsWebActivity;
import com.evritor.community.ework.ordertable.OrderTableFilterActivity;
import com.evritor.community.home.HomeActivity;
import com.evritor.stub.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TableBookingTest extends AppTest {

    /**
     * Opens a choice list from a filter row, picks a value, and waits to return to the filter
     * screen.
     */
    private void choose(String row, String value) throws Exception {
        run("click " + row);
        waitForScreen(OrderChooseActivity.class);
        waitForText(value);
        run("click " + value);
        waitForScreen(OrderTableFilterActivity.class);
    }

    @Test
    public void chooseSeeBookAndTheTableIsGone() throws Exception {
        // Today's date in the format that the screens and booking keys use.
        String today = DateUtils.getDateString(System.currentTimeMillis(), 0, "yyyy-MM-dd");
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        run("click btn_tab_welfare");
        waitForText("人才公寓");
        run("click 社区食堂");
        waitForScreen(OrderTableFilterActivity.class);
        assertTrue(host.describe().contains("tv_order_begin_time: " + today));
        // Submit starts disabled and works once area and stay time are chosen.
        assertTrue(host.describe().contains("[disabled] btn_submit"));
        run("click id_order_begin_time");
        run("pick wheel_year 2020");
        run("click 确定");
        // A past year is refused, and the earliest date offered is today.
        assertEquals("可选日期最早为：" + today, ShadowToast.getTextOfLatestToast());
        choose("id_order_area", "包间");
        choose("id_order_stay_time", "2小时");
        assertTrue(host.describe().contains("tv_order_area: 包间"));
        run("click btn_submit");
        waitForScreen(OrderTableActivity.class);
        waitForText("包间1号桌");
        run("click 包间1号桌");
        waitForScreen(OrderTableDetailsWebActivity.class);
        waitForText("webView_detail: 包间1号桌 包间，4人桌 电话：0571-888821");
        // No loading status remains once the page has its content.
        assertFalse(host.describe().contains("layout_loading_status"));
        run("click 0571-888821");
        // lastOutside holds the last intent sent out of the app; tapping the number dials it.
        assertEquals("tel:0571-888821", host.lastOutside.getData().toString());
        run("click btn_buy");
        waitForScreen(OrderTableBookActivity.class);
        run("click btn_submit");
        waitForScreen(HomeActivity.class);
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());
        // The server keys a booking by table id, then @, then the date.
        assertEquals("13800000000", server.bookings.get("T21@" + today));
        // The same table on the same day is refused, and the screen stays.
        Intent again = new Intent(host.top(), OrderTableBookActivity.class).putExtra("key_order_table_id", "T21")
                .putExtra("key_order_choose_area", "包间").putExtra("key_order_choose_begin_time", today);
        // Opens the booking screen directly for the same table and day, with its extras.
        host.top().startActivity(again);
        waitForScreen(OrderTableBookActivity.class);
        run("click btn_submit");
        assertTrue(host.waitFor(() -> "该餐位已被预订".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(OrderTableBookActivity.class, host.top().getClass());
        run("back");
        run("click 社区食堂");
        choose("id_order_area", "包间");
        choose("id_order_stay_time", "1小时");
        run("click btn_submit");
        // With the first table booked for today, the list offers the second table and not the
        // first.
        waitForText("包间2号桌");
        assertFalse(host.describe().contains("包间1号桌"));
    }

    @Test
    public void tablePageThatCannotBeHadLoadsAgainOnATap() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        // Keeps the port so that a restarted server answers at the address the app already uses.
        int port = server.port();
        server.stop();
        host.top().startActivity(new Intent(host.top(), OrderTableDetailsWebActivity.class).putExtra("key_order_table_id", "T32"));
        waitForText("layout_loading_status: 网络不给力，点击重新加载");
        server = new StubServer(port);
        // The tap reloads from the restarted server.
        run("click layout_loading_status");
        waitForText("webView_detail: 露台2号桌 露台，6人桌 电话：0571-888832");
        assertFalse(host.describe().contains("layout_loading_status"));
    }
}
