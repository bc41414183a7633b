package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * Basket Lucky cart banner item.
 *
 * Contains the list of lucky cart.
 *
 * @property rendering Description of the rendering to use for this banner.
 * @property targetProducts Target products of this banner.
 * @property luckyCartProduct Lucky Cart products of this banner.
 * @property type type of response banner item
 * @property listOneAdProducts List of One Ad products.
 * @property promotionId The promotion ID for this banner.
 * @property promotionName The promotion name for this banner.
 * @property provider The provider of this One Ad banner.
 * @property expiration The expiration of this One Ad banner.
 * @property mobilePosition The mobile position for this One Ad banner.
 * @property position The one ad position for the One Ad banner.
 * @property beacons The beacons of the banner.
 *
 */
data class OneAdItemsBasketLuckyCartBanner(
    override val listOneAdProducts: List<OneAdProducts>? = null,
    val rendering: OneAdFormatRendering?,
    val luckyCartProduct: List<LuckyCartProduct>?,
    val targetProducts: List<String>?,
    val type: OneAdType,
    override val promotionId: String? = null,
    override val promotionName: String? = null,
    override val provider: Provider? = null,
    override val expiration: String? = null,
    override val mobilePosition: Int? = null,
    override val position: String? = null,
    override val beacons: OneAdBeacon? = null
) : OneAdItems()
