/*
 * Declares the analytics calls of the home pages. Every member except the two screen getters
 * returns Unit, so each event is a side effect of the implementation, and only sendScreenView
 * suspends. Many calls take a HomeSelectedPage alongside their own data. Product events also carry
 * the list position, the list name and the product source.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.cms.presentation.models.CmsCarouselModel
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics

/**
 * The home page's analytics: its screen views, clicks, promotions and audience attributes.
 */
interface HomePageAnalytics {
    /**
     * The only members that return a value: the screen class and the screen name for a given home
     * page, as strings.
     */
    fun getHomePageScreenClass(homeSelectedPage: HomeSelectedPage): String
    fun getHomePageScreenName(homeSelectedPage: HomeSelectedPage): String
    fun onBannerClickFromHome()
    fun sendAccessibilityClickEvent()
    /**
     * Same parameters as sendSelectItemEvent: the product, its position in the list, the list's
     * name and its product source.
     */
    fun sendAddToWishlistEvent(product: PlpItemData, position: Int, itemListName: String, productSourceAnalytics: ProductSourceAnalytics)
    /**
     * The list is nullable, so an implementation must accept a call that has no list of online
     * orders.
     */
    fun sendAudienceAttributes(list: List<OrdersOnlineItemModel>?)
    fun sendCatalogAirshipEvent()
    fun sendCatalogQuickAccessEvent()
    /**
     * Click events take the single carousel block that was clicked; the matching view events take
     * the whole list.
     */
    fun sendCmsBottomClickPromotionEvent(cmsBottomCarouselBlock: CmsCarouselModel)
    fun sendCmsBottomViewPromotionEvent(cmsBottomCarouselList: List<CmsCarouselModel>)
    fun sendCmsTopClickPromotionEvent(cmsTopCarouselBlock: CmsCarouselModel)
    fun sendCmsTopViewPromotionEvent(cmsTopCarouselList: List<CmsCarouselModel>)
    fun sendCouponAirshipEvent()
    fun sendDepartmentClickedEvent(productCategory: ProductCategory)
    fun sendDepartmentViewAllEvent()
    fun sendEventAccount()
    fun sendEventAddPassCardClick()
    /**
     * Clicked and displayed banner events take the same consolidated banner type.
     */
    fun sendEventBannerClicked(banner: OneAdItemsBannerConsolidated)
    fun sendEventBannerDisplayed(banner: OneAdItemsBannerConsolidated)
    /**
     * The count arrives as a String, so callers format it before the call.
     */
    fun sendEventCheckNotifications(selectedPage: HomeSelectedPage, count: String)
    fun sendEventLoyaltyChallengeFidClick(isActivated: Boolean, homeSelectedPage: HomeSelectedPage)
    fun sendEventLoyaltyChallengeFidDisplay(homeSelectedPage: HomeSelectedPage)
    fun sendEventLoyaltyCouponsClick(homeSelectedPage: HomeSelectedPage)
    fun sendEventLoyaltyShowCardClick(loyaltyCardType: LoyaltyCardType, homeSelectedPage: HomeSelectedPage)
    fun sendEventLoyaltyShowCardHeaderClick(loyaltyCardType: LoyaltyCardType, homeSelectedPage: HomeSelectedPage)
    fun sendEventLoyaltyStickersClick(isActivated: Boolean)
    fun sendEventOnlineDetailsShop()
    fun sendEventOnlineShopBasketDetails()
    fun sendEventOnlineShopChevronClick()
    fun sendEventOnlineStoreShop(storeId: String)
    fun sendEventOpenLoyalty(homeSelectedPage: HomeSelectedPage)
    fun sendEventOrderStatusClick()
    fun sendHubPromoViewAllEvent()
    fun sendModifyServiceClickEvent()
    fun sendPaymentLearnMoreClickEvent()
    /**
     * Suspending, so it can be called only from a coroutine or another suspend function.
     */
    suspend fun sendScreenView(page: HomeSelectedPage)
    fun sendScreenViewAddPassCard()
    fun sendSearchBarClickEvent()
    fun sendSearchBarScanClickEvent()
    fun sendSelectAnotherStoreClickEvent()
    fun sendSelectItemEvent(product: PlpItemData, position: Int, itemListName: String, productSourceAnalytics: ProductSourceAnalytics)
    fun sendSelectSlotClickEvent()
    fun sendSelectTabInteraction(homeSelectedPage: HomeSelectedPage)
    fun sendSelectThisStoreClickEvent()
    fun sendSetFavoriteStoreScreenViewEvent()
    fun sendTagClickAdditionalOrder()
    fun sendViewAllFrequentPurchasesEvent()
    fun tagActionAccount(homeSelectedPage: HomeSelectedPage)
    fun tagActionCodePromoCard()
    fun tagActionVignetteClick()
    /**
     * Both take promotion code, name and partner as three separate strings in that order; swapping
     * two of them still compiles.
     */
    fun tagGameClick(promotionCode: String, promotionName: String, partner: String)
    fun tagHomeBannerDisplayed(promotionCode: String, promotionName: String, partner: String)
    /**
     * Takes the page now shown and the one before it, so the caller must keep track of the
     * previous page itself.
     */
    fun tagLastHomeContext(currentHomeSelectedPage: HomeSelectedPage, previousHomeSelectedPage: HomeSelectedPage)
    fun tagStoreSetServiceDelivery()
    fun tagStoreSetServiceDrive()
    fun tagStoreSetServiceLex()
    fun untrackScreenView()
}
