/*
 * Throwable carrying a fixed message about a failed send to the server, possibly because a limit
 * was exceeded.
 */
package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class GazStationLimitExceedThrowable extends Throwable {
    public static final int $stable = 0;

    public GazStationLimitExceedThrowable() {
        super("Error when sending error to server maybe the limit is exceed");
    }

}
