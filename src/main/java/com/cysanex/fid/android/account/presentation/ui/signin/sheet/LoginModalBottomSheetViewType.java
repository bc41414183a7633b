/*
 * Represents which modal bottom sheet the login screen shows: no sheet, a professional account
 * error, or an unsupported browser error. Each state is a nested class with a private constructor
 * and a single shared INSTANCE, so a state is chosen by referencing that instance. Equality
 * depends only on the class, hashCode returns a fixed constant per class, and toString returns the
 * simple class name. Two references to the same state therefore always compare equal and hash
 * alike, which lets them be used as keys or compared directly in state checks.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.sheet;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * A new login sheet state is added as another nested singleton that follows the same equals,
 * hashCode and toString pattern.
 */
public interface LoginModalBottomSheetViewType {
    @StabilityInferred(parameters = 1)
    public static final class NoBottomSheet implements LoginModalBottomSheetViewType {
        public static final int $stable = 0;
        @NotNull
        public static final NoBottomSheet INSTANCE = new NoBottomSheet();

        /**
         * Private, so INSTANCE is the only object of this class and type-only equality matches
         * identity.
         */
        private NoBottomSheet() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // No fields are compared because the class has none, so membership in the class alone
            // decides equality.
            if (!(other instanceof NoBottomSheet)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 1512952282;
        }

        @Override
        @NotNull
        public String toString() {
            return "NoBottomSheet";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ProfessionalAccountError implements LoginModalBottomSheetViewType {
        public static final int $stable = 0;
        @NotNull
        public static final ProfessionalAccountError INSTANCE = new ProfessionalAccountError();

        /**
         * Private for the same reason: one object per state.
         */
        private ProfessionalAccountError() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfessionalAccountError)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 424767707;
        }

        @Override
        @NotNull
        public String toString() {
            return "ProfessionalAccountError";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class UnsupportedBrowserError implements LoginModalBottomSheetViewType {
        public static final int $stable = 0;
        @NotNull
        public static final UnsupportedBrowserError INSTANCE = new UnsupportedBrowserError();

        /**
         * Private for the same reason: one object per state.
         */
        private UnsupportedBrowserError() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnsupportedBrowserError)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 783572540;
        }

        @Override
        @NotNull
        public String toString() {
            return "UnsupportedBrowserError";
        }
    }
}
