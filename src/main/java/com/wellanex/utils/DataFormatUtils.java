package com.wellanex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text conversions.
 */
public class DataFormatUtils {

    /**
     * A "yyyy-MM-dd" date to its time stamp in milliseconds, as text; text that does not parse
     * gives "".
     */
    public static String dateToStamp(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(time);
            return String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
