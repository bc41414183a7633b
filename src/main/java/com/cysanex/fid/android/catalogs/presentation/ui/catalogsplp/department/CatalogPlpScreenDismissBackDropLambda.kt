/*
 * Adapts an event sink into a three-argument function object that wraps a product, a new quantity
 * and a position in a DismissBackDropEvent and dispatches it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent
import com.cysanex.fid.android.domain.models.product.ProductPlp

internal class CatalogPlpScreenDismissBackDropLambda(private val actioner: (CatalogPlpEvent) -> Unit) : Function3<ProductPlp, Int, Int, Unit> {
    override operator fun invoke(
        product: ProductPlp,
        newQuantity: Int,
        position: Int,
    ) {
        // The arguments pass through in the same order.
        actioner(CatalogPlpEvent.DismissBackDropEvent(product, newQuantity, position))
    }
}
