/*
 * Wraps an optional cause for a slot-booking failure. It reuses the cause's message when present
 * and otherwise uses a fixed text, keeping the cause in both cases.
 */
package com.cysanex.fid.android.shared.io;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class BasketSlotBookThrowable extends Throwable {
    public static final int $stable = 0;

    public BasketSlotBookThrowable(@Nullable Throwable error) {
        super(error != null && error.getMessage() != null ? error.getMessage() : "Basket Slot booking issue", error);
    }


}
