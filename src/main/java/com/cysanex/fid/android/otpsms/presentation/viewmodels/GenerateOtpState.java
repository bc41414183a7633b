/*
 * Tracks the sending or re-sending of the SMS OTP through three singleton states: Loading while
 * the request runs, and Success or Error for its result. None carries data, so an Error gives no
 * cause here; callers learn only which of the three outcomes applies. Each state has a private
 * constructor, one public INSTANCE and equality that depends only on its type.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GenerateOtpState {
    /**
     * State while the SMS OTP is being sent or re-sent
     * */
    @StabilityInferred(parameters = 1)
    final class Loading implements GenerateOtpState {
        @NotNull
        public static final GenerateOtpState.Loading INSTANCE = new GenerateOtpState.Loading();
        public static final int $stable = 0;

        private Loading() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading";
        }

        @Override
        public int hashCode() {
            return 471180474;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof GenerateOtpState.Loading;
            } else {
                return true;
            }
        }
    }

    /**
     * State when the SMS OTP was successful
     * */
    @StabilityInferred(parameters = 1)
    final class Success implements GenerateOtpState {
        @NotNull
        public static final GenerateOtpState.Success INSTANCE = new GenerateOtpState.Success();
        public static final int $stable = 0;

        private Success() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Success";
        }

        @Override
        public int hashCode() {
            // The hash is constant because every Success equals every other, so they must all
            // share one hash code.
            return -1732639871;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof GenerateOtpState.Success;
            } else {
                return true;
            }
        }
    }

    /**
     * State when the SMS OTP failed
     * */
    @StabilityInferred(parameters = 1)
    final class Error implements GenerateOtpState {
        @NotNull
        public static final GenerateOtpState.Error INSTANCE = new GenerateOtpState.Error();
        public static final int $stable = 0;

        private Error() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Error";
        }

        @Override
        public int hashCode() {
            return 1317035270;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // A reference match returns true at once; otherwise the type test decides, so null,
            // Loading and Success all give false.
            if (this != other) {
                return other instanceof GenerateOtpState.Error;
            } else {
                return true;
            }
        }
    }
}
