/*
 * Holds a sponsored slot's products and beacons, and subclasses override its open properties.
 */
package app.criteo

import app.plp.model.PlpItemData

open class CriteoItemDataProducts(
    open val criteoProducts: List<CriteoProduct>,
    open val products: List<PlpItemData>,
    open val onLoadBeacon: String?,
    open val onViewBeacon: String?,
    open val position: Int?
) {
    /**
     * Hashes only the gtins, in list order, and an empty product list gives 1.
     */
    fun hashGtins(): Int {
        val gtins = products.map { it.productPlp.gtin }.hashCode()

        return gtins
    }

}
