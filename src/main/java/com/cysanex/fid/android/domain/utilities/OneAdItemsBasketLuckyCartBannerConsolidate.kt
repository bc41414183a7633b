package com.cysanex.fid.android.domain.utilities

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * Basket Lucky cart banner item.
 *
 * Contains the list of lucky cart.
 *
 * @property listOneAdProducts List of consolidated One Ad products.
 * @property targetProducts Target products of this banner.
 * @property listLuckyCartProducts Lucky Cart products of this banner.
 * @property promotionId The promotion ID for this banner.
 * @property promotionName The promotion name for this banner.
 * @property provider The provider of this One Ad banner.
 * @property beacons The beacons of the banner.
 * @property rendering Description of the rendering to use for this banner.
 *
 */
data class OneAdItemsBasketLuckyCartBannerConsolidate(
    val listOneAdProducts: List<OneAdProductConsolidated>? = null,
    val listLuckyCartProducts: List<LuckyCartProduct>?,
    val rendering: OneAdFormatRendering?,
    val targetProducts: List<String>?,
    val type: OneAdType,
    override val beacons: OneAdBeacon?,
    override val provider: Provider?,
    override val promotionId: String?,
    override val promotionName: String?
) : OneAdItemsConsolidated()
