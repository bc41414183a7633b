/*
 * Receives the two outcomes of a mixing overlay for an offer product, either its dismissal or
 * acceptance of the offer.
 */
package com.cysanex.fid.android.presentation.ui.product.adapter;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface OverlayActionCallback {
    void onMixingOverlayDismissed(@NotNull OfferProductModel offerProductModel);

    void onMixingOverlayOfferAccepted(@NotNull OfferProductModel offerProductModel);
}
