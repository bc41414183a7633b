/*
 * Describes the loading state of a points total as one of three variants: Uninitialized, Error and
 * Success. Success wraps an int, and the other two are field-less, each with a shared INSTANCE.
 * The stateless classes treat every instance as equal, while Success compares its count. Success
 * keeps a copy method plus a static copyDefault that decides whether to keep the existing count.
 * The variants mirror LoyaltyCountState member for member, including identical toString texts.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyPointsState {
    /**
     * Signals that the points could not be obtained; it carries no detail about the cause.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyPointsError implements LoyaltyPointsState {

        public static final int stable = 0;
        @NotNull
        public static final LoyaltyPointsState.LoyaltyPointsError INSTANCE = new LoyaltyPointsState.LoyaltyPointsError();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            // Equality depends only on the class, so every LoyaltyPointsError is equal to
            // INSTANCE.
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyPointsState.LoyaltyPointsError)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A constant hash, required because equal objects must hash alike and all instances
            // are equal.
            return 757619985;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error";
        }

    }

    @StabilityInferred(parameters = 1)
    public  final class LoyaltyPointsSuccess implements LoyaltyPointsState {

        public static final int stable = 0;
        /**
         * Holds any int, negatives and zero included, because the constructor performs no
         * validation.
         */
        public final int count;

        public LoyaltyPointsSuccess(int count) {
           this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        @NotNull
        public final LoyaltyPointsSuccess copy(int total) {
            return new LoyaltyPointsSuccess(total);
        }

        // Default-argument bridge for copy: bit 0 of the mask keeps the current count.
        public static LoyaltyPointsSuccess copyDefault(LoyaltyPointsSuccess source, int count, int mask, Object marker) {
            // For example, a source with count 120, count 0 and mask 1 yields count 120, while
            // mask 0 yields count 0.
            if ((mask & 1) != 0) {
                count = source.count;
            }

            return source.copy(count);
        }

        /**
         * An alias of getCount; both read count.
         */
        public final int getTotal() {
            return this.count;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyPointsSuccess)) {
                return false;
            } else {
                LoyaltyPointsSuccess other = (LoyaltyPointsSuccess)object;
                // Two Success objects match only when their counts are equal; identity is not
                // required.
                return this.count == other.count;
            }
        }

        @Override
        public int hashCode() {
            // Hashes to the count itself, for example 120 for Success(120), in line with equals.
            return Integer.hashCode(this.count);
        }

        @Override
        @NotNull
        public String toString() {
            // Count 120 renders as Success(count=120).
            return "Success(count=" + this.count + ")";
        }

    }

    /**
     * The state before any points value exists, shared through INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyPointsUninitialized implements LoyaltyPointsState {

        public static final int stable = 0;
        @NotNull
        public static final LoyaltyPointsState.LoyaltyPointsUninitialized INSTANCE = new LoyaltyPointsState.LoyaltyPointsUninitialized();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyPointsState.LoyaltyPointsUninitialized)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return 215294116;
        }

        @Override
        @NotNull
        public String toString() {
            return "Uninitialized";
        }

    }
}
