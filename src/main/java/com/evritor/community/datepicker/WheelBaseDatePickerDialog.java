/*
 * Builds one view with five NumberPicker wheels (year, month, day, hour, minute) and reuses it for
 * every show. show sets the wheels to the earliest allowed moment and opens an AlertDialog. On
 * confirm, a Calendar is rebuilt from the wheels with the day clamped to the month. It is compared
 * with earliest(), which is computed again at that moment, and the result goes to the listener.
 */
package com.evritor.community.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.zhxh.gc.R;

import java.util.Calendar;

/**
 * Picks a date and time on wheels (year, month, day, hour, minute, each shown or not). A pick
 * before the earliest allowed moment (now, or today when no time is picked, plus the delay
 * interval in days) is refused with ok=false and that moment.
 */
public class WheelBaseDatePickerDialog {
    private final Context mContext;
    private final View mView;
    /**
     * Indices 0 to 4 are year, month, day, hour and minute. The hour wheel's visibility also
     * decides whether a time of day counts at all.
     */
    private final NumberPicker[] mWheels = new NumberPicker[5];
    private int mDelayInterval;
    private OnDateTimePickListener mListener;

    public interface OnDateTimePickListener {
        void onDateTimePick(boolean ok, long millis);
    }

    public WheelBaseDatePickerDialog(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_wheel_date_picker, null);
        int[] ids = {R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute};
        // The month wheel runs 1 to 12 while Calendar months run 0 to 11. The day wheel always
        // allows 31 and is clamped on confirm.
        int[] min = {1970, 1, 1, 0, 0};
        int[] max = {2100, 12, 31, 23, 59};
        for (int i = 0; i < ids.length; i++) {
            mWheels[i] = (NumberPicker) mView.findViewById(ids[i]);
            mWheels[i].setMinValue(min[i]);
            mWheels[i].setMaxValue(max[i]);
        }
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        mListener = listener;
    }

    public void setVisibility(boolean year, boolean month, boolean day, boolean hour, boolean minute) {
        boolean[] visible = {year, month, day, hour, minute};
        for (int i = 0; i < visible.length; i++) {
            mWheels[i].setVisibility(visible[i] ? View.VISIBLE : View.GONE);
        }
    }

    public void setDelayInterval(int days) {
        mDelayInterval = days;
    }

    private long earliest() {
        Calendar calendar = Calendar.getInstance();
        // With the hour wheel hidden, the bound drops to midnight, so any pick on the bound's date
        // passes. The minute wheel's visibility is never checked.
        if (mWheels[3].getVisibility() != View.VISIBLE) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // add carries over into the next month and year. For example, day 30 of a 31-day month
        // plus 3 days gives day 2 of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, mDelayInterval);
        return calendar.getTimeInMillis();
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(earliest());
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < fields.length; i++) {
            // Only the month wheel gets 1 added, so Calendar month 0 shows as 1.
            mWheels[i].setValue(now.get(fields[i]) + (i == 1 ? 1 : 0));
        }
        // The reused view must leave the previous dialog's parent before setView, because a view
        // that already has a parent cannot be added again.
        if (mView.getParent() != null) {
            ((android.view.ViewGroup) mView.getParent()).removeView(mView);
        }
        new AlertDialog.Builder(mContext).setView(mView)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // clear zeroes every field, so seconds and milliseconds match earliest().
                        // With no time picked, hour and minute stay 0.
                        picked.clear();
                        // The day is set to 1 first so that getActualMaximum reads the picked
                        // month. For example, month 2 of a non-leap year with day 31 becomes day
                        // 28.
                        picked.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
                        picked.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        if (mWheels[3].getVisibility() == View.VISIBLE) {
                            picked.set(Calendar.HOUR_OF_DAY, mWheels[3].getValue());
                            picked.set(Calendar.MINUTE, mWheels[4].getValue());
                        }
                        // The bound is recomputed at confirm time, so time spent in the dialog
                        // moves it forward.
                        long earliest = earliest();
                        if (mListener != null) {
                            boolean ok = picked.getTimeInMillis() >= earliest;
                            // A refused pick returns the earliest allowed moment instead of the
                            // picked one.
                            mListener.onDateTimePick(ok, ok ? picked.getTimeInMillis() : earliest);
                        }
                    }
                }).show();
    }
}
