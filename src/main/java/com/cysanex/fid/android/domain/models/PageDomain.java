/*
 * An immutable value holding two ints, count and total, with value equality: two instances are
 * equal exactly when both fields match. copy always builds a fresh instance. copy$default lets a
 * caller replace only some fields by passing a mask.
 */
package com.cysanex.fid.android.domain.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PageDomain {
    public static final int STABLE = 0;

    public final int count;

    public final int total;

    public PageDomain(int count, int total) {
        this.count = count;
        this.total = total;
    }

    // Each bit set in mask keeps the current value of that argument
    public static PageDomain copy$default(PageDomain pageDomain, int count, int total, int mask, Object marker) {
        // Example: mask 1 keeps the current count and takes the new total. Mask 3 keeps both,
        // returning a new object equal to the receiver.
        return pageDomain.copy((mask & 1) != 0 ? pageDomain.count : count, (mask & 2) != 0 ? pageDomain.total : total);
    }

    public final int getCount() {
        return count;
    }

    public final int getTotal() {
        return total;
    }

    @NotNull
    public final PageDomain copy(int count, int total) {
        return new PageDomain(count, total);
    }

    /**
     * Reads the same field as getCount, so the two accessors can never disagree; getPageTotal
     * likewise mirrors getTotal.
     */
    public final int getPageCount() {
        return count;
    }

    public final int getPageTotal() {
        return total;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageDomain)) {
            return false;
        }
        PageDomain pageDomain = (PageDomain) other;
        if (count != pageDomain.count) {
            return false;
        }
        return total == pageDomain.total;
    }

    @Override
    public int hashCode() {
        // Example: count 2 and total 5 give 2*31+5 = 67. It uses the same two fields as equals, so
        // equal instances hash alike.
        return Integer.hashCode(count) * 31 + Integer.hashCode(total);
    }

    @Override
    @NotNull
    public String toString() {
        return "PageDomain(count=" + count + ", total=" + total + ")";
    }

}
