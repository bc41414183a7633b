/*
 * Adapts a hub-promo product callback into a Function1 object that forwards each clicked product
 * unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import app.plp.model.PlpItemData

internal class HubPromoProductClick(private val onHubPromoProductItemClicked: (PlpItemData) -> Unit) :
        Function1<PlpItemData, Unit> {
        override fun invoke(product: PlpItemData) {
            this.onHubPromoProductItemClicked(product)
        }

}
