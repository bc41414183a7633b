/*
 * Builds a callback that, on each call, turns every mixing product's gtin into a Gtin through
 * Gtin.of. It passes that list to onShowMoreMixingProductClicked along with the selected offer's
 * title, or an empty string when the title is null. An empty mixingProducts list is forwarded as
 * an empty list.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.MixingProduct

internal fun showMoreMixingProductHandler(
    onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    mixingProducts: List<MixingProduct>,
    currentOfferSelected: Offer,
): () -> Unit = {
                        onShowMoreMixingProductClicked (mixingProducts.map { item -> Gtin.Companion.of(item.gtin)}, currentOfferSelected.title ?: "")
                    }
