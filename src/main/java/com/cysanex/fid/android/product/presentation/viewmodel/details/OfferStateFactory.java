/*
 * Picks the cart action for an offer from the basket quantity and the offer's availability.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import app.offer.extensions.OfferExtensionsKt;
import app.product.presentation.CartAction;

import com.cysanex.fid.android.domain.models.offer.Offer;
import com.cysanex.fid.android.product.presentation.models.OfferAvailability;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class OfferStateFactory {
    public static @NotNull CartAction create(int quantity, @Nullable Offer offer) {
        boolean isAvailable = offer != null && OfferExtensionsKt.availability(offer) == OfferAvailability.Available;
        // Any nonzero quantity wins, even for a null or unavailable offer: quantity 2 gives
        // AddToCartWithQuantity(2).
        if (quantity != 0) {
            return new CartAction.AddToCartWithQuantity(quantity);
        }
        // Kotlin default-arguments constructor: the first parameter keeps its default
        return isAvailable
            ? new CartAction.AddToCart(0, 1, null)
            : CartAction.AddToCartDefault.INSTANCE;
    }
}
