/*
 * Models a banner ad item under OneAdItems, with four required strings and optional inherited ad
 * fields.
 */
package com.cysanex.fid.android.domain.utilities

/**
 * The image, name, query and tracking strings are non-null and must be passed; all eight overrides
 * default to null, so the product list stays null unless it is given.
 */
data class OneAdItemsLuckyCartBanner(
    val imageUrl: String,
    val name: String,
    val query: String,
    val trackingUrl: String,
    override val promotionId: String? = null,
    override val promotionName: String? = null,
    override val provider: Provider? = null,
    override val expiration: String? = null,
    override val mobilePosition: Int? = null,
    override val position: String? = null,
    override val beacons: OneAdBeacon? = null,
    override val listOneAdProducts: List<OneAdProducts>? = null
): OneAdItems()
