/*
 * Thin wrappers around android.util.Log at the debug, info, warning and error levels. The forms
 * without a tag log under the fixed tag C4, and every form passes its message through
 * String.valueOf.
 */
package com.cysanex.carrefouretmoi.util.log;

import android.util.Log;

/**
 * The app's logger: android.util.Log under the caller's tag, or the app's tag when none is given.
 */
public final class PLog {

    private static final String TAG = "C4";

    private PLog() {
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" instead of handing null to Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
