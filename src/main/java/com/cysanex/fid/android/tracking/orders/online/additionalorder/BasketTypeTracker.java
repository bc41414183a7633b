package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for tracking basket type analytics.
 */
public interface BasketTypeTracker {
    /**
     * Tracks the action when an item is added to the cart.
     */
    void trackAddToCart();

    /**
     * Tracks the action when an item is skipped.
     */
    void trackSkip();

    /**
     * Tracks the action when an item is confirmed.
     */
    void trackConfirm();

    /**
     * Tracks the action when an item is canceled.
     */
    void trackCancel();

    /**
     * Tracks the action when an item is loaded.
     */
    void trackLoad();

    /**
     * Tracks the action when an item is dismissed.
     */
    void trackDismiss();

    /**
     * Tracks basket type additional order analytics.
     *
     * @param basketType The type of basket (defaults to "complement").
     */
    void trackBasketTypeAdditionalOrderAnalytics(@NotNull String basketType);

    /**
     * Default implementation for tracking basket type additional order analytics.
     */
    final class DefaultImpls {
        /**
         * Default implementation for tracking basket type additional order analytics with a default value.
         *
         * @param tracker The instance of the tracker implementing this interface.
         * @param basketType The type of basket (defaults to "complement").
         * @param defaultMask The default mask used for Kotlin default parameters.
         * @param defaultObject Non-null for unsupported super calls.
         */
        public static void trackBasketTypeAdditionalOrderAnalytics(BasketTypeTracker tracker, String basketType, int defaultMask, Object defaultObject) {
            // A non-null marker means a super call with default arguments, which this form cannot
            // serve, so it throws instead of dispatching.
            if (defaultObject != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackBasketTypeAdditionalOrderAnalytics");
            } else {
                // Bit 1 marks the first parameter, basketType, as omitted. Example: mask 1 sends
                // "complement" whatever was passed, while mask 0 sends the caller's value
                // unchanged.
                String data = basketType;
                // Apply default value if not provided
                if ((defaultMask & 1) != 0) {
                    data = "complement";
                }
                // Calls the tracker's own override with the resolved value.
                tracker.trackBasketTypeAdditionalOrderAnalytics(data);
            }
        }
    }
}
