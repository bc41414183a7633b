/*
 * Marks an app message as already shown. Because it extends Throwable rather than Exception, a
 * catch of Exception will not catch it.
 */
package com.cysanex.fid.android.various.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppMessageAlreadyReceivedThrowable extends Throwable {
    public static final int $stable = 8;

    public AppMessageAlreadyReceivedThrowable() {
        super("App message has already been displayed to the user, wait for the next round.");
    }
}
