package com.cysanex.fid.android.domain.models.citrus

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * Superclass arguments are passed by position, so their order decides which MarketingItemData
 * parameter receives each value. Unlike PlpButterflyItemData, this type has no buttonsNames.
 */
data class PlpFlagShipItemData(
    /**
     * Contains data of the marketing products related to the item.
     */
    val marketingProducts: List<MarketingProduct>?,

    /**
    Contains a OneAdFormatRendering model, which has some information related to the ad.
     */
    val rendering3: OneAdFormatRendering?,

    /**
     * Contains the identifier for the promotion related to the product.
     */
    val promotionId: String?,

    /**
     * Contains the name of the promotion for the product.
     */
    val promotionName: String?,


    val onClickBeacon: String?,


    val onFileClickBeacon: String?,


    val onViewBeacon: String?,


    val onLoadBeacon: String?,

    /**
     * Represents the position of the item in the list.
     */
    val position3: Int?,

    /**
     * Represents the type of this item.
     */
    val type: MarketingItemType
) : MarketingItemData(
    marketingProducts,
    rendering3,
    promotionId,
    promotionName,
    onClickBeacon,
    onFileClickBeacon,
    onViewBeacon,
    onLoadBeacon,
    position3,
    type
) {

    override val items: List<MarketingProduct>? get() = marketingProducts

    /**
     * The getters pair with fields the same way as in PlpButterflyItemData. For example, getBadge
     * returns onViewBeacon and getPosition returns position3.
     */
    override val imageUrl: String? get() = onClickBeacon

    override val linkUrl: String? get() = onFileClickBeacon

    override val caption: String? get() = onLoadBeacon

    override val badge: String? get() = onViewBeacon

    override val position: Int? get() = position3

    override val title: String? get() = promotionId

    override val subtitle: String? get() = promotionName

    override val rendering: OneAdFormatRendering? get() = rendering3

    override val itemType: MarketingItemType get() = type

    /**
     * This replaces the generated data-class toString, so fields added to the constructor appear
     * here only if written in by hand.
     */
    override fun toString(): String {
        return "PlpFlagShipItemData(marketingProduct=$marketingProducts, rendering=$rendering3, promotionId=$promotionId, promotionName=$promotionName, onClickBeacon=$onClickBeacon, onFileClickBeacon=$onFileClickBeacon, onViewBeacon=$onViewBeacon, onLoadBeacon=$onLoadBeacon, position=$position3, type=$type)"
    }
}
