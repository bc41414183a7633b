/*
 * Picks the basket button shown for a product from the quantity already in the basket and whether
 * the offer is available.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import com.cysanex.fid.android.domain.models.offer.Offer;
import com.cysanex.fid.android.product.presentation.models.BasketButtonType;
import com.cysanex.fid.android.product.presentation.models.OfferAvailability;
import com.cysanex.fid.android.product.presentation.models.extensions.OfferExtensionsKt;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public final class BasketButtonFactoryKt {
    @NotNull
    public static final BasketButtonType createBasketButton(int quantity, @Nullable Offer offer) {
        boolean isAvailable = (offer != null ? OfferExtensionsKt.getAvailability(offer) : null) == OfferAvailability.Available;
        // A nonzero quantity always wins. Quantity 3 with an unavailable offer still gives
        // AddToCartWithQuantity(3). Only quantity 0 looks at availability, and a null offer counts
        // as unavailable because a null availability never equals Available.
        return quantity != 0 ? new BasketButtonType.AddToCartWithQuantity(quantity) : isAvailable ? new BasketButtonType.AddToCart(0, 1, null) : BasketButtonType.AddToCartUnavailable.INSTANCE;
    }
}
