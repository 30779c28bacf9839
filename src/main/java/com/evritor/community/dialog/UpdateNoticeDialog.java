/*
 * A dialog fragment that is filled before it is shown, either through the setters or from an
 * UnkonwStatusException. onCreateDialog builds an AlertDialog whose download button opens the
 * server's download address for the stored code, using whatever app handles ACTION_VIEW.
 */
package com.evritor.community.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.android.volley.VolleyError;
import com.evritor.community.download.volley.UnkonwStatusException;
import com.evritor.community.utils.ChangeConfigUtil;
import com.zhxh.gc.R;

/**
 * Tells of a newer version (describe) and its notes (update info), and offers its download.
 */
public class UpdateNoticeDialog extends DialogFragment {
    /**
     * These start empty so the title, message and address never get null.
     */
    private String mCode = "";
    private String mDescribe = "";
    private String mUpdateInfo = "";

    public void setCode(String code) {
        mCode = code;
    }

    public void setDescribe(String describe) {
        mDescribe = describe;
    }

    public void setUpdateInfo(String updateInfo) {
        mUpdateInfo = updateInfo;
    }

    public void setVolleyError(VolleyError error) {
        // Any other error type is ignored and leaves the current values.
        if (error instanceof UnkonwStatusException) {
            UnkonwStatusException e = (UnkonwStatusException) error;
            setCode(e.getCode());
            setDescribe(e.getDescribe());
            setUpdateInfo(e.getData());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.update_title, mDescribe))
                .setMessage(mUpdateInfo)
                .setNegativeButton(R.string.update_later, null)
                .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code is URL-encoded so its characters stay inside the query value.
                        Uri uri = Uri.parse(ChangeConfigUtil.getServer(getActivity()) + "/download?code=" + Uri.encode(mCode));
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }).create();
    }
}
