/*
 * Shorthand for showing a view or removing it from layout.
 */
package com.evritor.community.utils;

import android.view.View;

public class ViewUtil {
    public static void visiable(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }
}
