package com.evritor.community;

import android.os.Looper;

import com.evritor.community.models.LoginModel;
import com.evritor.stub.Host;
import com.evritor.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test: a fresh server stand-in and the app opened from its launcher, pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    protected Host host;

    @Before
    public void startApp() throws Exception {
        server = new StubServer(0);
        LoginModel.getInstance().logout();
        host = new Host("http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Runs what the last click left queued, ButterKnife's re-enabling of clicks among it.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected String run(String line) throws Exception {
        return host.command(line);
    }

    protected void waitForScreen(Class<?> screen) {
        assertTrue("expected " + screen.getSimpleName() + " but was " + host.top().getClass().getSimpleName(),
                host.waitFor(() -> host.top().getClass() == screen));
    }

    protected void waitForText(String text) {
        assertTrue("no " + text + " in\n" + host.describe(), host.waitFor(() -> host.describe().contains(text)));
    }

    /** Signs in with the demo account (or another) and waits for the screen after login. */
    protected void login(String account, String password) throws Exception {
        run("type ed_account_activity_login " + account);
        run("type ed_password_activity_login " + password);
        run("click btn_login_activity_login");
    }
}
