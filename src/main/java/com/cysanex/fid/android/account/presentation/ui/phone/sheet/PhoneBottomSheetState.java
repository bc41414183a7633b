/*
 * Closed set of states for which bottom sheet the phone screen shows: none, the country
 * dialling-code picker, or the phone-already-associated notice. Each state is a stateless
 * singleton reached through INSTANCE, and equals matches on type alone. Callers can therefore
 * compare states with == or equals and branch with instanceof or a when over the interface.
 */
package com.cysanex.fid.android.account.presentation.ui.phone.sheet;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * State machine to manage bottom sheet visibility
 */
public interface PhoneBottomSheetState {
    /**
     * No sheet visible. equals accepts any instance of this class, so even a second instance made
     * outside INSTANCE compares equal to it.
     */
    @StabilityInferred(parameters = 1)
    final class NoBottomSheet implements PhoneBottomSheetState {
        public static final int $stable = 0;
        @NotNull
        public static final PhoneBottomSheetState.NoBottomSheet INSTANCE = new PhoneBottomSheetState.NoBottomSheet();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PhoneBottomSheetState.NoBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, so every instance hashes alike, consistent with the type-only
            // equals.
            return 2125704522;
        }

        @Override
        @NotNull
        public String toString() {
            return "NoBottomSheet";
        }
    }

    @StabilityInferred(parameters = 1)
    final class CountryPhoneCodeBottomSheet implements PhoneBottomSheetState {
        public static final int $stable = 0;
        @NotNull
        public static final PhoneBottomSheetState.CountryPhoneCodeBottomSheet INSTANCE = new PhoneBottomSheetState.CountryPhoneCodeBottomSheet();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PhoneBottomSheetState.CountryPhoneCodeBottomSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -466122042;
        }

        @Override
        @NotNull
        public String toString() {
            return "CountryPhoneCodeBottomSheet";
        }
    }

    @StabilityInferred(parameters = 1)
    final class PhoneAlreadyAssociatedSheet implements PhoneBottomSheetState {
        public static final int $stable = 0;
        @NotNull
        public static final PhoneBottomSheetState.PhoneAlreadyAssociatedSheet INSTANCE = new PhoneBottomSheetState.PhoneAlreadyAssociatedSheet();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PhoneBottomSheetState.PhoneAlreadyAssociatedSheet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1861691174;
        }

        @Override
        @NotNull
        public String toString() {
            return "PhoneAlreadyAssociatedSheet";
        }
    }
}
