/*
 * Predicate over basket items that returns true when the item's product GTIN appears in the
 * unavailable list.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import basket.BasketItem
import com.cysanex.fid.android.domain.models.product.Gtin

internal class AllProductAvailableFilter(private val unavailableIds: List<Gtin>) : Function1<BasketItem, Boolean> {
    override fun invoke(it: BasketItem): Boolean {
        return unavailableIds.contains(it.product.gtin)
    }
}
