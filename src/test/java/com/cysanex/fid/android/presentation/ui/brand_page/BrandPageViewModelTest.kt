/*
 * Drives a BrandPageViewModel against a use case that answers "brand-1" with a fixed page and any
 * other id with a failure, then checks the UI state reached after each load. The three controllers
 * do nothing and only satisfy the constructor. A coroutine on the main dispatcher collects uiState
 * for the whole test, and awaitState pumps Robolectric's main looper until the expected state
 * appears. The order is therefore: start the collector, load, then await, and cancel the collector
 * at the end.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import android.os.Looper
import app.plp.model.FeedItem
import com.cysanex.fid.android.domain.interactors.utilities.GetBrandPageUseCase
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A brand's page is loaded for the screen; a page that fails shows the brand page error. */
@RunWith(RobolectricTestRunner::class)
class BrandPageViewModelTest {

    /**
     * Each id the use case was asked for, in call order, so the test can check that both loads
     * reached it exactly once.
     */
    private val requested = mutableListOf<String>()
    private val page = BrandPage(brandPageId = "brand-1", beacons = null, segments = emptyList())

    private val useCase = object : GetBrandPageUseCase {
        override suspend fun invoke(param: String): Flow<Result<BrandPage>> {
            requested += param
            // One-element flow per call: success with page only for "brand-1"; any other id, e.g.
            // "brand-2", fails with "down", while the state the test expects carries its own text,
            // not that message.
            return if (param == "brand-1") flowOf(Result.success(page)) else flowOf(Result.failure(IllegalStateException("down")))
        }
    }

    /**
     * Emits no events and ignores favourite clicks.
     */
    private val plpXsController = object : PlpXsController {
        override fun onFavoriteClicked(productId: String, newFavoriteState: Boolean) = Unit
        override val events: Flow<PlpXsEvents> = emptyFlow()
    }

    private val productCardController = object : ProductCardController {
        override val events: Flow<PlpXsEvents> = emptyFlow()
        override fun getMixingBottomSheetArgs(plpItemData: PlpItemData, promoType: PromoType): MixingBottomSheetArgs? = null
        override fun onFavoriteClick(productId: String, isFavorite: Boolean) = Unit
        override fun onMixingAcceptClick(plpItemData: PlpItemData): MixingBottomSheetArgs? = null
    }

    private val oneAdController = object : OneAdController {
        override fun onOneAdProductSelectedCallback(partnerItemData: PlpButterflyItemData, productPosition: Int) = Unit
        override fun sendOneAdTracking(trackUrl: String?) = Unit
        override fun sendOneAdOnViewTracking(trackUrl: String?) = Unit
        override fun onLuckyCartBannerClickCallback(luckyCartBannerDetails: FeedItem.LuckyCartBannerDetailsModel) = Unit
        override fun onLuckyCartBannerDisplayed(bannerId: String) = Unit
        override fun oneAdCellDisplaying(adsData: MarketingItemData?, position: Int) = Unit
        override fun oneAdCellDisplayingSP(sp: String?) = Unit
        override fun oneAddClickTracking(
            format: OneAdFormatRendering?, clickUrl: String?, impressionUrl: String?, adUnit: String?, bidId: String?
        ) = Unit
    }

    /**
     * Polls at most 200 times, draining the main looper and then sleeping 10 ms, so about 2
     * seconds plus looper work. It returns as soon as expected matches, and otherwise returns the
     * last state anyway, so the assertEquals that follows fails showing the actual state rather
     * than timing out here.
     */
    private fun BrandPageViewModel.awaitState(expected: (BrandPageUiState) -> Boolean): BrandPageUiState {
        repeat(200) {
            // Coroutines on Dispatchers.Main run on Robolectric's main looper, which advances only
            // when idled; without this the loads would never finish.
            shadowOf(Looper.getMainLooper()).idle()
            if (expected(uiState.value)) return uiState.value
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun theBrandPageIsShownAndAFailedOneShowsTheError() {
        val viewModel = BrandPageViewModel(useCase, plpXsController, productCardController, oneAdController)
        // Keeps a subscriber on uiState from before the first load until the end, so a state that
        // updates only while collected still changes.
        val watcher = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect { } }

        viewModel.loadBrandPage("brand-1")
        assertEquals(BrandPageUiState.Success(page), viewModel.awaitState { it is BrandPageUiState.Success })

        // Second load on the same view model: the state must move from Success to Error, and
        // requested must then list both ids in order.
        viewModel.loadBrandPage("brand-2")
        assertEquals(BrandPageUiState.Error("Failed to load brand page."), viewModel.awaitState { it is BrandPageUiState.Error })
        assertEquals(listOf("brand-1", "brand-2"), requested)

        // Cancelling and then idling lets the cancellation run on the looper before the test ends.
        watcher.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
