/*
 * One-off outcomes of a password update, each a stateless singleton: success, a generic error, a
 * login-not-found error, and two cases that need a phone number or OTP validation first. Each
 * class has a private constructor and a public INSTANCE, so receivers can match with instanceof or
 * by identity. equals() also accepts any object of the same class. hashCode() returns a fixed
 * number per class, which stays consistent with equals because all objects of a class compare
 * equal.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface UpdateUserPasswordEvent {

    /**
     * Has no fields, so an instance never changes and the one INSTANCE can be shared freely.
     */
    @StabilityInferred(parameters = 1)
    public static final class OnPasswordUpdateRequireOtpValidation implements UpdateUserPasswordEvent {
        public static final int $stable = 0;

        @NotNull
        public static final OnPasswordUpdateRequireOtpValidation INSTANCE = new OnPasswordUpdateRequireOtpValidation();

        /**
         * Private, so INSTANCE is the only object of this class that outside code can obtain.
         */
        private OnPasswordUpdateRequireOtpValidation() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity test covers the usual singleton case; the instanceof test keeps equals
            // true for any other object of this class.
            return this == other || (other instanceof OnPasswordUpdateRequireOtpValidation);
        }

        @Override
        public int hashCode() {
            // A fixed value suffices because every object of this class is equal to every other.
            return 1094765804;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the class's simple name, which makes logged events readable.
            return "OnPasswordUpdateRequireOtpValidation";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class OnPasswordUpdateRequirePhoneNumber implements UpdateUserPasswordEvent {
        public static final int $stable = 0;

        @NotNull
        public static final OnPasswordUpdateRequirePhoneNumber INSTANCE = new OnPasswordUpdateRequirePhoneNumber();

        private OnPasswordUpdateRequirePhoneNumber() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof OnPasswordUpdateRequirePhoneNumber);
        }

        @Override
        public int hashCode() {
            return 334432063;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPasswordUpdateRequirePhoneNumber";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class OnPasswordUpdatedWithLoginNotFoundError implements UpdateUserPasswordEvent {
        public static final int $stable = 0;

        @NotNull
        public static final OnPasswordUpdatedWithLoginNotFoundError INSTANCE = new OnPasswordUpdatedWithLoginNotFoundError();

        private OnPasswordUpdatedWithLoginNotFoundError() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof OnPasswordUpdatedWithLoginNotFoundError);
        }

        @Override
        public int hashCode() {
            return 1099348877;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPasswordUpdatedWithLoginNotFoundError";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class OnPasswordUpdatedWithError implements UpdateUserPasswordEvent {
        public static final int $stable = 0;

        @NotNull
        public static final OnPasswordUpdatedWithError INSTANCE = new OnPasswordUpdatedWithError();

        private OnPasswordUpdatedWithError() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof OnPasswordUpdatedWithError);
        }

        @Override
        public int hashCode() {
            return -2125523637;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPasswordUpdatedWithError";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class OnPasswordUpdatedWithSuccess implements UpdateUserPasswordEvent {
        public static final int $stable = 0;

        @NotNull
        public static final OnPasswordUpdatedWithSuccess INSTANCE = new OnPasswordUpdatedWithSuccess();

        private OnPasswordUpdatedWithSuccess() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof OnPasswordUpdatedWithSuccess);
        }

        @Override
        public int hashCode() {
            // Fixed per class, so events of different classes rarely collide when stored in
            // hash-based collections.
            return 1388035718;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPasswordUpdatedWithSuccess";
        }
    }
}
