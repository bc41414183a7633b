/*
 * The eligible outcome of RxhEligibility, carrying a duration in minutes as an int with value
 * equality. Instances are immutable and are replaced through copy or copy$default.
 */
package com.cysanex.fid.android.domain.models.service.models;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class RxhEligible implements RxhEligibility {
    /**
     * No range is enforced, so zero or negative minutes are accepted as given.
     */
    public final int durationInMinutes;

    public RxhEligible(int durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }

    // Bit 1 set in mask keeps the current value
    public static RxhEligible copy$default(RxhEligible rxhEligible, int durationInMinutes, int mask, Object marker) {
        // Example: copy$default(e, 30, 1, null) returns a new instance with e's duration and
        // ignores 30, while mask 0 gives 30.
        return rxhEligible.copy((mask & 1) != 0 ? rxhEligible.durationInMinutes : durationInMinutes);
    }

    public final int getDurationInMinutes() {
        return durationInMinutes;
    }

    @NotNull
    public final RxhEligible copy(int durationInMinutes) {
        return new RxhEligible(durationInMinutes);
    }

    /**
     * An alias of getDurationInMinutes that reads the same field.
     */
    public final int getMinutes() {
        return durationInMinutes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RxhEligible)) {
            return false;
        }
        RxhEligible rxhEligible = (RxhEligible) other;
        return durationInMinutes == rxhEligible.durationInMinutes;
    }

    @Override
    public int hashCode() {
        // Hashes the only field, so equal durations give equal hashes, as equals requires.
        return Integer.hashCode(durationInMinutes);
    }

    @Override
    @NotNull
    public String toString() {
        return "RxhEligible(durationInMinutes=" + durationInMinutes + ")";
    }

}
