/*
 * Stateless singleton marking the additional-order-expired outcome among the
 * PrepareAdditionalOrderState results; callers can match it by type or by comparing with INSTANCE.
 */
package com.cysanex.fid.android.domain.interactors.order;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Deadline to make the additional order was exceeded
 */
@StabilityInferred(parameters = 1)
public final class AdditionalOrderExpiredError implements PrepareAdditionalOrderState {

    public static final int $stable = 0;
    /**
     * The one shared instance; the private constructor below stops other code from creating more.
     */
    @NotNull
    public static final AdditionalOrderExpiredError INSTANCE = new AdditionalOrderExpiredError();

    private AdditionalOrderExpiredError() {
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AdditionalOrderExpiredError)) return false;

        // There are no fields to compare, so any object of this type counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash means every equal instance hashes alike, as equals requires.
        return 164855590;
    }

    @NotNull
    @Override
    public String toString() {
        return "AdditionalOrderExpiredError";
    }
}
