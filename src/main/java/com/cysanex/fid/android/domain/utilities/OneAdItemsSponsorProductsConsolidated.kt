/*
 * Consolidated form of a sponsored-products block, where each product carries extra state and
 * expiration and position are not kept.
 */
package com.cysanex.fid.android.domain.utilities

data class OneAdItemsSponsorProductsConsolidated(
    val listOneAdProducts: List<OneAdProductConsolidated>?=null,
    override val beacons: OneAdBeacon? = null,
    override val provider: Provider? = null,
    override val promotionId: String? = null,
    override val promotionName: String? = null,
): OneAdItemsConsolidated()
