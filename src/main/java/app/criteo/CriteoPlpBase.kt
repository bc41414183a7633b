/*
 * Declares an open holder for ad product entries, listing products and two optional beacon
 * strings.
 */
package app.criteo

import com.cysanex.fid.android.domain.models.product.ProductPlp

open class CriteoPlpBase(
    open val criteoProducts: List<CriteoProduct>,
    open val products: List<ProductPlp>,
    open val onViewBeacon: String?,
    open val onLoadBeacon: String?
)
