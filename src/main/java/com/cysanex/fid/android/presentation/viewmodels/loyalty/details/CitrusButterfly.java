package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import nullability.Nullable2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Closed set of stateless outcomes. Each implementation is a final class with one shared INSTANCE,
 * so callers can compare with == or equals and get the same answer.
 */
public interface CitrusButterfly {

    /**
     * Compose reads this annotation and the $stable field to decide whether it may skip
     * recomposition when a value of this type is passed in.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class RequireSignIn implements CitrusButterfly {
        /**
         * Zero marks the type as stable to Compose. This holds because the class has no instance
         * state.
         */
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.RequireSignIn INSTANCE = new CitrusButterfly.RequireSignIn();

        @Override
        @NotNull
        public String toString() {
            return "RequireSignIn";
        }

        @Override
        public int hashCode() {
            // Fixed value per variant. Since every instance equals every other, a constant keeps
            // hashCode consistent with equals. Distinct constants across variants keep hashed
            // collections from clustering.
            return -2024802109;
        }

        @Override
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.RequireSignIn)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern as RequireSignIn; only the name, hash constant and type check differ.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutBalanceFidError implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.CheckoutBalanceFidError INSTANCE = new CitrusButterfly.CheckoutBalanceFidError();

        @Override
        @NotNull
        public String toString() {
            return "CheckoutBalanceFidError";
        }

        @Override
        public int hashCode() {
            // Must stay distinct from the other variants' constants only for hashing spread;
            // equality itself never uses it.
            return 1311014809;
        }

        @Override
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.CheckoutBalanceFidError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern. Kept separate from CheckoutBalanceFidError so the two cases never
     * compare equal.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutBalanceError implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.CheckoutBalanceError INSTANCE = new CitrusButterfly.CheckoutBalanceError();

        @Override
        @NotNull
        public String toString() {
            return "CheckoutBalanceError";
        }

        @Override
        public int hashCode() {
            return -1247090122;
        }

        @Override
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.CheckoutBalanceError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern, with equality by type.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutCardFidNotSecured implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.CheckoutCardFidNotSecured INSTANCE = new CitrusButterfly.CheckoutCardFidNotSecured();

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
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.CheckoutCardFidNotSecured)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern, with equality by type.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutNotAcceptedCardFidError implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.CheckoutNotAcceptedCardFidError INSTANCE = new CitrusButterfly.CheckoutNotAcceptedCardFidError();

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
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.CheckoutNotAcceptedCardFidError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern, with equality by type.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CheckoutCardFidError implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.CheckoutCardFidError INSTANCE = new CitrusButterfly.CheckoutCardFidError();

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
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.CheckoutCardFidError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern, with equality by type.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class MissingFidCard implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.MissingFidCard INSTANCE = new CitrusButterfly.MissingFidCard();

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
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.MissingFidCard)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same singleton pattern, with equality by type.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class CurrentCampaignsWebserviceError implements CitrusButterfly {
        public static final int $stable = 0;
        @NotNull
        public static final CitrusButterfly.CurrentCampaignsWebserviceError INSTANCE = new CitrusButterfly.CurrentCampaignsWebserviceError();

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
        public boolean equals(@Nullable2 Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CitrusButterfly.CurrentCampaignsWebserviceError)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
