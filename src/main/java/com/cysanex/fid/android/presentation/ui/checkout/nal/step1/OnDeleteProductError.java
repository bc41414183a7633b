/*
 * Stateless error side effect with one shared instance. Implementing OnError places it in the
 * error group alongside the other failure markers.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OnDeleteProductError implements OnError {
    public static final int $stable = 0;
    @NotNull
    public static final OnDeleteProductError INSTANCE = new OnDeleteProductError();

    private OnDeleteProductError() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity test returns early; the instanceof line then covers the same single
        // instance.
        if (this == other) return true;
        if (!(other instanceof OnDeleteProductError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 900193321;
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the simple class name, so each shared side effect prints as a readable label.
        return "OnDeleteProductError";
    }
}
