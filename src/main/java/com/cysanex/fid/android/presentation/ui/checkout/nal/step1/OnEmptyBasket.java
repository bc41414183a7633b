/*
 * Stateless error side effect with one shared instance. As an OnError it is grouped with the other
 * failure markers.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OnEmptyBasket implements OnError {
    public static final int $stable = 0;
    /**
     * Shared singleton value; no other instance can be built because the constructor is private.
     */
    @NotNull
    public static final OnEmptyBasket INSTANCE = new OnEmptyBasket();

    private OnEmptyBasket() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OnEmptyBasket)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash, valid for equals because only one equal value exists.
        return -482918258;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnEmptyBasket";
    }
}
