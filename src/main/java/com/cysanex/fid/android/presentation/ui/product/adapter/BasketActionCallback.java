/*
 * Receives basket quantity changes for an offer product, one method for an increase and one for a
 * decrease, each also taking an int.
 */
package com.cysanex.fid.android.presentation.ui.product.adapter;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface BasketActionCallback {
    void handleBasketItemQuantityAdded(@NotNull OfferProductModel product, int i);

    void handleBasketItemQuantityRemoved(@NotNull OfferProductModel product, int i);
}
