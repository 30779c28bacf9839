/*
 * Stores the server base address in the server_config preferences and lets the user edit it in a
 * dialog. Until something is saved, getServer returns the built-in local default.
 */
package com.evritor.community.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.zhxh.gc.R;

/**
 * The server address that every request and page uses, kept in preferences and changed by the
 * user from the login screen.
 */
public class ChangeConfigUtil {
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8686";

    public static String getServer(Context context) {
        return context.getSharedPreferences("server_config", Context.MODE_PRIVATE).getString("server", DEFAULT_SERVER);
    }

    public static void saveServer(Context context, String server) {
        context.getSharedPreferences("server_config", Context.MODE_PRIVATE).edit().putString("server", server).apply();
    }

    /**
     * The field is prefilled with the current address; Cancel leaves it unchanged.
     */
    public static void changeConfig(final Activity activity) {
        final EditText editText = new EditText(activity);
        editText.setId(R.id.et_server_address);
        editText.setText(getServer(activity));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_config)
                .setView(editText)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String server = editText.getText().toString().trim();
                        // Blank or whitespace-only input is ignored, keeping the old address.
                        if (!TextUtils.isEmpty(server)) {
                            saveServer(activity, server.endsWith("/") ? server.substring(0, server.length() - 1) : server);
                        }
                    }
                }).show();
    }
}
