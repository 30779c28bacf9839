/*
 * Drives the personal tab and the personal detail screen: opening orders, coupons and details,
 * editing the name, signature and mail, binding a new phone with a verification code, uploading a
 * head picture, the rows that open other screens, and logging out. openDetails and opens keep each
 * test on the detail screen between steps.
 */
package com.evritor.community;

import com.evritor.community.home.HomeActivity;
import com.evritor.community.home.PassCodeHelpActivity;
import com.evritor.community.individuation.ehouse.CommonPassCodActivity;
import com.evritor.community.login.LoginActivityTF;
import com.evritor.community.login.RegisterActivityNew;
import com.evritor.community.personal.ChangePhoneActivity;
import com.evritor.community.personal.ChangeSignatureActivity;
import com.evritor.community.personal.ChangeUserNameActivity;
import com.evritor.community.personal.MyCouponActivity;
import com.evritor.community.personal.PersonalDetailActivity;
import com.evritor.community.personal.SubscribeDetailsNewActivity;
import com.evritor.community.personal.SubscribeDetailsYgxyActivity;
import com.evritor.community.utils.CacheUtils;
import com.evritor.community.utils.ChangeConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PersonalTest extends AppTest {

    @Before
    public void openPersonalTab() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        run("click btn_tab_personal");
        // Waiting for an order row shows the tab's list has loaded.
        waitForText("租车：轿车 A1234");
    }

    /**
     * Waiting for the account row shows the details have loaded.
     */
    private void openDetails() throws Exception {
        run("click tv_user_name_fragment_personal");
        waitForScreen(PersonalDetailActivity.class);
        waitForText("tv_account_activity_personal_detail: 13800000000");
    }

    /**
     * Opens a row's screen, checks it, goes back and waits for the detail screen, so calls can
     * follow one another.
     */
    private void opens(String row, Class<?> screen) throws Exception {
        run("click " + row);
        waitForScreen(screen);
        run("back");
        waitForScreen(PersonalDetailActivity.class);
    }

    @Test
    public void personalTabOpensOrdersCouponsAndDetails() throws Exception {
        assertTrue(host.describe().contains("tv_user_name_fragment_personal: 张三"));
        run("click 租车：轿车 A1234");
        waitForScreen(SubscribeDetailsYgxyActivity.class);
        run("back");
        waitForText("会议室 301");
        run("click 会议室 301");
        waitForScreen(SubscribeDetailsNewActivity.class);
        run("back");
        waitForText("会议室 301");
        run("click 我的优惠券");
        waitForScreen(MyCouponActivity.class);
        run("back");
        waitForText("会议室 301");
        openDetails();
    }

    @Test
    public void nameSignatureAndMailAreSavedAndShown() throws Exception {
        openDetails();
        run("click rl_user_name_activity_personal_detail");
        waitForScreen(ChangeUserNameActivity.class);
        run("type et_activity_change_username ");
        // An empty name keeps save disabled.
        assertTrue(host.describe().contains("[disabled] btn_save_name_activity_change_username"));
        run("type et_activity_change_username 王五");
        run("click btn_save_name_activity_change_username");
        waitForText("tv_user_name_activity_personal_detail: 王五");
        // The new nickname is also written to the cached login info.
        assertEquals("王五", CacheUtils.getLoginInfo().getNickName());
        run("click rl_signature_activity_personal_detail");
        waitForScreen(ChangeSignatureActivity.class);
        // With requests pointed at an unreachable address, saving shows a failure toast and keeps
        // the typed signature.
        ChangeConfigUtil.saveServer(host.top(), "http://127.0.0.1:1");
        run("type et_signature 你好");
        run("click btn_change_signature");
        assertTrue(host.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.describe().contains("et_signature: 你好"));
        // Once the address is restored, the same click saves.
        ChangeConfigUtil.saveServer(host.top(), "http://127.0.0.1:" + server.port());
        run("click btn_change_signature");
        waitForText("tv_signature: 你好");
        run("click rl_company_mail_activity_personal_detail");
        // The mail row opens a dialog whose confirm button saves the address.
        run("type et_mail hr@company.cn");
        run("click 确定");
        waitForText("tv_company_mail_activity_personal_detail: hr@company.cn");
        run("back");
        // Back on the personal tab, the header shows the new name.
        waitForText("tv_user_name_fragment_personal: 王五");
        openDetails();
        run("click rl_signature_activity_personal_detail");
        waitForScreen(ChangeSignatureActivity.class);
        // With the session invalidated, saving sends the user back to login.
        server.expireTokens();
        run("click btn_change_signature");
        waitForScreen(LoginActivityTF.class);
    }

    @Test
    public void phoneIsBoundOnlyWithTheRightCode() throws Exception {
        openDetails();
        run("click rl_phone_activity_personal_detail");
        waitForScreen(ChangePhoneActivity.class);
        run("type et_phone_activity_change_phone 13811112222");
        run("click btn_getauth_activity_change_phone");
        // Requesting a code starts a resend countdown.
        waitForText("秒后重新获取");
        // A leading x makes the code wrong, and the screen must stay.
        run("type et_authcode_activity_change_phone x" + server.authCode("13811112222"));
        run("click btn_confirm_activity_change_phone");
        assertTrue(host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(ChangePhoneActivity.class, host.top().getClass());
        run("type et_authcode_activity_change_phone " + server.authCode("13811112222"));
        run("click btn_confirm_activity_change_phone");
        waitForText("tv_phone_activity_personal_detail: 13811112222");
        // The bound number is written to the cached login info.
        assertEquals("13811112222", CacheUtils.getLoginInfo().getTel());
    }

    @Test
    public void headPictureAndTheOtherRows() throws Exception {
        openDetails();
        run("click rl_headpic_activity_personal_detail");
        // A three-byte temp file is enough, since the check is only that the server stored a name
        // ending in .jpg.
        File picture = File.createTempFile("head", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        run("picture " + picture);
        assertTrue(host.waitFor(() -> server.accounts.get("13800000000").headPic.endsWith(".jpg")));
        opens("rl_feed", PassCodeHelpActivity.class);
        opens("id_house", CommonPassCodActivity.class);
        opens("id_pass_area", CommonPassCodActivity.class);
        // Changing the password reuses the register screen.
        opens("rl_change_password", RegisterActivityNew.class);
        run("click rl_my_car");
        // rl_my_car shows a toast instead of opening a screen.
        assertEquals("该功能不在本程序中", ShadowToast.getTextOfLatestToast());
        run("click tv_login_out_activity_personal_detail");
        waitForScreen(LoginActivityTF.class);
        // Logging out leaves an empty cached token and returns to the login screen.
        assertEquals("", CacheUtils.getToken());
    }
}
