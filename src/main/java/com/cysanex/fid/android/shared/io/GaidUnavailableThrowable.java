package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * General [Throwable] used to tell that GAID is not available thus cant be used
 */
@StabilityInferred(parameters = 0)
public final class GaidUnavailableThrowable extends Throwable {
    public static final int $stable = 8;

    /**
     * The message is fixed and no cause is attached, so why the GAID was missing is not kept.
     */
    public GaidUnavailableThrowable() {
        super("Google Advertising Id is unavailable");
    }
}
