package com.cysanex.mobile.android.framework.util;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The text trimmed, or "" for null.
     */
    public static String notNullAndTrimmed(String text) {
        return text == null ? "" : text.trim();
    }
}
