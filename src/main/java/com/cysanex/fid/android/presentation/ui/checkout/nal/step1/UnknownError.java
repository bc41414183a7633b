/*
 * A stateless singleton OnError value for an error without a more specific type; every
 * UnknownError compares equal to every other and prints as its class name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class UnknownError implements OnError {
    public static final int $stable = 0;
    @NotNull
    public static final UnknownError INSTANCE = new UnknownError();

    /**
     * The private constructor keeps INSTANCE as the only object callers can reach.
     */
    private UnknownError() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnknownError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps the equals and hashCode contract, since any two UnknownError values
        // are equal.
        return -1396268508;
    }

    @Override
    @NotNull
    public String toString() {
        return "UnknownError";
    }
}
