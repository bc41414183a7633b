package com.cysanex.fid.android.domain.models.citrus

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * buttonsNames is the only var and the only property not forwarded to MarketingItemData. It still
 * counts in the data-class equals and hashCode, so changing it after the item is used as a set
 * element or map key changes its hash.
 */
data class PlpButterflyItemData(
    /**
     * Contains data of the marketing products related to the item.
     */
    val marketingProducts: List<MarketingProduct>?,
    var buttonsNames: List<String>?,
    /**
    Contains a OneAdFormatRendering model, which has some information related to the ad.
     */
    val rendering2: OneAdFormatRendering?,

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
    val position2: Int?,

    /**
     * Represents the type of this item.
     */
    val type: MarketingItemType
) : MarketingItemData(
    marketingProducts,
    rendering2,
    promotionId,
    promotionName,
    onClickBeacon,
    onFileClickBeacon,
    onViewBeacon,
    onLoadBeacon,
    position2,
    type
) {

    override val items: List<MarketingProduct>? get() = marketingProducts

    /**
     * Each getter returns a constructor field under a different name, e.g. getImageUrl gives
     * onClickBeacon. mapMarketingProducts relies on these exact pairings to put every value back
     * in its own slot.
     */
    override val imageUrl: String? get() = onClickBeacon

    override val linkUrl: String? get() = onFileClickBeacon

    override val caption: String? get() = onLoadBeacon

    override val badge: String? get() = onViewBeacon

    override val position: Int? get() = position2

    override val title: String? get() = promotionId

    override val subtitle: String? get() = promotionName

    override val rendering: OneAdFormatRendering? get() = rendering2

    override val itemType: MarketingItemType get() = type

    override fun toString(): String {
        return "PlpButterFlyItemData(marketingProduct=$marketingProducts, buttonsNames=$buttonsNames, rendering=$rendering2, promotionId=$promotionId, promotionName=$promotionName, onClickBeacon=$onClickBeacon, onFileClickBeacon=$onFileClickBeacon, onViewBeacon=$onViewBeacon, onLoadBeacon=$onLoadBeacon, position=$position2, type=$type)"
    }
}
