/*
 * One shared clock whose getCurrentDate returns a new Date for the current wall-clock time on
 * every call.
 */
package com.ad4screen.sdk.common;

import java.util.Date;

/** The SDK's clock. */
public final class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }
}
