/*
 * Defines the checkout events a screen can receive, each as a stateless final class with a shared
 * INSTANCE. Every variant has the same shape: equals accepts any object of its own class, hashCode
 * returns a fixed constant, and toString returns the bare class name. Because no variant carries
 * data, callers can compare against INSTANCE or branch on the type, and the outcome is the same
 * either way.
 */
package app.ui.checkout;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Marker interface with no methods, so any handling of these events must branch on the concrete
 * variant class.
 */
public interface CheckoutEvent2 {

    /** Emitted when the delivery service requires a French phone number. */
    @StabilityInferred(parameters = 1)
    final class DeliveryServiceNeedFrenchPhoneNumber implements CheckoutEvent2 {

        public static final int PARAMETERS_VERSION = 0;
        @NotNull public static final DeliveryServiceNeedFrenchPhoneNumber INSTANCE = new DeliveryServiceNeedFrenchPhoneNumber();

        /**
         * Any two objects of this class are equal, so a separately constructed instance still
         * matches INSTANCE; the identity check only shortcuts the common case.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // A null argument fails instanceof, so equals(null) returns false.
            if (!(o instanceof DeliveryServiceNeedFrenchPhoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every instance of the
            // class is equal to every other.
            return -1893927818;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns only the class name, with no package or fields, since there is no state to
            // show.
            return "DeliveryServiceNeedFrenchPhoneNumber";
        }
    }

    /**
     * Same singleton shape as above, signalling that saving the phone number failed, with no error
     * detail carried.
     */
    @StabilityInferred(parameters = 1)
    final class PhoneSaveError implements CheckoutEvent2 {

        public static final int PARAMETERS_VERSION = 0;
        @NotNull public static final PhoneSaveError INSTANCE = new PhoneSaveError();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PhoneSaveError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1555059603;
        }

        @Override
        @NotNull
        public String toString() {
            return "PhoneSaveError";
        }
    }

    /**
     * Same singleton shape, carrying no data about which slot expired.
     */
    @StabilityInferred(parameters = 1)
    final class SlotExpired implements CheckoutEvent2 {

        public static final int PARAMETERS_VERSION = 0;
        @NotNull public static final SlotExpired INSTANCE = new SlotExpired();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SlotExpired)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1468354967;
        }

        @Override
        @NotNull
        public String toString() {
            return "SlotExpired";
        }
    }

    /**
     * Same singleton shape, with no target step carried, so the receiver decides the next step.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateToNextStep implements CheckoutEvent2 {

        public static final int PARAMETERS_VERSION = 0;
        @NotNull public static final NavigateToNextStep INSTANCE = new NavigateToNextStep();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToNextStep)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -368585733;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToNextStep";
        }
    }

    /**
     * Same singleton shape, carrying no data beyond its type.
     */
    @StabilityInferred(parameters = 1)
    final class ForcePhoneInput implements CheckoutEvent2 {

        public static final int PARAMETERS_VERSION = 0;
        @NotNull public static final ForcePhoneInput INSTANCE = new ForcePhoneInput();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForcePhoneInput)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1381321367;
        }

        @Override
        @NotNull
        public String toString() {
            return "ForcePhoneInput";
        }
    }

    /**
     * Same singleton shape, carrying neither the basket amount nor the minimum.
     */
    @StabilityInferred(parameters = 1)
    final class BasketMinAmountNotReached implements CheckoutEvent2 {

        public static final int PARAMETERS_VERSION = 0;
        @NotNull public static final BasketMinAmountNotReached INSTANCE = new BasketMinAmountNotReached();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BasketMinAmountNotReached)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1289147757;
        }

        @Override
        @NotNull
        public String toString() {
            return "BasketMinAmountNotReached";
        }
    }

}
