/*
 * Declares the product analytics events: adding to or removing from the cart or the shopping list,
 * cart quantity changes, and the screen context those events are reported under.
 */
package com.cysanex.fid.android.tracking.product;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface ProductTracking {
    void trackAddToCart(@NotNull OfferProductModel offerProductModel, int quantity, int position);
    void trackRemoveFromCart(@NotNull OfferProductModel offerProductModel, int quantity, int position);
    void trackCartUpdate(@NotNull OfferProductModel offerProductModel, int quantity);
    void trackAddToShoppingList(@NotNull OfferProductModel offerProductModel, int position);
    void trackRemoveFromShoppingList(@NotNull OfferProductModel offerProductModel, int position);
    /**
     * Takes three non-null strings that describe the current screen; none of the cart or list
     * methods carries screen data of its own.
     */
    void setScreenContext(@NotNull String screenName, @NotNull String title, @NotNull String name);
}
