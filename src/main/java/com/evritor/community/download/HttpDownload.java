/*
 * Sends an element's parameters as a URL-encoded form POST on a new thread and hands the element's
 * parsed answer back on the main thread. downloadTask reads the URL and parameters on the calling
 * thread, post does the network work, and the element's parseResponse turns the body into the
 * describe text. The result reaches the listener through a main-looper Handler. clear detaches the
 * listener so later results are dropped.
 */
package com.evritor.community.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Runs an element's request off the main thread and reports on it: ret 0 when the answer came
 * back (the element then holds it), -1 when the request failed.
 */
public class HttpDownload {
    private OnDownloadFinishedListener mListener;
    /**
     * Bound to the main looper, so the listener runs on the UI thread whichever worker thread
     * finished the request.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadFinishedListener {
        void onDownloadFinished(String action, int ret, String describe);
    }

    public HttpDownload(OnDownloadFinishedListener listener) {
        mListener = listener;
    }

    public void downloadTask(final BaseElement element) {
        final String url = element.getUrl();
        final Map<String, String> params = element.getParams();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // ret stays 0 only when both the POST and parseResponse finish without throwing;
                // any exception, from the network or from parsing, becomes -1 with its toString as
                // describe.
                int ret = 0;
                String describe;
                try {
                    describe = element.parseResponse(post(url, params));
                } catch (Exception e) {
                    ret = -1;
                    describe = e.toString();
                }
                final int result = ret;
                final String finalDescribe = describe;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread, so a clear() made before this runs drops the
                        // result.
                        if (mListener != null) {
                            mListener.onDownloadFinished(element.getAction(), result, finalDescribe);
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String url, Map<String, String> params) throws Exception {
        Uri.Builder body = new Uri.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Both timeouts are 10 000 ms; a slow connect or read throws and is reported as -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            // For a map holding account=a and password=b, the body is account=a&password=b, in the
            // map's iteration order, sent as UTF-8 bytes.
            out.write(body.build().getEncodedQuery().getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4 KB chunks until the stream gives no more bytes, then decodes the whole body
            // at once so a multi-byte UTF-8 character split across chunks stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public void clear() {
        mListener = null;
    }
}
