/*
 * Models the loaded state of a count as exactly three variants: Uninitialized, Error and Success.
 * Success carries an int. Both other variants are stateless and expose a shared INSTANCE. Equality
 * is by value: any two objects of the same stateless class are equal, and two Success objects are
 * equal when their counts match. The toString texts Error and Uninitialized are the same ones
 * LoyaltyPointsState uses, so log output alone does not tell the two families apart.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyCountState {
    /**
     * A stateless error marker; INSTANCE is the shared value, though equals also accepts any other
     * instance of this class.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyCountError implements LoyaltyCountState {

        public static final int stable = 0;
        @NotNull
        public static final LoyaltyCountState.LoyaltyCountError INSTANCE = new LoyaltyCountState.LoyaltyCountError();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            // Any object of this class counts as equal, so a separately constructed instance still
            // matches INSTANCE.
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyCountState.LoyaltyCountError)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed hash consistent with equals, since all instances are equal they must share
            // one hash.
            return -950067947;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error";
        }

    }

    @StabilityInferred(parameters = 1)
    public  final class LoyaltyCountSuccess implements LoyaltyCountState {

        public static final int stable = 0;
        /**
         * Accepts any int without a range check, so zero and negative counts are stored as given.
         */
        public final int count;

        public LoyaltyCountSuccess(int count) {
           this.count = count;
        }

        public final int getCount() {
            return this.count;
        }

        @NotNull
        public final LoyaltyCountSuccess copy(int total) {
            return new LoyaltyCountSuccess(total);
        }

        // Default-argument bridge for copy: bit 0 of the mask keeps the current count.
        public static LoyaltyCountSuccess copyDefault(LoyaltyCountSuccess source, int count, int mask, Object marker) {
            // For example, a source with count 5, count 9 and mask 1 gives Success(count=5), while
            // mask 0 gives Success(count=9).
            if ((mask & 1) != 0) {
                count = source.count;
            }

            return source.copy(count);
        }

        /**
         * Returns the same field as getCount, so the two accessors always agree.
         */
        public final int getTotal() {
            return this.count;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyCountSuccess)) {
                return false;
            } else {
                LoyaltyCountSuccess other = (LoyaltyCountSuccess)object;
                // Compares only count, so Success(3) equals any other Success(3).
                return this.count == other.count;
            }
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so Success(42) hashes to 42, matching the
            // count-only equality.
            return Integer.hashCode(this.count);
        }

        @Override
        @NotNull
        public String toString() {
            // For example, count 3 prints as Success(count=3).
            return "Success(count=" + this.count + ")";
        }

    }

    /**
     * The stateless starting state, before any count is known; it is shared through INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyCountUninitialized implements LoyaltyCountState {

        public static final int stable = 0;
        @NotNull
        public static final LoyaltyCountUninitialized INSTANCE = new LoyaltyCountUninitialized();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyCountUninitialized)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return -1252156248;
        }

        @Override
        @NotNull
        public String toString() {
            return "Uninitialized";
        }

    }
}
