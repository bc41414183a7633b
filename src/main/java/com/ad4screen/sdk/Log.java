/*
 * A static-only wrapper over android.util.Log. Each method forwards its message at the matching
 * level under the shared tag, and the private constructor prevents instances.
 */
package com.ad4screen.sdk;

/** The SDK's log, under the tag "A4S"; internal messages are logged at verbose level. */
public final class Log {
    private static final String TAG = "A4S";

    private Log() {
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }

    /**
     * Also logs the throwable's stack trace.
     */
    public static void error(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }

    public static void internal(String message) {
        android.util.Log.v(TAG, message);
    }
}
