/*
 * Checks the pass code screens: the code shown after a pass code user signs in, its expiry after
 * the countdown and its refresh, the phone door screen in both of its modes with the instructions,
 * and the feedback form that sends non-blank text. Time is moved on by idling the main looper
 * rather than by real waiting.
 */
package com.evritor.community;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evritor.community.home.HomeActivity;
import com.evritor.community.home.PassCodeHelpActivity;
import com.evritor.community.home.ShowPassCodeActivity;
import com.evritor.community.individuation.ehouse.CommonPassCodActivity;
import com.zhxh.gc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PassCodeTest extends AppTest {

    /**
     * isShown is true only when the view and every one of its ancestors are visible.
     */
    private boolean outOfDate() {
        return host.top().findViewById(R.id.iv_pass_code_out_date).isShown();
    }

    private String code() {
        return ((TextView) host.find("tv_code_activity_show_passcode")).getText().toString();
    }

    @Test
    public void passCodeCountsDownRefreshesAndGoesHome() throws Exception {
        login("13900000000", "123456");
        waitForScreen(ShowPassCodeActivity.class);
        waitForText("秒后失效");
        String first = code();
        // The code is eight digits.
        assertTrue(first.matches("\\d{8}"));
        assertFalse(outOfDate());
        // Moves the main looper clock 61 seconds, past the countdown, so the expiry mark shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(outOfDate());
        run("click btn_refresh");
        // The refresh answers later, so the test waits for a different code with the mark hidden.
        assertTrue(host.waitFor(() -> !code().equals(first) && !outOfDate()));
        run("click iv_finish_activity_show_passcode");
        waitForScreen(HomeActivity.class);
    }

    @Test
    public void phoneDoorShowsTheCodeOrTheAreaCodeAndTheInstructions() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        host.top().startActivity(new Intent(host.top(), CommonPassCodActivity.class));
        waitForScreen(CommonPassCodActivity.class);
        waitForText("tv_code: ");
        // Without the flag extra, the activities panel is absent.
        assertFalse(host.describe().contains("include_layout"));
        run("click btn_instruct");
        waitForText("1. 打开手机开门");
        // The instructions replace the code.
        assertFalse(host.describe().contains("tv_code: "));
        run("back");
        // With key_code_pass_flag set to "1", the screen shows include_layout and the activities
        // instead.
        host.top().startActivity(new Intent(host.top(), CommonPassCodActivity.class).putExtra("key_code_pass_flag", "1"));
        waitForScreen(CommonPassCodActivity.class);
        waitForText("tv_activities: 亲子运动会");
        assertTrue(host.describe().contains("include_layout"));
    }

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        login("13800000000", "123456");
        waitForScreen(HomeActivity.class);
        host.top().startActivity(new Intent(host.top(), PassCodeHelpActivity.class));
        waitForScreen(PassCodeHelpActivity.class);
        // Empty text keeps submit disabled.
        assertTrue(host.describe().contains("[disabled] btn_submit"));
        // Spaces only: the button is enabled, the text is not sent.
        ((EditText) host.find("et_suggest")).setText("   ");
        run("click btn_submit");
        assertEquals("请输入您的建议!", ShadowToast.getTextOfLatestToast());
        run("type et_suggest 电梯太慢");
        // The counter shows four characters of a 500 limit.
        assertTrue(host.describe().contains("tv_count: 4/500"));
        run("click btn_submit");
        waitForScreen(HomeActivity.class);
        assertEquals("感谢您的宝贵意见!", ShadowToast.getTextOfLatestToast());
        // The server recorded the text under suggest.
        assertEquals("电梯太慢", server.feedback.get(0).get("suggest"));
    }
}
