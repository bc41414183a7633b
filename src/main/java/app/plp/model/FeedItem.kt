/*
 * Defines the closed set of entry kinds a feed can hold. Each kind is an immutable data class, so
 * instances compare and copy by value.
 */
package app.plp.model

import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.citrus.PlpFlagShipItemData

sealed interface FeedItem {
    data class ProductModel(val plpItemData: PlpItemData) : FeedItem
    data class OfferModel(val product: PlpItemData, val showMixingOverlay: Boolean) : FeedItem
    /**
     * Butterfly and flagship entries wrap a whole item group plus a selected position, but
     * toProduct reads only the group's first item.
     */
    data class ButterFlyModel(
        val butterfly: PlpButterflyItemData,
        val selectedProductPosition: Int
    ) : FeedItem
    data class FlagshipModel(
        val flagship: PlpFlagShipItemData,
        val selectedProductPosition: Int
    ) : FeedItem

    data class ProductHeaderModel(val count: Int, val textCategory: String) : FeedItem

    data class LuckyCartBannerDetailsModel(
        val id: Int,
        val imageUrl: String,
        val name: String,
        val query: String,
        val trackingUrl: String
    ) : FeedItem
}
