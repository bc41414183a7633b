/*
 * Sends ad beacon tracking requests through the injected use case, on a coroutine scope handed in
 * by the caller. initOneAdController must run before either send method, because the scope is a
 * lateinit property. Click beacons are sent on every call. On-view beacons are sent once per URL,
 * checked against a list that is filled in only after the use case returns.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData as PlpButterFlyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import app.plp.model.FeedItem as ProductListElementModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneAdControllerImpl @Inject constructor(
    private val oneAdTrackingUseCase: OneAdTrackingUseCase
) : OneAdController {

    /**
     * Reading this before initOneAdController has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelScope: CoroutineScope
    /**
     * Beacon URLs whose on-view request has already finished. Only sendOneAdOnViewTracking reads
     * and writes this list.
     */
    private val beaconUrlAlreadyTracked = mutableListOf<String>()

    override fun initOneAdController(scope: CoroutineScope) {
        viewModelScope = scope
    }

    override fun oneAdCellDisplaying(oneAdItemData: MarketingItemData?, cellIndex: Int) {

    }

    override fun oneAdCellDisplayingSP(productId: String?) {

    }

    override fun onLuckyCartBannerDisplayed(promotionName: String) {

    }

    override fun onLuckyCartBannerClickCallback(data: ProductListElementModel.LuckyCartBannerDetailsModel) {


    }

    override fun onOneAdProductSelectedCallback(itemData: PlpButterFlyItemData, selectedIndex: Int) {


    }

    override fun oneAddClickTracking(
        rendering: OneAdFormatRendering?,
        productId: String?,
        categoryId: String?,
        recoId: String?,
        impressionId: String?
    ) {

    }

    /**
     * A null or blank URL returns without launching anything. Otherwise the beacon is sent on
     * every call, with no check for duplicates.
     */
    override fun sendOneAdTracking(urlBeaconTracking: String?) {
        if (!urlBeaconTracking.isNullOrBlank()) {
            viewModelScope.launch {
                // NonCancellable lets a started request finish even if the scope is cancelled
                // while it runs.
                withContext(NonCancellable) {
                    oneAdTrackingUseCase(OneAdTrackingUseCase.Params(urlBeaconTracking, true))
                }
            }
        }
    }

    override fun sendOneAdOnViewTracking(urlBeaconTracking: String?) {
        if (!urlBeaconTracking.isNullOrBlank()) {
            // A URL already in the list is skipped, so each on-view beacon is counted once.
            if (beaconUrlAlreadyTracked.contains(urlBeaconTracking)) return

            viewModelScope.launch {
                withContext(NonCancellable) {
                    oneAdTrackingUseCase(OneAdTrackingUseCase.Params(urlBeaconTracking, true))
                    // The URL is recorded only after the use case returns. If the call throws, the
                    // URL is not stored and a later call sends it again.
                    beaconUrlAlreadyTracked.add(urlBeaconTracking)
                }
            }
        }
    }
}
