/*
 * Throwable with a fixed message saying Remote Config was available but held a null or empty
 * value.
 */
package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class RemoteConfigNullOrEmptyThrowable extends Throwable {
    public static final int $stable = 0;

    public RemoteConfigNullOrEmptyThrowable() {
        super("Remote Config available but null or empty");
    }

}
