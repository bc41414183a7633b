package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Tells the OTP SMS screen whether its code input field accepts typing, as one of two singleton
 * states, Enabled or Disabled. Each has a private constructor and a shared INSTANCE, and its
 * equals, hashCode and toString depend only on the type, so two references to the same state
 * compare equal.
 */
public interface CodeInputState {
    /**
     * OTP code input is enabled
     * */
    @StabilityInferred(parameters = 1)
    final class Enabled implements CodeInputState {
        @NotNull
        public static final Enabled INSTANCE = new Enabled();
        public static final int $stable = 0;

        private Enabled() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Enabled";
        }

        @Override
        public int hashCode() {
            // The hash is a fixed constant, which agrees with equals because all Enabled values
            // are equal.
            return 1067907576;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof Enabled;
            } else {
                return true;
            }
        }
    }

    /**
     * OTP code input is disabled
     * */
    @StabilityInferred(parameters = 1)
    final class Disabled implements CodeInputState {
        @NotNull
        public static final Disabled INSTANCE = new Disabled();
        public static final int $stable = 0;

        private Disabled() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Disabled";
        }

        @Override
        public int hashCode() {
            return 1669112485;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Identity is checked first; any other argument is accepted only if it is a Disabled,
            // so null and the Enabled state both yield false.
            if (this != other) {
                return other instanceof Disabled;
            } else {
                return true;
            }
        }
    }
}
