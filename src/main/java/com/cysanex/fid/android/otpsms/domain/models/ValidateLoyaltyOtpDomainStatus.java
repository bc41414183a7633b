/*
 * Models the two outcomes of validating a loyalty OTP as a pair of singletons, Validated and
 * NotValidated, each reachable only through its INSTANCE field because the constructors are
 * private. Equality is by type, so any two objects of the same class are equal.
 */
package com.cysanex.fid.android.otpsms.domain.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ValidateLoyaltyOtpDomainStatus {
    @StabilityInferred(parameters = 1)
    final class Validated implements ValidateLoyaltyOtpDomainStatus {
        /**
         * Read by Compose when deciding whether this type is stable.
         */
        public static final int $stable = 0;

        @NotNull
        static public final Validated INSTANCE = new Validated();

        private Validated() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Validated)) {
                return false;
            }
            return true;
        }

        /**
         * Returns a fixed constant, which keeps hashCode consistent with equals since every
         * Validated equals every other.
         */
        @Override
        public int hashCode() {
            return 406522033;
        }

        @Override
        @NotNull
        public String toString() {
            return "Validated";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NotValidated implements ValidateLoyaltyOtpDomainStatus {
        public static final int $stable = 0;

        @NotNull
        static public final NotValidated INSTANCE = new NotValidated();

        private NotValidated() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotValidated)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant different from Validated's, matching the type-based equals.
         */
        @Override
        public int hashCode() {
            return 1098012408;
        }

        @Override
        @NotNull
        public String toString() {
            return "NotValidated";
        }
    }
}
