/*
 * Defines the closed set of user actions that the physical store screen can send, as a sealed
 * hierarchy, so a `when` over PhysicalStoreActions must handle each case or fall back to else.
 * Clicks without data are data objects and clicks carrying data are data classes, which gives them
 * value equality and readable toString. Some actions are grouped under two nested sealed
 * interfaces.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity
import com.cysanex.fid.android.domain.models.catalog.CatalogsItem
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo

sealed interface PhysicalStoreActions {
    data object OnCatalogViewAllClicked : PhysicalStoreActions
    data class OnClubBannerClicked(
        val id: String,
        val gameUrl: String,
        val gameTitle: String,
        val partner: String,
        val fromJOBanner: Boolean,
        val screenName: String,
    ) : PhysicalStoreActions

    data class OnGameBannerClicked(val id: String, val gameUrl: String, val gameTitle: String, val partner: String, val screenName: String) : PhysicalStoreActions

    data object OnInfoClicked : PhysicalStoreActions
    data object OnReceiptQuickAccessClicked : PhysicalStoreActions
    data object OnMyListQuickAccessClicked : PhysicalStoreActions
    /**
     * storeInfo is nullable, so handlers of this click must cover a missing store.
     */
    data class OnDallaBexQuickAccessClicked(val storeInfo: DallaBexStoreInfo?) : PhysicalStoreActions
    data object OnScanlibQuickAccessClicked : PhysicalStoreActions
    data object OnScanlibQuickAccessLongClicked : PhysicalStoreActions
    data class OnBobCarouselItemClicked(val bobCarouselItemEntity: BobCarouselItemEntity) : PhysicalStoreActions
    data object OnServiceSteadyClicked : PhysicalStoreActions

    /**
     * The three members below implement PhysicalStoreActions directly, not CatalogActions, so each
     * needs its own branch in an exhaustive when. CatalogActions.OnCatalogViewAllClicked is also a
     * different object from the top-level OnCatalogViewAllClicked.
     */
    sealed interface CatalogActions : PhysicalStoreActions {
        data class OnCatalogItemClicked(val item: CatalogsItem) : PhysicalStoreActions
        data object OnCatalogViewOthersClicked : PhysicalStoreActions
        data object OnCatalogViewAllClicked : PhysicalStoreActions
    }

    /**
     * Every member implements LoyaltyActions, so a single `is LoyaltyActions` branch can route
     * them all to one handler.
     */
    sealed interface LoyaltyActions : PhysicalStoreActions {
        data object OnCreateLoyaltyCardClicked : LoyaltyActions
        data class OnLoyaltyCardBlockedClicked(val cardNumber: String) : LoyaltyActions
        data class OnChallengeFidClicked(
            val customUrl: String,
            val isActivated: Boolean,
            val partnerList: List<String>,
            val partnerClicked: String,
            val isChallengeActivated: Boolean,
        ) : LoyaltyActions

        data class OnChallengeFidSeeAllClicked(val customUrl: String, val partnerList: List<String>) : LoyaltyActions
        data class OnMyClubClicked(val id: String, val gameUrl: String, val gameTitle: String) : LoyaltyActions
        data class OnMyStickersClicked(val stickersTitle: String, val stickersUrl: String) : LoyaltyActions
        data object OnViewAllClicked : LoyaltyActions
        data object OnCouponsClicked : LoyaltyActions
        data object OnShowMyFidCard : LoyaltyActions
    }
}
