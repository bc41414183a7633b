/*
 * Stateless success outcome of preparing an additional order, used as one shared instance.
 */
package com.cysanex.fid.android.domain.interactors.order;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class Success implements PrepareAdditionalOrderState {

    /**
     * The private constructor makes this the only instance created in this code; equals compares
     * by type, so any other Success also matches.
     */
    @NotNull
    public static final Success INSTANCE = new Success();

    private Success() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Success)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value is enough: every Success is equal, so all must hash alike.
        return -1223738817;
    }

    @Override
    @NotNull
    public String toString() {
        return "Success";
    }
}
