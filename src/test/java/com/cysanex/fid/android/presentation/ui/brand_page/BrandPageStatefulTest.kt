/*
 * Composes the brand page screen in a Robolectric activity and checks that the brand is requested
 * once, by its id, and that the page's block and legal segments show their texts. The use case
 * records each requested id and returns a fixed two-segment page as a single emission. The
 * product-card, ad and facet controllers are no-op objects with empty event flows. Because loading
 * can finish after composition, the test polls the rendered text for up to about a second before
 * asserting.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.plp.model.FeedItem
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.interactors.utilities.GetBrandPageUseCase
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.NoOpProductPlpAnalytics
import com.cysanex.fid.android.domain.models.product.plp.NoOpProductPlpXsAnalytics
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import app.filter.FilterSelection
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The brand page screen loads its brand when shown and lays out the page's segments. */
@RunWith(RobolectricTestRunner::class)
class BrandPageStatefulTest {

    /**
     * Every id passed to the use case, in call order, so the test can check the brand was loaded
     * exactly once.
     */
    private val requested = mutableListOf<String>()
    /**
     * The test expects the title and body text of both segments on screen.
     */
    private val page = BrandPage(
        brandPageId = "brand-1",
        beacons = null,
        segments = listOf(
            BrandPageSegment.Block("block", "Notre histoire", null, "Depuis 1950", null),
            BrandPageSegment.LegalNoticeSegment("legal", "Mentions légales", "Offre soumise à conditions"),
        ),
    )

    private val useCase = object : GetBrandPageUseCase {
        // Records the id before returning a flow that emits one successful result and then
        // completes.
        override suspend fun invoke(param: String): Flow<Result<BrandPage>> {
            requested += param
            return flowOf(Result.success(page))
        }
    }

    /**
     * Its event flow is empty, so collecting it produces nothing.
     */
    private val plpXsController = object : PlpXsController {
        override fun onFavoriteClicked(productId: String, newFavoriteState: Boolean) = Unit
        override val events: Flow<PlpXsEvents> = emptyFlow()
    }

    /**
     * Mixing requests return no arguments and favorite clicks do nothing.
     */
    private val productCardController = object : ProductCardController {
        override val events: Flow<PlpXsEvents> = emptyFlow()
        override fun getMixingBottomSheetArgs(plpItemData: PlpItemData, promoType: PromoType): MixingBottomSheetArgs? = null
        override fun onFavoriteClick(productId: String, isFavorite: Boolean) = Unit
        override fun onMixingAcceptClick(plpItemData: PlpItemData): MixingBottomSheetArgs? = null
    }

    /**
     * Every ad and banner callback is a no-op.
     */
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
     * Facet tracking does nothing.
     */
    private val facetAnalytics = object : FacetAnalytics {
        override fun trackFacetSelection(filter: String) = Unit
        override fun trackFacetDeselection(sort: String) = Unit
        override fun trackFacetSearch(filter: String) = Unit
        override fun trackFacetsApplied(facets: List<FilterSelection>) = Unit
        override fun sendScreenView() = Unit
    }

    @Test
    fun theBrandIsLoadedOnResumeAndItsSegmentsAreShown() {
        // The view model gets the recording use case and the three no-op controllers.
        val viewModel = BrandPageViewModel(useCase, plpXsController, productCardController, oneAdController)
        // The activity is not kept, so this test does not tear it down.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The screen is wrapped in the app theme, as it is composed inside it.
            OneAppThemeM3 {
                BrandPageStateful(
                    viewModel = viewModel,
                    analytics = NoOpProductPlpXsAnalytics(),
                    productPlpAnalytics = NoOpProductPlpAnalytics(),
                    facetAnalytics = facetAnalytics,
                    performance = ListPerformance(FirebasePerformance.getInstance()),
                    brandId = "brand-1",
                    oneAddClickTracking = {},
                    onNavigateToPdp = { _, _ -> },
                    onNavigateToServiceSelection = {},
                    onNavigateToSignIn = {},
                    onNavigateToHome = {},
                    onNavigateToSearch = {},
                )
            }
        }
        // The first read idles the looper once before polling starts.
        var shown = texts(activity)
        // Up to 100 polls about 10 ms apart; return@repeat only skips the rest of that pass, so
        // once the legal title appears the remaining passes return without sleeping.
        repeat(100) {
            if ("Mentions légales" in shown) return@repeat
            Thread.sleep(10)
            // Each read idles the main looper again, so queued main-thread work progresses between
            // sleeps.
            shown = texts(activity)
        }

        // A single entry means one load, with the brandId passed to the screen.
        assertEquals(listOf("brand-1"), requested)
        // Fails with the full list of texts shown if polling ran out before the page rendered.
        assertTrue(shown.toString(), shown.containsAll(listOf("Notre histoire", "Depuis 1950", "Mentions légales", "Offre soumise à conditions")))
    }

    /**
     * Idles the looper, finds the Compose root depth-first and flattens the Text of every unmerged
     * node into plain strings.
     */
    private fun texts(activity: ComponentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
