/*
 * BasketError value that carries one flag, shouldRetry, and follows value semantics. Two instances
 * are equal exactly when their flags match, and hashCode and toString are derived from the flag
 * alone, so SlotNotBooked(true) prints "SlotNotBooked(shouldRetry=true)". copy and copy$default
 * return new instances and never change the existing one.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class SlotNotBooked implements BasketError {

    public final boolean shouldRetry;

    public SlotNotBooked(boolean shouldRetry) {
        this.shouldRetry = shouldRetry;
    }

    /**
     * Bit 1 of mask keeps the current flag, and otherwise the argument is used. For example, mask
     * 1 with false on a true instance yields true, while mask 0 yields false. marker is ignored.
     */
    public static SlotNotBooked copy$default(SlotNotBooked slotNotBooked, boolean shouldRetry, int mask, Object marker) {
        return slotNotBooked.copy((mask & 1) != 0 ? slotNotBooked.shouldRetry : shouldRetry);
    }

    public final boolean component1() {
        return shouldRetry;
    }

    @NotNull
    public final SlotNotBooked copy(boolean shouldRetry) {
        return new SlotNotBooked(shouldRetry);
    }

    public final boolean getShouldRetry() {
        return shouldRetry;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SlotNotBooked)) return false;
        SlotNotBooked other = (SlotNotBooked) o;
        // Compares only the flag, so two separately built instances with the same value are equal.
        return this.shouldRetry == other.shouldRetry;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(shouldRetry);
    }

    @NotNull @Override
    public String toString() {
        return "SlotNotBooked(shouldRetry=" + shouldRetry + ")";
    }
}
