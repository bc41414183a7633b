/*
 * Stateless side effect with one shared instance. It implements CheckoutBasketDetailsSideEffect
 * directly, so it matches none of the loading, success or error group checks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class RequiresAlcoholConfirmation implements CheckoutBasketDetailsSideEffect {
    public static final int $stable = 0;
    /**
     * Shared singleton; the private constructor stops any other instance from being made.
     */
    @NotNull
    public static final RequiresAlcoholConfirmation INSTANCE = new RequiresAlcoholConfirmation();

    private RequiresAlcoholConfirmation() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RequiresAlcoholConfirmation)) return false;
        // Because only INSTANCE exists, reaching this line means the other object is that same
        // instance.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals since every instance compares equal.
        return -1229864753;
    }

    @Override
    @NotNull
    public String toString() {
        return "RequiresAlcoholConfirmation";
    }
}
