/*
 * Defines two checkout input errors, one for the amount value and one for the input format. Each
 * is a stateless singleton whose instances all compare equal and share a fixed hash code. Callers
 * can therefore tell the errors apart with equals or instanceof, and the result does not depend on
 * which instance they hold.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CheckoutInputError {

    /**
     * Compose stability metadata; with no fields, the value never changes after construction.
     */
    @StabilityInferred(parameters = 1)
    public static final class AmountValueError implements CheckoutInputError {

        public static final int STABILITY_VERSION = 0;

        @NotNull
        public static final AmountValueError INSTANCE = new AmountValueError();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AmountValueError)) {
                return false;
            }
            // Any AmountValueError equals any other, because there is no state to compare.
            return true;
        }

        @Override
        public int hashCode() {
            return 23037057;
        }

        @NotNull
        @Override
        public String toString() {
            return "AmountValueError";
        }
    }

    /**
     * Same pattern as AmountValueError, with its own constant hash code and name.
     */
    @StabilityInferred(parameters = 1)
    public static final class InputFormatError implements CheckoutInputError {

        public static final int STABILITY_VERSION = 0;

        @NotNull
        public static final InputFormatError INSTANCE = new InputFormatError();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InputFormatError)) {
                return false;
            }
            // Only the type is compared, so all instances are interchangeable with INSTANCE.
            return true;
        }

        @Override
        public int hashCode() {
            return -907144935;
        }

        @NotNull
        @Override
        public String toString() {
            return "InputFormatError";
        }
    }
}
