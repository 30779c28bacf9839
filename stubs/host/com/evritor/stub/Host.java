// Stand-in for the Android device: runs the app from its launcher under Robolectric, against the
// server stand-in, and lets a person use it line by line (see README). Tests drive it the same way.
package com.evritor.stub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evritor.community.login.LoginActivityTF;
import com.evritor.community.utils.ChangeConfigUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher screen under Robolectric and keeps its own screen stack: stack
 * and requestCodes stay parallel, index for index, with -1 for the launcher, which was started for
 * no result. command finds a view by resource id name or shown text, acting in the top dialog
 * before the screen. It then calls settle, which advances the main looper in 20 ms steps. Each
 * step starts screens the top one asked for, destroys finished ones and hands their results back,
 * and fetches pages for web views. top() needs a non-empty stack, which is why settle and command
 * stop once the app has closed.
 */
public class Host {
    /** The screens started and not yet finished, the top last, each with the request code it was started for. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** The last intent that asked for a picture (camera or picker), and who asked. */
    public Intent pictureRequest;
    private Activity pictureAsker;
    private int pictureRequestCode;
    private CharSequence lastToast;
    /** The last intent for a screen outside the app (dialler, browser). */
    public Intent lastOutside;
    /** The text of the page that each web view shows, tags dropped. */
    private static final Map<WebView, String> pages = new WeakHashMap<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run that a person drives, one line of standard input at a time. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void run() throws Exception {
            int port = Integer.parseInt(System.getProperty("server.port", "8686"));
            StubServer server = new StubServer(port);
            Host host = new Host("http://127.0.0.1:" + port);
            System.out.println(host.describe());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                try {
                    System.out.println(host.command(line.trim()));
                    if (host.stack.isEmpty()) {
                        break;
                    }
                } catch (Exception e) {
                    System.out.println("! " + e);
                }
            }
            server.stop();
        }
    }

    /** Points the app at the server and opens the launcher. */
    public Host(String server) {
        ChangeConfigUtil.saveServer(RuntimeEnvironment.getApplication(), server);
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), LoginActivityTF.class);
        stack.add(Robolectric.buildActivity(LoginActivityTF.class, intent).setup());
        requestCodes.add(-1);
        settle(300);
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Carries out one line and tells what changed. */
    public String command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        String before = top().getClass().getSimpleName();
        switch (w[0]) {
            case "screen":
                return describe();
            case "type":
                ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "click":
                View view = find(line.substring(6).trim());
                if (!clickable(view).isEnabled()) {
                    return "disabled: nothing happens";
                }
                click(view);
                break;
            case "longclick":
                clickable(find(line.substring(10).trim())).performLongClick();
                break;
            case "pick":
                ((NumberPicker) find(w[1])).setValue(Integer.parseInt(w[2]));
                break;
            case "pull":
                pull(find(w[1]), w.length > 2 && w[2].equals("up"));
                break;
            case "picture":
                answerPicture(w[1]);
                break;
            case "back":
                Dialog dialog = topDialog();
                if (dialog != null) {
                    // A device's back key cancels a dialog only when it is cancelable; this calls
                    // cancel() on any shown dialog, so back also closes dialogs the app set as not
                    // cancelable.
                    dialog.cancel();
                } else {
                    top().onBackPressed();
                }
                break;
            case "shot":
                shot(new File(w[1]));
                return "wrote " + w[1];
            case "wait":
                break;
            default:
                return "? screen | type <id> <text> | click <id or text> | longclick <text> | pick <id> <n> | pull <id> [up] | picture <file> | back | shot <file> | wait";
        }
        settle(w[0].equals("wait") ? 2000 : 800);
        if (stack.isEmpty()) {
            return "the app has closed";
        }
        StringBuilder out = new StringBuilder();
        if (!top().getClass().getSimpleName().equals(before)) {
            out.append("screen: ").append(top().getClass().getSimpleName()).append('\n');
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && ShadowToast.getLatestToast() != null && !toast.equals(lastToast)) {
            out.append("toast: ").append(toast).append('\n');
        }
        lastToast = toast;
        Dialog dialog = topDialog();
        if (dialog != null) {
            out.append("dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
        }
        return out.append("ok").toString();
    }

    /** Lets answers arrive and screens start or finish, for about millis. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // The app's clock moves with the real one, so delayed messages and count-downs run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (stack.isEmpty()) {
                return;
            }
            followStarts();
            followFinishes();
            loadPages(stack.isEmpty() ? null : top().getWindow().getDecorView());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Waits, letting answers arrive, until the condition holds or 10 seconds pass. */
    public boolean waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            settle(0);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private void followStarts() {
        for (ShadowActivity.IntentForResult started; (started = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            Intent intent = started.intent;
            String action = intent.getAction();
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || Intent.ACTION_PICK.equals(action)) {
                pictureRequest = intent;
                pictureAsker = top();
                pictureRequestCode = started.requestCode;
            } else if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                try {
                    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.get(stack.size() - 1).pause().stop();
                    stack.add(Robolectric.buildActivity(screen, intent).setup());
                    requestCodes.add(started.requestCode);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                // On a device the other app would come to the front and pause this screen; here
                // the intent is only kept and printed, and the app's top screen stays resumed.
                lastOutside = intent;
                System.out.println("outside the app: " + intent);
            }
        }
    }

    private void followFinishes() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> controller = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            controller.pause().stop().destroy();
            if (wasTop && !stack.isEmpty()) {
                Activity parent = top();
                if (requestCode >= 0) {
                    deliverResult(parent, requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (!parent.isFinishing()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
    }

    /** As the device's web view: fetches each URL that the app gave a WebView, then calls the app's WebViewClient. */
    private static void loadPages(View view) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            ReflectionHelpers.setField(shadowOf(web), "lastUrl", null);
            WebViewClient client = shadowOf(web).getWebViewClient();
            try (java.io.InputStream in = new URL(url).openStream()) {
                String html = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
                pages.put(web, html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
                // A device's WebView calls onPageStarted before onPageFinished and may ask
                // shouldOverrideUrlLoading first; neither is called here, and the page is not
                // rendered. Only its text, with tags dropped, is kept for the screen text.
                client.onPageFinished(web, url);
            } catch (final java.io.IOException e) {
                pages.remove(web);
                WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                        (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : method.getName().equals("isForMainFrame") ? Boolean.TRUE : null);
                client.onReceivedError(web, request, new WebResourceError() {
                    public int getErrorCode() {
                        return WebViewClient.ERROR_CONNECT;
                    }

                    public CharSequence getDescription() {
                        return e.toString();
                    }
                });
                // A device's WebView would report other error codes as the failure calls for; any
                // IOException here becomes ERROR_CONNECT for the main frame.
                client.onPageFinished(web, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                loadPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the last camera or picker request with the picture in file. */
    private void answerPicture(String file) {
        Intent data = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pictureRequest.getAction())) {
            // A device's camera, when it is given EXTRA_OUTPUT, writes the photo to that URI and
            // may return no "data". Without EXTRA_OUTPUT it returns a small bitmap. Here
            // EXTRA_OUTPUT is ignored and the whole decoded file is returned.
            data.putExtra("data", BitmapFactory.decodeFile(file));
        } else {
            data.setData(Uri.fromFile(new File(file)));
        }
        deliverResult(pictureAsker, pictureRequestCode, Activity.RESULT_OK, data);
    }

    public static Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The visible texts of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (pages.containsKey(view)) {
            out.append(view.getResources().getResourceEntryName(view.getId())).append(": ").append(pages.get(view)).append('\n');
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                out.append(view.isEnabled() ? "" : "[disabled] ").append(id).append(shown.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public String describe() {
        Dialog dialog = topDialog();
        return "screen: " + top().getClass().getSimpleName() + "\n"
                + (dialog == null ? "" : "dialog:\n" + texts(dialog.getWindow().getDecorView()) + "\n--\n")
                + texts(top().getWindow().getDecorView());
    }

    /** A view by id name or by its shown text, in the top dialog first. */
    public View find(String key) {
        Dialog dialog = topDialog();
        View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), key);
        if (found == null) {
            found = find(top().getWindow().getDecorView(), key);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + key);
        }
        return found;
    }

    private static View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f && view.getResources().getResourceEntryName(view.getId()).equals(key)
                || view instanceof TextView && ((TextView) view).getText().toString().equals(key)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), key);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.isLongClickable()) {
                return v;
            }
        }
        return view;
    }

    public static void click(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        clickable(view).performClick();
    }

    private static void pull(View view, boolean up) {
        long t = SystemClock.uptimeMillis();
        float[] ys = up ? new float[]{400, 300, 100} : new float[]{100, 200, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private void shot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // As a phone shows it a moment after: the first draw starts cross-fades, half a second later they are done.
        decor.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        bitmap.eraseColor(0);
        decor.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
