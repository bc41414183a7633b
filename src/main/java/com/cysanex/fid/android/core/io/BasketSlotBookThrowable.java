/*
 * Wraps a booking failure and reuses the cause's message, falling back to the fixed basket-slot
 * text when the cause or its message is null.
 */
package com.cysanex.fid.android.core.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BasketSlotBookThrowable extends Throwable {
    public static final int $stable = 0;
    public BasketSlotBookThrowable(@Nullable Throwable cause) {
        super((cause == null || cause.getMessage() == null) ? "Basket Slot booking issue" : cause.getMessage(), cause);
    }
}
