/*
 * Covers signing in and what surrounds it: the launcher screen, keeping the account for the next
 * start, sending a pass code user elsewhere, marking a wrong password, the stored update notice,
 * the server address setting, registering and resetting a password, an expired login, and the
 * older login screen. Several tests build a new Host to act as a fresh app start against the same
 * server.
 */
package com.evritor.community;

import android.os.Looper;
import android.widget.EditText;

import com.evritor.community.home.HomeActivity;
import com.evritor.community.home.ShowPassCodeActivity;
import com.evritor.community.login.LoginActivity;
import com.evritor.community.login.LoginActivityTF;
import com.evritor.community.login.RegisterActivityNew;
import com.evritor.community.utils.Utils;
import com.evritor.stub.Host;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void launcherOpensOnTheLoginScreen() {
        assertEquals(LoginActivityTF.class, host.top().getClass());
        String screen = host.describe();
        assertTrue(screen, screen.contains("ed_account_activity_login"));
        assertTrue(screen, screen.contains("ed_password_activity_login"));
        assertTrue(screen, screen.contains("[disabled] btn_login_activity_login"));
    }

    @Test
    public void signInSavesTheAccountAndOpensHome() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        // The first element of the stored account info is the account.
        assertEquals("13800000000", Utils.getAccountInfo(host.top())[0]);
        // The next start prefills the saved account; the button waits for a password.
        host = new Host("http://127.0.0.1:" + server.port());
        // The trailing newline makes sure the field holds the account and nothing more.
        assertTrue(host.describe().contains("ed_account_activity_login: 13800000000\n"));
        assertTrue(host.describe().contains("[disabled] btn_login"));
    }

    @Test
    public void passCodeUserOpensThePassCodeFirst() throws Exception {
        // This account is sent to the pass code screen first instead of home.
        login("13900000000", "123456");
        waitForScreen(ShowPassCodeActivity.class);
    }

    @Test
    public void wrongPasswordIsMarkedOnThePasswordField() throws Exception {
        login("13800000000", "654321");
        EditText password = (EditText) host.find("ed_password_activity_login");
        // The error comes after the server answers, so the test waits for it.
        assertTrue(host.waitFor(() -> password.getError() != null));
        assertEquals("账号或密码错误", password.getError().toString());
        // An empty password disables the button again.
        run("type ed_password_activity_login ");
        assertTrue(host.describe().contains("[disabled] btn_login"));
    }

    @Test
    public void updateNoticeIsShownOnceAndStored() throws Exception {
        // Clearing the config preferences removes any stored notice, so this start has to ask the
        // server.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().clear().commit();
        server.latestVersion = "2.0";
        server.latestNotes = "新增预订功能";
        host = new Host("http://127.0.0.1:" + server.port());
        assertTrue(host.waitFor(() -> Host.topDialog() != null));
        assertTrue(host.describe(), host.describe().contains("发现新版本 2.0\n新增预订功能"));
        run("click 以后再说");
        // A later start shows the stored notice without asking the server again.
        server.latestVersion = "1.0";
        host = new Host("http://127.0.0.1:" + server.port());
        assertTrue(host.describe(), host.describe().contains("发现新版本 2.0"));
        // Back closes the notice so that login can go on.
        run("back");
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        // The null-or-label form puts "dialog" into the failure when one is still showing.
        assertNull(Host.topDialog() != null && Host.topDialog().isShowing() ? "dialog" : null);
    }

    @Test
    public void serverSettingPointsRequestsElsewhere() throws Exception {
        run("click tv_change_config");
        run("type et_server_address http://127.0.0.1:1");
        run("click 确定");
        login("13800000000", "123456");
        // Login stays on the login screen while the request to the unreachable address errors.
        waitForText("ed_password_activity_login");
        assertTrue(host.waitFor(() -> "网络连接失败，请稍后重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        run("click tv_change_config");
        // An address with a trailing slash must still reach the server.
        run("type et_server_address http://127.0.0.1:" + server.port() + "/");
        run("click 确定");
        // The fields keep their text, so one click retries the login.
        run("click btn_login_activity_login");
        waitForScreen(HomeActivity.class);
    }

    @Test
    public void registerThenResetPassword() throws Exception {
        run("click btn_regist_activity_guide1");
        waitForScreen(RegisterActivityNew.class);
        run("type et_account_activity_register 13700000000");
        run("click btn_getauth_activity_register");
        // authCode returns the code the server issued for that number.
        run("type et_authcode_activity_register " + server.authCode("13700000000"));
        run("type et_password_activity_register first1");
        run("click btn_submit");
        waitForScreen(LoginActivityTF.class);
        run("click tv_forgetpwd_activity_login");
        waitForScreen(RegisterActivityNew.class);
        run("type et_account_activity_register 13700000000");
        run("click btn_getauth_activity_register");
        // Leading zeros turn the issued code into a wrong one.
        run("type et_authcode_activity_register 0000" + server.authCode("13700000000"));
        run("type et_password_activity_register second2");
        // Either the wrong-code message or still being on the register screen counts as the reset
        // being refused.
        assertTrue(run("click btn_submit"), run("wait").contains("验证码错误") || host.describe().contains("RegisterActivityNew"));
        run("type et_authcode_activity_register " + server.authCode("13700000000"));
        run("click btn_submit");
        waitForScreen(LoginActivityTF.class);
        // The first password must now be rejected, since it was reset.
        login("13700000000", "first1");
        assertTrue(host.waitFor(() -> ((EditText) host.find("ed_password_activity_login")).getError() != null));
        login("13700000000", "second2");
        waitForScreen(HomeActivity.class);
    }

    @Test
    public void expiredLoginSendsTheUserBackToLogin() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        // Invalidates the session on the server, so the welfare tab's next request sends the user
        // back to login.
        server.expireTokens();
        run("click btn_tab_welfare");
        waitForScreen(LoginActivityTF.class);
        assertTrue(host.waitFor(() -> "登录已过期，请重新登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void olderLoginScreenClearsItsFields() {
        // Builds the older LoginActivity directly, outside the launcher.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = activity.findViewById(com.zhxh.gc.R.id.ed_account_activity_login);
        account.setText("13800000000");
        activity.findViewById(com.zhxh.gc.R.id.iv_clear_user_name_activity_login).performClick();
        assertEquals("", account.getText().toString());
        // Runs the work the clear click queued, including the re-enabling of clicks, so the back
        // click is acted on.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.zhxh.gc.R.id.img_back_action_bar_top).performClick();
        assertTrue(activity.isFinishing());
    }
}
