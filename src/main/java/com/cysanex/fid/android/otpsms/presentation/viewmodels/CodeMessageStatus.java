/*
 * Holds the message shown under the code input, limited to two singleton states: Idle when nothing
 * is displayed and InvalidPassword when the entered code is not accepted. Both use a private
 * constructor, a shared INSTANCE and equality by type alone, so holders of this status can compare
 * it with equals or by reference and get the same answer.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Model to represent the different message status to display to the user:
 * - Idle state, no message to display
 * - The password the user has entered is not valid
 * */
public interface CodeMessageStatus {
    @StabilityInferred(parameters = 1)
    final class Idle implements CodeMessageStatus {
        @NotNull
        public static final CodeMessageStatus.Idle INSTANCE = new CodeMessageStatus.Idle();
        public static final int $stable = 0;

        private Idle() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Idle";
        }

        @Override
        public int hashCode() {
            return -1154857785;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof CodeMessageStatus.Idle;
            } else {
                return true;
            }
        }
    }

    @StabilityInferred(parameters = 1)
    final class InvalidPassword implements CodeMessageStatus {
        @NotNull
        public static final CodeMessageStatus.InvalidPassword INSTANCE = new CodeMessageStatus.InvalidPassword();
        public static final int $stable = 0;

        private InvalidPassword() {
        }

        @Override
        @NotNull
        public String toString() {
            return "InvalidPassword";
        }

        @Override
        public int hashCode() {
            return -262758689;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The constructor is private, so instanceof can only match INSTANCE; the test reduces
            // to a reference check and returns false for null.
            if (this != other) {
                return other instanceof CodeMessageStatus.InvalidPassword;
            } else {
                return true;
            }
        }
    }
}
