/*
 * Adapts an event callback into a three-argument function, so a quantity change on a product
 * reaches the callback as one OnDismissBackDrop event.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent
import com.cysanex.fid.android.domain.models.product.ProductPlp

class CatalogSearchPlpScreenQuantityAction(
    private val actioner: (event: CatalogPlpEvent) -> Unit
) : (ProductPlp, Int, Int) -> Unit {
    override fun invoke(product: ProductPlp, newQuantity: Int, lastQuantity: Int) {
        // The arguments go into the event in the order received: product, then the new quantity,
        // then the previous one. For example, changing 2 to 5 sends (product, 5, 2).
        actioner.invoke(CatalogPlpEvent.OnDismissBackDrop(product, newQuantity, lastQuantity))
    }
}
