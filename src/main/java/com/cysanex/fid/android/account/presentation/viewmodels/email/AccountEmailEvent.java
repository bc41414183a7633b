/*
 * Declares four stateless event values that implement AccountEmailEvent, each exposed through a
 * single INSTANCE field. None carries data, so an observer tells them apart only by class. Because
 * equals accepts any instance of the same class, callers can compare against INSTANCE or branch
 * with instanceof and get the same answer.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.email;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface AccountEmailEvent {

    /**
     * Holds no fields besides constants, so equality and hashing depend only on the class.
     */
    @StabilityInferred(parameters = 1)
    final class OnEmailUpdateRequireOtpValidation implements AccountEmailEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnEmailUpdateRequireOtpValidation INSTANCE = new OnEmailUpdateRequireOtpValidation();

        /**
         * Any two instances of this class are equal, even ones built without INSTANCE, so
         * comparisons never hinge on object identity.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnEmailUpdateRequireOtpValidation)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed value keeps hashCode consistent with equals, since every instance equals every
         * other.
         */
        @Override
        public int hashCode() {
            return -446445526;
        }

        /**
         * Returns the bare class name because there are no fields to print.
         */
        @Override
        @NotNull
        public String toString() {
            return "OnEmailUpdateRequireOtpValidation";
        }
    }

    /**
     * Follows the same equality, hash and string rules as the class above, with its own constant
     * hash.
     */
    @StabilityInferred(parameters = 1)
    final class OnEmailUpdateRequirePhoneNumber implements AccountEmailEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnEmailUpdateRequirePhoneNumber INSTANCE = new OnEmailUpdateRequirePhoneNumber();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnEmailUpdateRequirePhoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1181989373;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnEmailUpdateRequirePhoneNumber";
        }
    }

    /**
     * Follows the same equality, hash and string rules as the other events.
     */
    @StabilityInferred(parameters = 1)
    final class OnEmailUpdatedWithSuccess implements AccountEmailEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnEmailUpdatedWithSuccess INSTANCE = new OnEmailUpdatedWithSuccess();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnEmailUpdatedWithSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 678746052;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnEmailUpdatedWithSuccess";
        }
    }

    /**
     * Carries no payload, so observers get no cause or message along with this event.
     */
    @StabilityInferred(parameters = 1)
    final class OnEmailUpdatedWithError implements AccountEmailEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnEmailUpdatedWithError INSTANCE = new OnEmailUpdatedWithError();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnEmailUpdatedWithError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -262576631;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnEmailUpdatedWithError";
        }
    }

}
