/*
 * Two login error states, held as singletons behind a common interface: a professional-account
 * error and a browser login error. Each compares equal only to instances of its own class and
 * hashes to a fixed constant. The states can therefore sit in UI state and be compared or matched
 * by type without carrying data.
 */
package com.cysanex.fid.android.account.presentation.ui.signin;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface LoginErrorState {
    @StabilityInferred(parameters = 1)
    final class ProfessionalAccountError implements LoginErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final LoginErrorState.ProfessionalAccountError INSTANCE = new LoginErrorState.ProfessionalAccountError();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginErrorState.ProfessionalAccountError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1357838252;
        }

        @Override
        @NotNull
        public String toString() {
            return "ProfessionalAccountError";
        }
    }

    @StabilityInferred(parameters = 1)
    final class LoginBrowserError implements LoginErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final LoginErrorState.LoginBrowserError INSTANCE = new LoginErrorState.LoginBrowserError();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginErrorState.LoginBrowserError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1321965823;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginBrowserError";
        }
    }
}
