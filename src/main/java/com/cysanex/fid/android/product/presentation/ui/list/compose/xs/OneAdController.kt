/*
 * Declares the callbacks through which ad items and banners report product selection, display
 * events and tracking URLs. Every member except the scope initializer is abstract, so an
 * implementer must provide each of them.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData as PlpButterFlyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import app.plp.model.FeedItem as ProductListElementModel

import kotlinx.coroutines.CoroutineScope

interface OneAdController {

    /**
     * The default body does nothing, so overriding is optional; this is the only member that hands
     * an implementer a coroutine scope.
     */
    fun initOneAdController(scope: CoroutineScope) {}

    fun onOneAdProductSelectedCallback(partnerItemData: PlpButterFlyItemData, productPosition: Int)
    /**
     * Both tracking methods take a nullable URL, so implementations must handle a missing value.
     */
    fun sendOneAdTracking(trackUrl: String?)
    fun sendOneAdOnViewTracking(trackUrl: String?)
    fun onLuckyCartBannerClickCallback(luckyCartBannerDetails: ProductListElementModel.LuckyCartBannerDetailsModel)
    fun onLuckyCartBannerDisplayed(bannerId: String)

    fun oneAdCellDisplaying(adsData: MarketingItemData?, position: Int)
    fun oneAdCellDisplayingSP(sp: String?)
    /**
     * Every argument is nullable, so an implementation cannot assume that any click or impression
     * field is present.
     */
    fun oneAddClickTracking(
        format: OneAdFormatRendering?,
        clickUrl: String?,
        impressionUrl: String?,
        adUnit: String?,
        bidId: String?
    )
}
