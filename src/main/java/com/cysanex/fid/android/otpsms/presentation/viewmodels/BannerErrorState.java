package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Models the error banner of the OTP SMS screen as a closed set of three singleton states: limit
 * reached, no error and code expired. Each state has a private constructor and a public INSTANCE,
 * so callers compare or switch on these shared objects rather than creating new ones. equals,
 * hashCode and toString depend only on the type.
 */
public interface BannerErrorState {
    /**
     * State when the user has reached the limit number of attempts
     * */
    @StabilityInferred(parameters = 1)
    final class LimitReached implements BannerErrorState {
        @NotNull
        public static final LimitReached INSTANCE = new LimitReached();
        public static final int $stable = 0;

        private LimitReached() {
        }

        @Override
        @NotNull
        public String toString() {
            return "LimitReached";
        }

        @Override
        public int hashCode() {
            // Returns a fixed constant; because every LimitReached equals every other, a single
            // shared hash keeps equals and hashCode consistent.
            return 1417096095;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity check settles the usual case of comparing INSTANCE with itself;
            // otherwise instanceof decides, and it also returns false for null.
            if (this != other) {
                return other instanceof LimitReached;
            } else {
                return true;
            }
        }
    }

    /**
     * State when there is no error
     * */
    @StabilityInferred(parameters = 1)
    final class NoError implements BannerErrorState {
        @NotNull
        public static final NoError INSTANCE = new NoError();
        public static final int $stable = 0;

        private NoError() {
        }

        @Override
        @NotNull
        public String toString() {
            return "NoError";
        }

        @Override
        public int hashCode() {
            return -1589334721;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof NoError;
            } else {
                return true;
            }
        }
    }

    /**
     * Follows the same singleton pattern as the other two states and carries no extra data.
     */
    @StabilityInferred(parameters = 1)
    final class CodeExpired implements BannerErrorState {
        @NotNull
        public static final CodeExpired INSTANCE = new CodeExpired();
        public static final int $stable = 0;

        private CodeExpired() {
        }

        @Override
        @NotNull
        public String toString() {
            return "CodeExpired";
        }

        @Override
        public int hashCode() {
            return -207820560;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof CodeExpired;
            } else {
                return true;
            }
        }
    }
}
