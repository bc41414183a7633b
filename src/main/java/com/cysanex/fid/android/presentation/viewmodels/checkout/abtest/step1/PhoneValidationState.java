/*
 * Models the outcome of a phone check as two stateless singleton implementations, ValidPhone and
 * ForeignPhone, that callers tell apart by type. Each has a shared INSTANCE, a toString giving its
 * simple name, and equality decided by class alone.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface PhoneValidationState {
    @StabilityInferred(parameters = 1)
    final class ValidPhone implements PhoneValidationState {
        public static final int parametersVersion = 0;
        @NotNull
        public static final PhoneValidationState.ValidPhone INSTANCE = new PhoneValidationState.ValidPhone();

        @Override
        @NotNull
        public String toString() {
            return "ValidPhone";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Any ValidPhone equals any other, since the class carries no state; the identity
            // check only short-circuits comparing INSTANCE with itself.
            if (this == other) {
                return true;
            } else if (!(other instanceof PhoneValidationState.ValidPhone)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats all ValidPhone
            // objects as equal.
            return 1545306058;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ForeignPhone implements PhoneValidationState {
        public static final int parametersVersion = 0;
        @NotNull
        public static final PhoneValidationState.ForeignPhone INSTANCE = new PhoneValidationState.ForeignPhone();

        @Override
        @NotNull
        public String toString() {
            return "ForeignPhone";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Same rule as ValidPhone: equal to any ForeignPhone, and never to a ValidPhone or to
            // null, because instanceof is false for both.
            if (this == other) {
                return true;
            } else if (!(other instanceof PhoneValidationState.ForeignPhone)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Constant, so every ForeignPhone hashes alike, as equals requires.
            return -1511786510;
        }
    }
}
