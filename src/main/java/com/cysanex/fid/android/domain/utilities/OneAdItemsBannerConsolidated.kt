/*
 * Holds a banner entry as an OneAdItemsConsolidated subtype, with its image, redirect URL and
 * mobile position alongside the provider, beacons and promotion details.
 */
package com.cysanex.fid.android.domain.utilities

/**
 * Here mobilePosition is a required plain property rather than an override, so it must be
 * supplied, even if as null.
 */
data class OneAdItemsBannerConsolidated(
    val mobileBackgroundImage: String?,
    val redirectUrl: String?,
    val mobilePosition: Int?,
    override val provider: Provider? = null,
    override val beacons: OneAdBeacon? = null,
    override val promotionId: String? = null,
    override val promotionName: String? = null
): OneAdItemsConsolidated()
