package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import app.basket3.BasketProductConsolidated;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for tracking events and screen views related to the additional order summary.
 */
public interface AdditionalOrderSummaryTracker {

    /**
     * Tracks a page load event.
     */
    void trackPageLoad();

    /**
     * Tracks the basket summary.
     *
     * @param category The category of the event.
     * @param total    The total basket amount.
     * @param products The list of products in the basket.
     */
    void trackBasketSummary(@org.jetbrains.annotations.Nullable String category,float total, @NotNull List<BasketProductConsolidated> products);

    /**
     * Tracks the closure of the additional order summary.
     */
    void trackClose();

    /**
     * Sends a screen view for the additional order summary.
     */
    void sendScreenView();
}
