/*
 * Defines the closed set of checkout error values as eight stateless singleton classes under one
 * marker interface, so a caller can hold any of them as a CheckoutErrorState and tell them apart
 * by type. Each class exposes a shared INSTANCE, returns its simple class name from toString,
 * returns a fixed constant from hashCode, and treats every object of its own class as equal. None
 * of them carries data, so comparing a value with INSTANCE through equals and testing it with
 * instanceof give the same answer.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Declares no methods; it only groups the error classes so one field, parameter or return type can
 * take any of them.
 */
public interface CheckoutErrorState {

    @StabilityInferred(
        parameters = 1
    )
    public static final class RequireSignIn implements CheckoutErrorState {
        /**
         * Stability marker paired with the StabilityInferred annotation; every error class here
         * declares the same value 0.
         */
        public static final int $stable = 0;
        /**
         * Shared instance to use instead of the constructor; the class still has the implicit
         * public no-argument constructor, so other instances can exist, which is why equals tests
         * the class and not identity.
         */
        @NotNull
        public static final CheckoutErrorState.RequireSignIn INSTANCE = new CheckoutErrorState.RequireSignIn();

        @Override
        @NotNull
        public String toString() {
            return "RequireSignIn";
        }

        @Override
        public int hashCode() {
            // A fixed value stays consistent with equals, since every RequireSignIn equals every
            // other one, so two equal objects always hash alike.
            return -2024802109;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Fast path for comparing INSTANCE with itself.
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.RequireSignIn)) {
                // Reached when other is null or of another class; instanceof is false for null, so
                // equals(null) returns false without a separate check.
                return false;
            } else {
                // Any other object of this exact class, such as one made with new, counts as
                // equal, matching the constant hash code.
                return true;
            }
        }
    }

    /**
     * Same singleton pattern as RequireSignIn; only the name returned by toString and the hash
     * constant differ.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutBalanceFidError implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.CheckoutBalanceFidError INSTANCE = new CheckoutErrorState.CheckoutBalanceFidError();

        @Override
        @NotNull
        public String toString() {
            // Returns the exact class name, so logs and debug output show which error value was
            // produced.
            return "CheckoutBalanceFidError";
        }

        @Override
        public int hashCode() {
            return 1311014809;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.CheckoutBalanceFidError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutBalanceError implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.CheckoutBalanceError INSTANCE = new CheckoutErrorState.CheckoutBalanceError();

        @Override
        @NotNull
        public String toString() {
            return "CheckoutBalanceError";
        }

        @Override
        public int hashCode() {
            // The constants differ between classes, but equals does not rely on them: two
            // different error classes are unequal through the instanceof test even if their hashes
            // collided.
            return -1247090122;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.CheckoutBalanceError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Error value with no fields; its equals and hashCode follow the same class-based rules as the
     * classes above.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutCardFidNotSecured implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.CheckoutCardFidNotSecured INSTANCE = new CheckoutErrorState.CheckoutCardFidNotSecured();

        @Override
        @NotNull
        public String toString() {
            return "CheckoutCardFidNotSecured";
        }

        @Override
        public int hashCode() {
            return 617051073;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.CheckoutCardFidNotSecured)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Another field-free singleton; code that checks for it should compare with INSTANCE or use
     * instanceof.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutNotAcceptedCardFidError implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.CheckoutNotAcceptedCardFidError INSTANCE = new CheckoutErrorState.CheckoutNotAcceptedCardFidError();

        @Override
        @NotNull
        public String toString() {
            return "CheckoutNotAcceptedCardFidError";
        }

        @Override
        public int hashCode() {
            return -922121593;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.CheckoutNotAcceptedCardFidError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds no data, so any detail about the failure has to travel outside this value.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutCardFidError implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.CheckoutCardFidError INSTANCE = new CheckoutErrorState.CheckoutCardFidError();

        @Override
        @NotNull
        public String toString() {
            return "CheckoutCardFidError";
        }

        @Override
        public int hashCode() {
            return 878971745;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.CheckoutCardFidError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Singleton error value; its toString gives MissingFidCard exactly, with no extra formatting.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class MissingFidCard implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.MissingFidCard INSTANCE = new CheckoutErrorState.MissingFidCard();

        @Override
        @NotNull
        public String toString() {
            return "MissingFidCard";
        }

        @Override
        public int hashCode() {
            return 1740788399;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.MissingFidCard)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Last member of the set; adding a new error means adding a class like this one that
     * implements CheckoutErrorState.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CurrentCampaignsWebserviceError implements CheckoutErrorState {
        public static final int $stable = 0;
        @NotNull
        public static final CheckoutErrorState.CurrentCampaignsWebserviceError INSTANCE = new CheckoutErrorState.CurrentCampaignsWebserviceError();

        @Override
        @NotNull
        public String toString() {
            return "CurrentCampaignsWebserviceError";
        }

        @Override
        public int hashCode() {
            return -1590221671;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CheckoutErrorState.CurrentCampaignsWebserviceError)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
