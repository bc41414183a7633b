/*
 * Holds one cache lifetime constant: thirty days in milliseconds, which is 2,592,000,000 and fits
 * in a long.
 */
package com.cysanex.fid.android.utils;

import java.util.concurrent.TimeUnit;

public final class CacheDurations {
    public static final long cacheDurationMillis = TimeUnit.DAYS.toMillis(30);

    public static final long getCacheDurationMillis() {
        return cacheDurationMillis;
    }
}
