/*
 * Throwable with a fixed message saying the facility ID is outside the delivery area. It wraps no
 * cause.
 */
package com.cysanex.fid.android.shared.io;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class BasketCheckDeliveryThrowable extends Throwable {
    public static final int $stable = 0;

    public BasketCheckDeliveryThrowable() {
        super("Facility ID is not in delivery area");
    }

}
