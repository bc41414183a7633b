/*
 * Holds one banner ad as an OneAdItems subtype, adding its mobile background image, redirect URL
 * and banner size to the shared promotion, provider, position, beacon and product fields.
 */
package com.cysanex.fid.android.domain.utilities

/**
 * Only the three banner fields lack defaults, so a caller must pass them; every inherited override
 * falls back to null when omitted.
 */
data class OneAdItemsBanner(
    val mobileBackgroundImage: String?,
    val redirectUrl: String?,
    val bannerSize: String?,
    override val promotionId: String? = null,
    override val promotionName: String? = null,
    override val provider: Provider? = null,
    override val expiration: String? = null,
    override val mobilePosition: Int? = null,
    override val position: String? = null,
    override val beacons: OneAdBeacon? = null,
    override val listOneAdProducts: List<OneAdProducts>? = null
): OneAdItems()
