package com.wellanex.mall.utils;

/**
 * Base address of the shop server, with the trailing slash, so callers append "api/..." or an
 * image's relative path directly. commonUrl and commenUrl are the same address under the two
 * spellings the callers use.
 */
public class UrlUtil {
    public static final String commonUrl = "http://api.shop.example/";
    public static final String commenUrl = commonUrl;
}
