/*
 * Consolidated form of the banner item, extending OneAdItemsConsolidated with the same four
 * required strings.
 */
package com.cysanex.fid.android.domain.utilities

/**
 * Only four members are overridden here, all defaulting to null; expiration, the positions and the
 * product list are not declared.
 */
data class OneAdItemsLuckyCartBannerConsolidated(
    val imageUrl: String,
    val name: String,
    val query: String,
    val trackingUrl: String,
    override val provider: Provider? = null,
    override val beacons: OneAdBeacon? = null,
    override val promotionId: String? = null,
    override val promotionName: String? = null
) : OneAdItemsConsolidated()
