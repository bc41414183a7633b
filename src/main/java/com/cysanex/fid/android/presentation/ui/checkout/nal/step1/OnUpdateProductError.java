/*
 * Stateless error side effect with one shared instance. Implementing OnError places it in the
 * error group next to the delete and basket failure markers.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OnUpdateProductError implements OnError {
    public static final int $stable = 0;
    @NotNull
    public static final OnUpdateProductError INSTANCE = new OnUpdateProductError();

    /**
     * Private, so INSTANCE is the only object, and equals and hashCode treat it as one value.
     */
    private OnUpdateProductError() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OnUpdateProductError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals, since every instance compares equal.
        return 1185403463;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnUpdateProductError";
    }
}
