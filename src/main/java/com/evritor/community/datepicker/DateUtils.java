package com.evritor.community.datepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * The date of millis plus offsetDays days, in pattern.
     */
    public static String getDateString(long millis, int offsetDays, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis + offsetDays * 86400000L));
    }
}
