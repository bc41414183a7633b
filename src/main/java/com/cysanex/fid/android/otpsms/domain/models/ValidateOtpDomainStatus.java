/*
 * Represents the result of a general OTP validation as four singleton outcomes: Validated for
 * success, plus three failures for a wrong code, an expired code and a reached attempt limit. Each
 * class hides its constructor and exposes one INSTANCE, so callers can test results with equals or
 * instanceof interchangeably. equals is by class only and hashCode returns a per-class constant,
 * so the values work as map keys or set members. The interface declares no methods, and an outcome
 * carries no data beyond its type.
 */
package com.cysanex.fid.android.otpsms.domain.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ValidateOtpDomainStatus {
    @StabilityInferred(parameters = 1)
    final class Validated implements ValidateOtpDomainStatus {
        /**
         * Compose stability marker, holding the same value in each outcome class.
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

        @Override
        public int hashCode() {
            return 787400747;
        }

        @Override
        @NotNull
        public String toString() {
            return "Validated";
        }
    }

    /**
     * Failure for a code that does not match, kept separate from an expired one.
     */
    @StabilityInferred(parameters = 1)
    final class ErrorCodeInvalid implements ValidateOtpDomainStatus {
        public static final int $stable = 0;

        @NotNull
        static public final ErrorCodeInvalid INSTANCE = new ErrorCodeInvalid();

        private ErrorCodeInvalid() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Any other type, including null, fails the instanceof test and is unequal.
            if (!(o instanceof ErrorCodeInvalid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -444981403;
        }

        @Override
        @NotNull
        public String toString() {
            return "ErrorCodeInvalid";
        }
    }

    /**
     * Failure for a code past its validity; it never equals ErrorCodeInvalid, since equals checks
     * the class with instanceof and both classes are final.
     */
    @StabilityInferred(parameters = 1)
    final class ErrorCodeExpired implements ValidateOtpDomainStatus {
        public static final int $stable = 0;

        @NotNull
        static public final ErrorCodeExpired INSTANCE = new ErrorCodeExpired();

        private ErrorCodeExpired() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorCodeExpired)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 580965523;
        }

        @Override
        @NotNull
        public String toString() {
            return "ErrorCodeExpired";
        }
    }

    /**
     * Failure once the attempt limit is reached; like the other outcomes it carries no count or
     * retry time.
     */
    @StabilityInferred(parameters = 1)
    final class ErrorLimitReached implements ValidateOtpDomainStatus {
        public static final int $stable = 0;

        @NotNull
        static public final ErrorLimitReached INSTANCE = new ErrorLimitReached();

        private ErrorLimitReached() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorLimitReached)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 99660892;
        }

        @Override
        @NotNull
        public String toString() {
            return "ErrorLimitReached";
        }
    }
}
