/*
 * Holds Criteo products, PLP products and the nullable load and view beacon strings; every field
 * is open, so subclasses can override them.
 */
package com.cysanex.fid.android.domain.models.criteo

import app.criteo.CriteoProduct
import com.cysanex.fid.android.domain.models.product.ProductPlp

open class CriteoPlpProducts(
    open val criteoProducts: List<CriteoProduct>,
    open val products: List<ProductPlp>,
    open val onLoadBeacon: String?,
    open val onViewBeacon: String?
)
