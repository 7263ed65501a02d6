package com.wellanex.utils;

/**
 * Text shown in place of private values.
 */
public class TextConvertUtils {

    /**
     * Hides the middle four digits of an 11-digit phone number: "13812345678" gives
     * "138****5678"; any other text is returned as it is.
     */
    public static String changPhone(String phone) {
        return phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }
}
