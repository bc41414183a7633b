/*
 * Stateless loading side effect with one shared instance. Implementing OnLoading places it in the
 * in-progress group under CheckoutBasketDetailsSideEffect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OnUpdateProductLoading implements OnLoading {
    public static final int $stable = 0;
    /**
     * Shared singleton value; the private constructor prevents any second instance.
     */
    @NotNull
    public static final OnUpdateProductLoading INSTANCE = new OnUpdateProductLoading();

    private OnUpdateProductLoading() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OnUpdateProductLoading)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash that agrees with equals for the only instance.
        return -1472934469;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnUpdateProductLoading";
    }
}
