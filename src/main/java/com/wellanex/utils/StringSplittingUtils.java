package com.wellanex.utils;

/**
 * Small text clean-ups for prices, spec names and id lists.
 */
public class StringSplittingUtils {

    /**
     * Drops the braces of a map's text: "{12-2,15-1}" gives "12-2,15-1".
     */
    public static String removeBracket(String str) {
        return str.replace("{", "").replace("}", "");
    }

    /**
     * Keeps only the number of a price label: "￥5.5" gives "5.5".
     */
    public static String removeString(String str) {
        return str.replaceAll("[^0-9.]", "");
    }

    /**
     * Drops the JSON punctuation of a spec name: {"颜色":"红色","尺码":"XL"} gives 颜色:红色,尺码:XL.
     */
    public static String removeText(String str) {
        return str.replaceAll("[{}\\[\\]\"]", "");
    }
}
