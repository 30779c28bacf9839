/*
 * Stores the title, message and button texts through setters and builds a new AlertDialog on each
 * show. Setters called after show therefore only affect the next dialog.
 */
package com.evritor.community.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks the user to confirm; the listener hears true for confirm, false for cancel.
 */
public class BaseConfirmDialog {
    private final Context mContext;
    private String mCancel;
    private String mConfirm;
    private String mInfo;
    private String mTitle;
    private OnConfirmClickListener mListener;

    public interface OnConfirmClickListener {
        void onConfirmClick(boolean ok);
    }

    public BaseConfirmDialog(Context context) {
        mContext = context;
    }

    public void setConfirmButton(String cancel, String confirm) {
        mCancel = cancel;
        mConfirm = confirm;
    }

    public void setConfirmInfo(String info) {
        mInfo = info;
    }

    public void setConfirmTitle(String title) {
        mTitle = title;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }

    public void show() {
        // One handler serves both buttons. BUTTON_POSITIVE means confirm and any other button
        // means cancel.
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.onConfirmClick(which == DialogInterface.BUTTON_POSITIVE);
                }
            }
        };
        // A null title or message leaves that part out, and a button without text does not appear.
        // Closing the dialog with back or an outside touch calls no listener.
        new AlertDialog.Builder(mContext).setTitle(mTitle).setMessage(mInfo)
                .setNegativeButton(mCancel, click).setPositiveButton(mConfirm, click).show();
    }
}
