/*
 * Models the user actions of a physical-store screen as a sealed hierarchy, so a handler can match
 * them with an exhaustive when. Actions without data are singleton data objects, while actions
 * carrying context are data classes with value equality. Loyalty actions form a nested sealed
 * subtype that can be matched as one group.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import app.catalog2.CatalogsItem
import com.cysanex.fid.android.cms.presentation.models.StoreCmsSlideCellModel
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

sealed interface PhysicalStoreEvent {
    data object OnInfoClicked : PhysicalStoreEvent

    data class OnCmsCarouselBlockClicked(val storeCmsSlideCellModel: StoreCmsSlideCellModel) : PhysicalStoreEvent

    data object OnMyListQuickAccessClicked : PhysicalStoreEvent

    data object OnReceiptQuickAccessClicked : PhysicalStoreEvent

    /**
     * storeInfo is nullable, so the handler must cope with a click that arrives without store
     * details.
     */
    data class OnDallaBexQuickAccessClicked(val storeInfo: DallaBexStoreInfo?) : PhysicalStoreEvent

    data object OnCatalogViewAllClicked : PhysicalStoreEvent

    data object OnServiceSteadyClicked : PhysicalStoreEvent

    /**
     * fromJOBanner is what sets this event apart from OnArsenalStoreBannerClicked, which carries
     * the same three strings and no flag.
     */
    data class OnArsenalGameBannerClicked(val id: String, val gameUrl: String, val gameTitle: String, val fromJOBanner: Boolean) : PhysicalStoreEvent

    data class OnArsenalStoreBannerClicked(val id: String, val gameUrl: String, val gameTitle: String) : PhysicalStoreEvent

    sealed interface LoyaltyEvent : PhysicalStoreEvent {
        /**
         * Defaults to false, so callers outside the sticky banner can omit it.
         */
        data class OnSeeLoyaltyCardClicked(val isStickyBanner: Boolean = false) : LoyaltyEvent

        data object OnViewAllClicked : LoyaltyEvent

        data object OnCreateLoyaltyCardClicked : LoyaltyEvent

        data class OnLoyaltyCardBlockedClicked(val cardNumber: String) : LoyaltyEvent

        data object OnCouponsClicked : LoyaltyEvent

        data object OnShowMyFidCard : LoyaltyEvent

        data class OnMyClubClicked(
            val id: String,
            val gameUrl: String,
            val gameTitle: String
        ) : LoyaltyEvent

        data class OnMyStickersClicked(
            val stickersTitle: String,
            val stickersUrl: String
        ) : LoyaltyEvent

        data object OnChallengeFidClicked : LoyaltyEvent
    }

    sealed interface CatalogEvent : PhysicalStoreEvent {
        // Nested here for grouping only; these events implement PhysicalStoreEvent directly.
        data object OnCatalogViewOthersClicked : PhysicalStoreEvent

        /**
         * This is a distinct type from the top-level OnCatalogViewAllClicked, so a when must name
         * each one by its qualified name.
         */
        data object OnCatalogViewAllClicked : PhysicalStoreEvent

        data class OnCatalogItemClicked(val item: CatalogsItem) : PhysicalStoreEvent
    }
}
