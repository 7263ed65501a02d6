/*
 * Rounds a value up to the next multiple of 16 and warns when it changes, so 1080 becomes 1088.
 */
package com.mivevik.base.util;

import com.mivevik.base.Log;

public final class MediaUtils {
    /** 
     * 向上对齐到 16 的倍数
     */
    public static int alignTo16(int num) {
        if (num %16 != 0) {
            int newNum = (num / 16 + 1) * 16;
            Log.w("MediaUtils", "num: " + num + " not multiple of 16, resize to: " + newNum);
            return newNum;
        }
        return num;
    }
}
