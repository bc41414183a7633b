/*
 * Defines four data-less events about a profile update: OTP validation needed, phone number
 * needed, update failed and update succeeded. Each event is a singleton reached through INSTANCE,
 * so code can compare events with equals or branch on their type. Because they hold no fields, the
 * class alone tells them apart.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface AccountProfileEvent {
    /**
     * The private constructor plus INSTANCE make this a singleton. equals, hashCode and toString
     * depend only on the class, so every instance behaves like INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    final class OnProfileUpdateRequireOtpValidation implements AccountProfileEvent {
        @NotNull
        public static final AccountProfileEvent.OnProfileUpdateRequireOtpValidation INSTANCE = new AccountProfileEvent.OnProfileUpdateRequireOtpValidation();

        private OnProfileUpdateRequireOtpValidation() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // A type check is the whole equality test because there are no fields to compare;
                // null fails instanceof and yields false.
                if (!(other instanceof AccountProfileEvent.OnProfileUpdateRequireOtpValidation)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, since every instance of this class
            // compares equal.
            return 125234775;
        }

        @NotNull
        @Override
        public String toString() {
            // Returns the bare class name, so log output shows which event fired.
            return "OnProfileUpdateRequireOtpValidation";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OnProfileUpdateRequirePhoneNumber implements AccountProfileEvent {
        @NotNull
        public static final AccountProfileEvent.OnProfileUpdateRequirePhoneNumber INSTANCE = new AccountProfileEvent.OnProfileUpdateRequirePhoneNumber();

        private OnProfileUpdateRequirePhoneNumber() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof AccountProfileEvent.OnProfileUpdateRequirePhoneNumber)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return -377190550;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnProfileUpdateRequirePhoneNumber";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OnProfileUpdatedWithError implements AccountProfileEvent {
        @NotNull
        public static final AccountProfileEvent.OnProfileUpdatedWithError INSTANCE = new AccountProfileEvent.OnProfileUpdatedWithError();

        private OnProfileUpdatedWithError() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof AccountProfileEvent.OnProfileUpdatedWithError)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return -1787760522;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnProfileUpdatedWithError";
        }
    }

    @StabilityInferred(parameters = 1)
    final class OnProfileUpdatedWithSuccess implements AccountProfileEvent {
        @NotNull
        public static final AccountProfileEvent.OnProfileUpdatedWithSuccess INSTANCE = new AccountProfileEvent.OnProfileUpdatedWithSuccess();

        private OnProfileUpdatedWithSuccess() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof AccountProfileEvent.OnProfileUpdatedWithSuccess)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // The four event classes use four different constants, so their hash codes never equal
            // one another.
            return -439125263;
        }

        @NotNull
        @Override
        public String toString() {
            // Matches the class name, as do the other three events.
            return "OnProfileUpdatedWithSuccess";
        }
    }
}
