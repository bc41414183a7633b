/*
 * Models the loyalty payment screen's error states as two data-free marker types, AmountValueError
 * and InputFormatError, both implementing the shared interface. Callers can tell them apart by
 * type check or equality. Each type has one shared INSTANCE, so a state is identified by which
 * singleton is held rather than by any field values.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

interface LoyaltyPaymentScreenErrorState {

    @StabilityInferred(parameters = 1)
    final class AmountValueError implements LoyaltyPaymentScreenErrorState {
        public static final int $stable = 0;

        @NotNull
        public static final AmountValueError INSTANCE = new AmountValueError();

        /**
         * A private constructor means code outside this class can only reach the INSTANCE
         * singleton.
         */
        private AmountValueError() {
        }

        /**
         * Equality is decided by class alone, so every AmountValueError equals every other, and
         * hashCode returns one fixed constant to match, keeping HashMap and HashSet lookups
         * consistent.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof AmountValueError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 23037057;
        }

        @Override
        @NotNull
        public String toString() {
            return "AmountValueError";
        }
    }

    @StabilityInferred(parameters = 1)
    final class InputFormatError implements LoyaltyPaymentScreenErrorState {
        public static final int $stable = 0;

        @NotNull
        public static final InputFormatError INSTANCE = new InputFormatError();

        private InputFormatError() {
        }

        /**
         * Like AmountValueError, equality depends only on the class, and hashCode returns a fixed
         * constant, so equal objects always hash alike.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof InputFormatError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -907144935;
        }

        @Override
        @NotNull
        public String toString() {
            return "InputFormatError";
        }
    }
}
