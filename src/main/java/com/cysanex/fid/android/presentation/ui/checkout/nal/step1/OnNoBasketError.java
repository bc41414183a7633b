/*
 * Stateless error side effect with one shared instance. Implementing OnError places it in the
 * error group of CheckoutBasketDetailsSideEffect values.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OnNoBasketError implements OnError {
    public static final int $stable = 0;
    @NotNull
    public static final OnNoBasketError INSTANCE = new OnNoBasketError();

    private OnNoBasketError() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Because the class is final with a private constructor, only INSTANCE reaches this
        // branch, so it returns true.
        if (!(other instanceof OnNoBasketError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with the always-equal result of equals.
        return 2123244476;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnNoBasketError";
    }
}
