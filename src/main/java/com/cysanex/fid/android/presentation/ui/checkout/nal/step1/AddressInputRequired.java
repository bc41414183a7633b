/*
 * Stateless side effect with one shared instance. It implements CheckoutBasketDetailsSideEffect
 * directly, so it belongs to none of the loading, success or error groups.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AddressInputRequired implements CheckoutBasketDetailsSideEffect {
    public static final int $stable = 0;
    @NotNull
    public static final AddressInputRequired INSTANCE = new AddressInputRequired();

    private AddressInputRequired() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The constructor is private and the class is final, so INSTANCE is the only object that
        // can reach this check and equality reduces to identity.
        if (!(other instanceof AddressInputRequired)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, which agrees with equals because every instance compares equal.
        return -497039813;
    }

    @Override
    @NotNull
    public String toString() {
        return "AddressInputRequired";
    }
}
