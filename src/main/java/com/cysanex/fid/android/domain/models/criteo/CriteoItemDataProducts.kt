/*
 * Bundles Criteo ad products with listing items, optional load and view beacons and an optional
 * position.
 */
package com.cysanex.fid.android.domain.models.criteo

import app.criteo.CriteoProduct
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Only the listing items' GTINs, in order, feed id(); criteoProducts, beacons and position never
 * change it, and overriding products does.
 */
open class CriteoItemDataProducts(

    open val criteoProducts: List<CriteoProduct>,
    open val products: List<PlpItemData>,

    open val onLoadBeacon: String?,
    open val onViewBeacon: String?,

    open val position: Int?
) {
    // Identity derived from the GTINs of the contained products
    fun id(): Int = this.products.map { it.productPlp.gtin }.hashCode()
}
