package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for tracking screen results and product clicks.
 */
public interface ScreenResultTracker {
    /**
     * Tracks the screen result.
     *
     * @param category The category of the event.
     * @param products The list of products.
     */
    void trackScreenResult(@org.jetbrains.annotations.Nullable String category, @NotNull List<? extends OfferProductModel> products);

    /**
     * Tracks the selection of an offer product from the list.
     *
     * @param category     The category of the event.
     * @param product      - Selected product
     * @param index        - index of the selected product
     * @param totalProduct - total product present in the list
     */
    void trackOfferProductClick(@org.jetbrains.annotations.Nullable String category, @NotNull OfferProductModel product, int index, int totalProduct);

    /**
     * Tracks the screen name.
     *
     * @param screenName The name of the screen.
     */
    void trackScreenName(@org.jetbrains.annotations.Nullable String screenName);

    /**
     * Tracks an error event.
     *
     * @param errorMessage The error message to track.
     */
    void trackError(@org.jetbrains.annotations.Nullable String errorMessage);

    /**
     * Default implementations for ScreenResultTracker methods.
     */
    final class DefaultImpls {
        /**
         * Tracks the screen result with an empty list if no products are provided.
         *
         * @param instance The ScreenResultTracker instance.
         * @param category The category of the event.
         * @param products The list of products (default is empty list).
         */
        public static void trackScreenResult(ScreenResultTracker instance, String category, List<? extends OfferProductModel> products, int defaultMask, Object defaultObject) {
            // A non-null marker means a super call with default arguments, which this form cannot
            // serve, so it throws instead of dispatching.
            if (defaultObject != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackScreenResult");
            } else {
                // Bit 2 marks the second parameter, products, as omitted; category has no default,
                // so bit 1 changes nothing. Example: mask 2 replaces any passed list with an empty
                // one, while mask 0 passes the caller's list through unchanged.
                if ((defaultMask & 2) != 0) {
                    products = CollectionsKt.emptyList(); // Default value of products
                }
                // Dispatches to the instance's own implementation, so overrides still run.
                instance.trackScreenResult(category, products);
            }
        }
    }
}
