/*
 * Defines the events an OTP validation step can emit: a generated code, a validated code and three
 * failures (generic, already sent, limit reached). Each is a stateless singleton with a private
 * constructor and a public INSTANCE field, so receivers match by identity or instanceof and never
 * allocate. equals is a type check, hashCode a fixed per-class constant and toString the simple
 * class name.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Declares no members; its five nested final classes implement it, and since each has a private
 * constructor, each type has exactly one instance.
 */
public interface OtpValidationEvent {

    /**
     * This OtpGenerated is a distinct type from the OtpGenerated in OtpMethodSelectEvent despite
     * the same name, so an instanceof check against one never matches the other.
     */
    @StabilityInferred(parameters = 1)
    final class OtpGenerated implements OtpValidationEvent {
        /**
         * $stable is stability metadata for the Compose runtime, paired with the StabilityInferred
         * annotation; the class holds no instance fields, so it has no state that can change.
         */
        public static final int $stable = 0;
        @NotNull
        public static final OtpGenerated INSTANCE = new OtpGenerated();

        private OtpGenerated() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if(!(obj instanceof OtpGenerated)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps equal objects hashing alike, as the type-only equals requires.
            return -271046557;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpGenerated";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OtpGenericError implements OtpValidationEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpGenericError INSTANCE = new OtpGenericError();

        private OtpGenericError(){
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if(!(obj instanceof OtpGenericError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 2079880989;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpGenericError";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OtpAlreadySentError implements OtpValidationEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpAlreadySentError INSTANCE = new OtpAlreadySentError();

        private OtpAlreadySentError(){
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if(!(obj instanceof OtpAlreadySentError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1668333948;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpAlreadySentError";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OtpValidated implements OtpValidationEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpValidated INSTANCE = new OtpValidated();

        private OtpValidated() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            // Same identity-then-type test as the other events; instanceof is false for null, so
            // equals(null) returns false.
            if(!(other instanceof OtpValidated)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1667786526;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpValidated";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OtpLimitReachedError implements OtpValidationEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpLimitReachedError INSTANCE = new OtpLimitReachedError();

        private OtpLimitReachedError(){
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if(!(obj instanceof OtpLimitReachedError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -224499195;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpLimitReachedError";
        }
    }
}
