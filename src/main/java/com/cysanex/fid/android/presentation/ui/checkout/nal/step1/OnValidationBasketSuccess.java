/*
 * Stateless success side effect with one shared instance. Implementing OnSuccess places it in the
 * success group next to OnClearBasketSuccess.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OnValidationBasketSuccess implements OnSuccess {
    /**
     * Zero marks the class as stable for Compose, which fits an object without fields.
     */
    public static final int $stable = 0;
    @NotNull
    public static final OnValidationBasketSuccess INSTANCE = new OnValidationBasketSuccess();

    private OnValidationBasketSuccess() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Only INSTANCE can pass this instanceof test, so equals behaves as an identity check.
        if (!(other instanceof OnValidationBasketSuccess)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash that agrees with equals for the single value.
        return -1700587009;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnValidationBasketSuccess";
    }
}
