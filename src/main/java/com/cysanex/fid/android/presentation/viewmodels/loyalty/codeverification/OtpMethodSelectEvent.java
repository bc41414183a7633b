/*
 * Defines three stateless one-shot events for an OTP method selection step. Each is a singleton
 * with a private constructor and a public INSTANCE, so callers compare or switch on that instance
 * and never build new ones. None carries data, so equals reduces to a type check, hashCode returns
 * a fixed per-class constant and toString returns the simple class name.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Marker interface with no methods; each nested class below is one possible event, and nested
 * classes of an interface are implicitly public and static.
 */
public interface OtpMethodSelectEvent {

    @StabilityInferred(parameters = 1)
    final class OtpGenerated implements OtpMethodSelectEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpGenerated INSTANCE = new OtpGenerated();

        private OtpGenerated() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Identity shortcut first; the instanceof check after it also rejects null, so any
            // OtpGenerated counts as equal to this one.
            if (this == obj) return true;
            if(!(obj instanceof OtpGenerated)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant keeps the equals/hashCode contract, since every object that passes equals
            // returns the same value.
            return -1322063961;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpGenerated";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OtpError implements OtpMethodSelectEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpError INSTANCE = new OtpError();

        private OtpError(){
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if(!(obj instanceof OtpError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -542643168;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpError";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OtpAlreadyExistError implements OtpMethodSelectEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OtpAlreadyExistError INSTANCE = new OtpAlreadyExistError();

        private OtpAlreadyExistError(){
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if(!(obj instanceof OtpAlreadyExistError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -466653727;
        }

        @NotNull
        @Override
        public String toString() {
            return "OtpAlreadyExistError";
        }
    }
}
