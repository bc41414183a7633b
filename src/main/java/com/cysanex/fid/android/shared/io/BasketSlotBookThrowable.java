package com.cysanex.fid.android.shared.io;

import nullability.Nullable2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class BasketSlotBookThrowable extends Throwable {
    public static final int $stable = 0;

    public BasketSlotBookThrowable(@Nullable2 Throwable error) {
        // Uses the cause's message when one exists, otherwise a fixed fallback, and always keeps
        // the cause attached.
        super(error != null && error.getMessage() != null ? error.getMessage() : "Basket Slot booking issue", error);
    }


}
