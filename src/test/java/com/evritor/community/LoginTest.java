package com.evritor.community;

import com.evritor.community.login.LoginActivityTF;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void launcherOpensOnTheLoginScreen() {
        assertEquals(LoginActivityTF.class, host.top().getClass());
        String screen = host.describe();
        assertTrue(screen, screen.contains("ed_account_activity_login"));
        assertTrue(screen, screen.contains("ed_password_activity_login"));
        assertTrue(screen, screen.contains("[disabled] btn_login_activity_login"));
    }
}
