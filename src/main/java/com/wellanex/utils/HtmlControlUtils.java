package com.wellanex.utils;

/**
 * Reads the query of a link the web pages open, e.g. "http://host/page?id=12&x=1": the first key
 * tells what the link points at (id = product, busId = shop, twoId = category).
 */
public class HtmlControlUtils {

    /**
     * The first query key of the link, or "" when it has no query.
     */
    public static String getUrlKey(String url) {
        String query = getQuery(url);
        if (query.isEmpty()) {
            return "";
        }
        String first = query.split("&")[0];
        int eq = first.indexOf('=');
        return eq < 0 ? first : first.substring(0, eq);
    }

    /**
     * The value of the key in the link's query, or null when the key is not there.
     */
    public static String getUrlValue(String url, String key) {
        String query = getQuery(url);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                return eq < 0 ? "" : pair.substring(eq + 1);
            }
        }
        return null;
    }

    /**
     * The text between '?' and any '#', or "".
     */
    private static String getQuery(String url) {
        int start = url.indexOf('?');
        if (start < 0) {
            return "";
        }
        int end = url.indexOf('#', start);
        return end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
    }
}
