/*
 * Declares one handler that is given the offer product chosen for selection.
 */
package com.cysanex.fid.android.presentation.ui.product.adapter;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface ProductSelectionActionCallback {
    void handleOfferProductSelection(@NotNull OfferProductModel offerProductModel);
}
