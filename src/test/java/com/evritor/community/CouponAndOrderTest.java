/*
 * Exercises coupons and orders from the personal tab after signing in with the main test account.
 * The coupon tests check the list's order, the detail screen, deletion by long press and confirm,
 * a delete the server no longer knows, and the empty state after a refresh. The order test moves a
 * car rental, a meeting room and a mall order through their statuses and checks that paying leaves
 * an order unpaid.
 */
package com.evritor.community;

import com.evritor.community.home.HomeActivity;
import com.evritor.community.personal.CouponDetailActivity;
import com.evritor.community.personal.MyCouponActivity;
import com.evritor.community.personal.SubscribeDetailsNewActivity;
import com.evritor.community.personal.SubscribeDetailsYgxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CouponAndOrderTest extends AppTest {

    /**
     * Waiting for an order row shows the personal tab has loaded before a test clicks anything.
     */
    @Before
    public void openPersonalTab() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        run("click btn_tab_personal");
        waitForText("会议室 301");
    }

    /**
     * Checks that the confirmation prompt is up before confirming.
     */
    private void delete(String row) throws Exception {
        run("longclick " + row);
        assertTrue(host.describe().contains("确定删除该优惠券吗？"));
        run("click 确定");
    }

    @Test
    public void couponsAreListedOpenedAndDeleted() throws Exception {
        run("click 我的优惠券");
        waitForScreen(MyCouponActivity.class);
        waitForText("没有更多了");
        String list = host.describe();
        // Compares positions: available coupons come before used ones, and used ones before
        // expired ones.
        assertTrue(list, list.indexOf("可使用") < list.indexOf("已使用") && list.indexOf("已使用") < list.indexOf("已过期"));
        run("click 咖啡券  15元");
        waitForScreen(CouponDetailActivity.class);
        assertTrue(host.describe().contains("咖啡券，全场通用"));
        run("back");
        delete("咖啡券  15元");
        assertTrue(host.waitFor(() -> !host.describe().contains("咖啡券")));
        // The account starts with four coupons, so after one delete three are left on the server.
        assertEquals(3, server.accounts.get("13800000000").coupons.size());
        // Emptying the server's list behind the screen makes the next delete target a coupon the
        // server no longer has.
        server.accounts.get("13800000000").coupons.clear();
        delete("洗车券  1次");
        assertTrue(host.waitFor(() -> "优惠券不存在或已删除".equals(ShadowToast.getTextOfLatestToast())));
        run("pull listview_pull_to_refresh");
        waitForText("layout_loading_status: 暂无优惠券");
    }

    @Test
    public void deletingTheLastCouponShowsTheEmptyState() throws Exception {
        // subList(1, 4) drops three of the four coupons and leaves one, so a single delete empties
        // the list.
        server.accounts.get("13800000000").coupons.subList(1, 4).clear();
        run("click 我的优惠券");
        waitForText("满100减20");
        delete("满100减20  20元");
        waitForText("layout_loading_status: 暂无优惠券");
    }

    @Test
    public void carRentalGoesThroughGetAndDropAndPaymentStaysUnpaid() throws Exception {
        run("click 租车：轿车 A1234");
        waitForScreen(SubscribeDetailsYgxyActivity.class);
        waitForText("待取车");
        // A rental that is waiting for pickup can be cancelled but not yet returned.
        assertTrue(host.describe().contains("btn_rent_cancel"));
        assertFalse(host.describe().contains("btn_drop_car"));
        run("click btn_get_car");
        waitForText("用车中");
        run("click btn_drop_car");
        waitForText("已还车");
        assertTrue(host.describe().contains("btn_comment"));
        run("back");
        waitForText("已还车");
        run("click 租车：SUV B5678");
        waitForText("btn_rent_pay");
        run("click btn_rent_pay");
        assertEquals("支付未完成，订单仍未付款", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe().contains("待付款"));
        run("click btn_rent_cancel");
        waitForText("已取消");
        assertFalse(host.describe().contains("btn_rent_pay"));
        run("back");
        waitForText("会议室 301");
        run("click 会议室 301");
        waitForScreen(SubscribeDetailsNewActivity.class);
        waitForText("已预订");
        assertTrue(host.describe().contains("邀请参会"));
        assertTrue(host.describe().contains("tv_title: 订单详情"));
        run("click 确认收货");
        waitForText("已完成");
        run("back");
        waitForText("商城：洗衣液");
        run("click 商城：洗衣液");
        waitForText("去支付");
        // The same toast text was shown earlier, so the reset lets the next check see only the new
        // one.
        ShadowToast.reset();
        run("click 去支付");
        assertEquals("支付未完成，订单仍未付款", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe().contains("待付款"));
        run("click 取消订单");
        waitForText("已取消");
    }
}
