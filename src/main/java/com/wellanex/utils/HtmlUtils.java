package com.wellanex.utils;

/**
 * Wraps an HTML fragment from the server (product description, agreement text) in a page made for
 * a phone WebView: device-wide viewport, and images and tables no wider than the screen.
 */
public class HtmlUtils {

    public static String webView(String html) {
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:0;padding:0;word-wrap:break-word;}"
                + "img{max-width:100%;width:100%;height:auto;display:block;}"
                + "table{max-width:100%;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
