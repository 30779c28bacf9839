/*
 * Shows at most one short toast at a time near the bottom, cancelling the previous one first.
 */
package com.evritor.community.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static Toast sToast;

    public static void shwoBottomToast(Context context, String message) {
        if (context == null) {
            return;
        }
        cancel();
        // Uses the application context so the static toast holds no activity.
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        // Centred horizontally, 150 px above the bottom edge.
        sToast.setGravity(Gravity.BOTTOM, 0, 150);
        sToast.show();
    }

    public static void shwoBottomToast(Context context, int resId) {
        if (context != null) {
            shwoBottomToast(context, context.getString(resId));
        }
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
