/*
 * Throwable with a fixed message reporting that no loyalty card was found.
 */
package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class LoyaltyCardThrowable extends Throwable {
    public static final int $stable = 0;

    public LoyaltyCardThrowable() {
        super("Error retrieving loyalty because no card was found");
    }


}
