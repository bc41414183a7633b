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

    override fun getItems(): List<MarketingProduct>? = marketingProducts

    /**
     * Each getter returns a constructor field under a different name, e.g. getImageUrl gives
     * onClickBeacon. mapMarketingProducts relies on these exact pairings to put every value back
     * in its own slot.
     */
    override fun getImageUrl(): String? = onClickBeacon

    override fun getLinkUrl(): String? = onFileClickBeacon

    override fun getCaption(): String? = onLoadBeacon

    override fun getBadge(): String? = onViewBeacon

    override fun getPosition(): Int? = position2

    override fun getTitle(): String? = promotionId

    override fun getSubtitle(): String? = promotionName

    override fun getRendering(): OneAdFormatRendering? = rendering2

    override fun getItemType(): MarketingItemType = type

    override fun toString(): String {
        return "PlpButterFlyItemData(marketingProduct=$marketingProducts, buttonsNames=$buttonsNames, rendering=$rendering2, promotionId=$promotionId, promotionName=$promotionName, onClickBeacon=$onClickBeacon, onFileClickBeacon=$onFileClickBeacon, onViewBeacon=$onViewBeacon, onLoadBeacon=$onLoadBeacon, position=$position2, type=$type)"
    }
}
