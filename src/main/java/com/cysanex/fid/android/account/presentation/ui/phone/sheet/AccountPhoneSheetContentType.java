/*
 * Represents which bottom sheet, if any, a phone account screen shows: a country phone code
 * picker, no sheet, or a phone-already-associated sheet. Each state is a nested class with a
 * private constructor and one shared INSTANCE, so callers select a state by referencing that
 * instance and tell states apart by equals or instanceof. Equality depends only on the class,
 * hashCode returns a fixed constant per class, and toString returns the class's simple name, so
 * any two references to the same state compare equal and print readably.
 */
package com.cysanex.fid.android.account.presentation.ui.phone.sheet;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * A new sheet state is added as another nested singleton that follows the same equals, hashCode
 * and toString pattern, so comparisons stay type-based.
 */
public interface AccountPhoneSheetContentType {
    @StabilityInferred(parameters = 1)
    public static final class CountryPhoneCodeBottomSheet implements AccountPhoneSheetContentType {
        public static final int $stable = 0;
        @NotNull
        public static final CountryPhoneCodeBottomSheet INSTANCE = new CountryPhoneCodeBottomSheet();

        /**
         * The constructor is private, so INSTANCE stays the only object of this class, and the
         * type-only equals then matches identity.
         */
        private CountryPhoneCodeBottomSheet() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // The class holds no fields, so any two objects of this class are equal, and
            // everything else is unequal.
            if (!(other instanceof CountryPhoneCodeBottomSheet)) {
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
    public static final class NoBottomSheet implements AccountPhoneSheetContentType {
        public static final int $stable = 0;
        @NotNull
        public static final NoBottomSheet INSTANCE = new NoBottomSheet();

        /**
         * Private for the same reason as the other states: one instance per class.
         */
        private NoBottomSheet() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoBottomSheet)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 2125704522;
        }

        @Override
        @NotNull
        public String toString() {
            return "NoBottomSheet";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PhoneAlreadyAssociatedSheet implements AccountPhoneSheetContentType {
        public static final int $stable = 0;
        @NotNull
        public static final PhoneAlreadyAssociatedSheet INSTANCE = new PhoneAlreadyAssociatedSheet();

        /**
         * Private for the same reason: INSTANCE is the only object, so type equality is identity.
         */
        private PhoneAlreadyAssociatedSheet() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhoneAlreadyAssociatedSheet)) {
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
