/*
 * Drives MobileEditorialViewModel with fakes written inside the test. A fake CMS repository
 * records each editorial request and returns a given Result. A fake product list use case records
 * each query it is asked for and returns an empty flow. The service selection is fixed to one
 * store, and there is no account. The controller and analytics do nothing. After
 * loadMobileEditorial, the main looper is idled so that the launched work finishes, and then the
 * recorded calls and viewState are checked. JUnit creates a new instance for each test, so the two
 * recording lists start empty every time.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels

import android.os.Looper
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.cms.domain.interactors.GetMobileEditorialUseCase
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.cms.presentation.analytics.MobileEditorialAnalytics
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CMS editorial page: fetched for the selected store, with one product query per product-list block. */
@RunWith(RobolectricTestRunner::class)
class MobileEditorialViewModelTest {

    /**
     * Holds one pair per getMobileEditorial call: the first argument and then the gtmData
     * argument.
     */
    private val editorialAsked = mutableListOf<Pair<String, String>>()
    /**
     * Holds one entry per product query the view model starts, in order.
     */
    private val queriesAsked = mutableListOf<ProductListParam>()

    /**
     * Builds the view model around the fakes below. The editorial Result is returned unchanged to
     * every request.
     */
    private fun viewModel(editorial: Result<MobileEditorialDomain>): MobileEditorialViewModel {
        val repository = object : CmsRepository {
            override suspend fun getMobileEditorial(digitalMobileEditorialId: String, gtmData: String): Result<MobileEditorialDomain> {
                editorialAsked += digitalMobileEditorialId to gtmData
                return editorial
            }
            // The repository methods this view model is not expected to call throw through
            // error(). Any call to one of them makes the test fail.
            override suspend fun getCmsCarousel(idCarousel: Int, locale: String) = error("not used")
            override suspend fun getStoreCmsCarousel(locale: String, InstoreCarouselCode: String) = error("not used")
            override suspend fun getBobCarouselItems(slug: String) = error("not used")
            override suspend fun getBobCarouselItemBySlug(slug: String) = error("not used")
            override suspend fun getDeliveryEligibility(
                postalCode: com.cysanex.fid.android.domain.models.PostalCode,
                type: com.cysanex.fid.android.domain.models.basket.BasketType
            ): Result<Boolean> = error("not used")
            override suspend fun fetchLoyaltyBonus(): Result<LoyaltyBonusEntity> = error("not used")
        }
        // Returns an empty flow, so no products ever arrive. Only the queries asked for are
        // checked.
        val consolidated = object : GetConsolidatedPlpFlowUseCase {
            override suspend fun invoke(
                params: ProductListParam,
                facetSelection: FacetSelection?,
                events: Flow<PagingViewEvent>
            ): Flow<PagingData<ProductListElement>> {
                queriesAsked += params
                return emptyFlow()
            }
        }
        // Always succeeds with store reference "42" and facility id "0261-150-6". The assertions
        // below trace both values into the calls.
        val serviceSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke(): Result<ServiceSelection> =
                Result.success(ServiceSelection(storeService = StoreService(metiReference = "42", facilityServiceId = "0261-150-6")))
        }
        val accountInfo = object : ObserveAccountInfoUseCase {
            // A null account, as for a user who is not signed in.
            override suspend fun invoke(): Flow<AccountInfo?> = flowOf(null)
        }
        val controller = object : PlpXsController {
            override fun onFavoriteClicked(productId: String, newFavoriteState: Boolean) = Unit
            // No controller events, so nothing reaches the view model from the product list.
            override val events: Flow<PlpXsEvents> = emptyFlow()
        }
        // Analytics calls are accepted and ignored. No test checks them.
        val analytics = object : MobileEditorialAnalytics {
            override fun sendScreenView(screenName: String) = Unit
            override fun sendSeeAllClickEvent(screenName: String, identifier: String) = Unit
            override fun sendSelectItemEvent(screenName: String, plp: ProductPlp, position: Int) = Unit
            override fun sendViewItemListEvent(screenName: String, items: List<PlpItemData>) = Unit
            override fun sendAddToWishlistEvent(screenName: String, plp: ProductPlp, position: Int) = Unit
            override fun sendRemoveFromWishlistEvent(screenName: String, plp: ProductPlp) = Unit
            override fun sendAddToCartEvent(screenName: String, plp: ProductPlp, position: Int, quantity: Int) = Unit
            override fun sendRemoveFromCartEvent(screenName: String, plp: ProductPlp, position: Int, quantity: Int) = Unit
            override fun sendCtaClickEvent(screenName: String, identifier: String, banner: String) = Unit
        }
        return MobileEditorialViewModel(
            GetMobileEditorialUseCase(repository), consolidated, serviceSelection, accountInfo, controller, analytics
        )
    }

    /**
     * Runs everything queued on the Robolectric main looper, so work launched by the view model
     * completes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun editorialOfTheSelectedStoreGetsOneProductQueryPerListBlock() {
        // Three blocks: a product list with query q1, a product list with no query, and a block of
        // an unrecognised kind.
        val editorial = MobileEditorialDomain(
            templateId = "mobile_editorial", contentId = 7, id = "ed-1",
            blocks = listOf(
                CmsEditorialBlock.ProductListAppBlock("product_list", 1, "Nos promos", true, null, "q1"),
                CmsEditorialBlock.ProductListAppBlock("product_list", 2, "Sans requête", true, null, null),
                CmsEditorialBlock.UnknownBlock("other", 3, "Autre", true),
            )
        )
        val viewModel = viewModel(Result.success(editorial))

        viewModel.loadMobileEditorial("ed-1")
        idle()

        // The store reference "42" is sent as the first argument, and the requested id "ed-1"
        // arrives as gtmData.
        assertEquals(listOf("42" to "ed-1"), editorialAsked)
        // Only the block with a non-null query starts a product query. It pairs the facility id
        // with that query. The block without a query and the unrecognised block start none.
        assertEquals(listOf<ProductListParam>(ProductListParam.Query("0261-150-6", "q1")), queriesAsked)
        val state = viewModel.viewState.value
        assertEquals(MobileEditorialState.Success(editorial), state.editorialState)
        // The product flows are keyed by query id, so there is exactly one key.
        assertEquals(setOf("q1"), state.queryProductsFlowMap.keys)
        assertTrue(state.isServiceSet)
        // The title is that of the first block, "Nos promos".
        assertEquals("Nos promos", state.title)
    }

    @Test
    fun failedEditorialShowsTheErrorState() {
        // The repository answers every request with a failure.
        val viewModel = viewModel(Result.failure(IllegalStateException("cms down")))

        viewModel.loadMobileEditorial("ed-1")
        idle()

        assertEquals(MobileEditorialState.Error, viewModel.viewState.value.editorialState)
        // A failed editorial starts no product query at all.
        assertTrue(queriesAsked.isEmpty())
    }
}
