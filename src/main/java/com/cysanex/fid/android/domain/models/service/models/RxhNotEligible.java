/*
 * The not-eligible outcome of RxhEligibility; it carries no data and is exposed as the shared
 * INSTANCE.
 */
package com.cysanex.fid.android.domain.models.service.models;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class RxhNotEligible implements RxhEligibility {
    @NotNull
    public static final RxhNotEligible INSTANCE = new RxhNotEligible();

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RxhNotEligible)) {
            return false;
        }
        // Any RxhNotEligible counts as equal because the type holds no state, and the fixed
        // hashCode matches that.
        return true;
    }

    @Override
    public int hashCode() {
        return -618294849;
    }

    @Override
    @NotNull
    public String toString() {
        return "RxhNotEligible";
    }

}
