/*
 * Writes debug-level lines to the Android log, under a fixed tag or under the caller's own tag.
 */
package com.dordalia.shoppingguide.util;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
