/*
 * Receives shopping list additions and removals for an offer product, each call also carrying an
 * int.
 */
package com.cysanex.fid.android.presentation.ui.product.adapter;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface ShoppingListActionCallback {
    void handleShoppingListItemAdded(@NotNull OfferProductModel product, int i);

    void handleShoppingListItemRemoved(@NotNull OfferProductModel product, int i);
}
