/*
 * Declares the callbacks a product card uses to report user actions. An empty root interface has
 * two nested sub-interfaces: a base set of four handlers, each given the product and its list
 * position, and a mixing extension that adds three handlers given only the product.
 */
package com.cysanex.fid.android.presentation.ui.models;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface ProductCardCallbacks {

    public interface BaseCallbacks extends ProductCardCallbacks {

        void handleAtcPressed(@NotNull OfferProductModel product, int position);

        void handleFavPressed(@NotNull OfferProductModel product, int position);

        void handleCardPressed(@NotNull OfferProductModel product, int position);

        void handleDeletePressed(@NotNull OfferProductModel product, int position);
    }
    public interface MixingCallbacks extends BaseCallbacks {

        void handleMixingPressed(@NotNull OfferProductModel product);
        void handleMixingOverlayOfferAccepted(@NotNull OfferProductModel product);
        void handleMixingOverlayDismissed(@NotNull OfferProductModel product);
    }
}
