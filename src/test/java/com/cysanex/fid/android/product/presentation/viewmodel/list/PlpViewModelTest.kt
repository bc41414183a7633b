/*
 * Runs PlpViewModel with every collaborator replaced by a small object with fixed answers,
 * recording the list parameters passed to the list use case and the quantities sent to the basket.
 * stateAfterRefresh sends a Refresh for a mixing bottom sheet with one Gtin, idles the main looper
 * and returns uiState, so each sequence of pages maps to one screen state. The last test goes
 * through more intents: it adds an offer carrying a discount, dismisses its overlay and adds
 * again, then reads mixingOverlays, the basket quantities and the next uiEvent.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import android.os.Looper
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import retrofit2.Retrofit
import app.plp.model.PlpItemData
import account.StatusChecker
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetCurrentsFacetsAvailableFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Price
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import kotlin.coroutines.Continuation

/** The facet fetch of a list that has none: the list is read without facets. */
private val noFacetFetched = object : GetFacetsFlowUseCase {
    // Every call yields a flow of one failed Result, so no facet is fetched for the list.
    override fun invoke(p1: ProductListParam, p2: Continuation<Flow<Result<Facet>>>): Any? = flowOf(Result.failure<Facet>(Throwable("No facet")))
}

@RunWith(RobolectricTestRunner::class)
class PlpViewModelTest {

    /**
     * A single object, so a list of two copies equals the expected state's list.
     */
    private object Item : ProductListElement

    /**
     * Each ProductListParam passed to the list use case, in call order.
     */
    private val asked = mutableListOf<ProductListParam>()
    /**
     * The quantity of each AddOfferToBasket call, in call order.
     */
    private val addedQuantities = mutableListOf<Int>()

    /**
     * The list use case returns pages for any argument, and facet reads always fail. The facet key
     * is the parameter's toString, and the FacetRepository's Retrofit has no converter and no mock
     * server behind it.
     */
    private fun viewModel(pages: Flow<PagingData<ProductListElement>>) = PlpViewModel(
        PlpFlowProvider(
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.success(ServiceSelection())
            },
            object : GetConsolidatedPlpFlowUseCase {
                override suspend fun invoke(
                    p1: ProductListParam, p2: FacetSelection?, p3: Flow<PagingViewEvent>
                ): Flow<PagingData<ProductListElement>> = pages.also { asked += p1 }
            },
            object : GetCurrentsFacetsAvailableFlowUseCase {
                // Always fails, so the view model never gets a current facet or selection from
                // here.
                override fun invoke(p1: String): Result<Pair<Facet, FacetSelection>> = Result.failure(Throwable("No facet"))
            },
            object : GenerateFacetKeyUseCase {
                // A deterministic key built from the parameter's toString.
                override fun invoke(p1: GenerateFacetKeyUseCase.FacetKeyParam) = p1.toString()
            },
            ProductUpdateFilterUseCase(
                ProductUpdateFacetUseCase(
                    object : GetServiceSelectionUseCase {
                        override suspend fun invoke() = Result.success(ServiceSelection())
                    },
                    object : GetSlotSliceUseCase {
                        override suspend fun invoke() = Result.success("1A")
                    },
                    FacetRepository(
                        FacetProductCountDataSource(
                            Retrofit.Builder().baseUrl("http://localhost/").build().create(BffProductsManagementApi::class.java),
                            object : TokenProvider {
                                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
                            },
                            ParsingErrorReporter()
                        )
                    ),
                    object : GenerateFacetKeyUseCase {
                        override fun invoke(p1: GenerateFacetKeyUseCase.FacetKeyParam) = p1.toString()
                    },
                )
            ),
            noFacetFetched,
        ),
        object : AddProductToShoppingListUseCase {
            override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit)
        },
        object : RemoveProductFromShoppingListUseCase {
            override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit)
        },
        object : AddOfferToBasket {
            // Records params.quantity, then answers with an empty Basket.
            override suspend fun invoke(params: AddOfferToBasket.Params) = Result.success(Basket()).also { addedQuantities += params.quantity }
        },
        object : OneAdTrackingUseCase {
            override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit)
        },
        ObserveSmartCouponUseCase(object : CouponDetailRepository {
            // Throws if called; none of these tests expect a call.
            override suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel = error("unused")
            override fun getCouponDetailsFlow(): Flow<CouponModel?> = emptyFlow()
            override suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) = Unit
            override suspend fun clearSmartCoupon() = Unit
            // Emits a single null value.
            override fun getSmartCouponFlow(): Flow<CouponModel?> = flowOf(null)
        }),
        object : GetCategoriesUseCase {
            override suspend fun invoke() = Result.success(emptyList<ProductCategory>())
        },
        object : StatusChecker {
            override fun isAvailable() = false
        },
    )

    /**
     * The list use case emits the given pages in order. Once the looper is idled, the returned
     * state reflects the last page the view model processed.
     */
    private fun stateAfterRefresh(vararg pages: PagingData<ProductListElement>): PlpViewModel.State {
        val viewModel = viewModel(flowOf(*pages))
        viewModel.sendIntent(
            PlpViewModel.Intent.Refresh(ProductListSource.MixingBottomSheet(listOf(Gtin("3560071"))), emptyFlow())
        )
        // Without idling the looper, none of the refresh's main-thread work would have run before
        // uiState is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    /**
     * Sets only the list, load state and total count; totalFilters and topResultsCategoryId are
     * null for every page here.
     */
    private fun page(list: List<ProductListElement>, state: PagingData.LoadState, totalCount: Int? = null) =
        PagingData(list, state, totalCount, totalFilters = null, topResultsCategoryId = null)

    /**
     * A MixingBottomSheet source becomes ProductListParam.Gtins with the default service's id and
     * its gtins. Two items with totalCount 2 then give a ProductList with filtersCount 0.
     */
    @Test
    fun `a mixing sheet lists its promotion's gtins at the selected service`() {
        val state = stateAfterRefresh(page(listOf(Item, Item), PagingData.LoadState.NotLoading, totalCount = 2))

        // Exactly one list request, made with the service id and the sheet's single gtin.
        assertEquals(listOf(ProductListParam.Gtins("0261-150-6", listOf(Gtin("3560071")))), asked)
        assertEquals(PlpViewModel.State.ProductList(listOf(Item, Item), totalCount = 2, filtersCount = 0), state)
    }

    /**
     * Loading followed by Error with no items ends in StateError carrying the same exception, and
     * a single empty NotLoading page ends in EmptyList.
     */
    @Test
    fun `a page that fails with nothing shown is an error screen, a finished empty one the empty list`() {
        val failure = IllegalStateException("offline")
        assertEquals(
            PlpViewModel.State.StateError(failure),
            stateAfterRefresh(page(emptyList(), PagingData.LoadState.Loading), page(emptyList(), PagingData.LoadState.Error(failure)))
        )
        assertEquals(PlpViewModel.State.EmptyList, stateAfterRefresh(page(emptyList(), PagingData.LoadState.NotLoading)))
    }

    @Test
    fun `an offer of a mixed promotion put in the basket shows its overlay until dismissed, one in it opens the quantity backdrop`() {
        val source = ProductListSource.MixingBottomSheet(listOf(Gtin("3560071")))
        // Takes the first PromoType; the discount's other arguments are fixed values the test does
        // not vary.
        val mixed = PromoType.values().first().let { type ->
            Discount(type, "2+1", null, null, null, Price(100), null, null, null, null, DateTime(0), DateTime(0), true, false, null)
        }
        // The offer carries only this discount.
        val offer = emptyOffer("3560071").copy(discounts = listOf(mixed))
        val viewModel = viewModel(flowOf(page(listOf(Item), PagingData.LoadState.NotLoading)))
        // The Refresh sets the source that the later ShowQuantityBackDrop event carries.
        viewModel.sendIntent(PlpViewModel.Intent.Refresh(source, emptyFlow()))
        // With the last argument false, the basket call records a quantity of 1 and the offer's
        // gtin joins mixingOverlays.
        viewModel.sendIntent(PlpViewModel.Intent.AddToCartPressed(offer, 0, 3, "3560071", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(Gtin("3560071")), viewModel.mixingOverlays.value)
        assertEquals(listOf(1), addedQuantities)

        // The product is built only so PlpItemData can wrap it for the dismiss intent; its gtin
        // matches the overlay's gtin.
        val product = ProductPlp(
            gtin = Gtin("3560071"), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = listOf(offer), taxeMessage = "", category = null, repairIndex = null,
            strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
            informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
        )
        viewModel.sendIntent(PlpViewModel.Intent.MixingOverlayDismissed(PlpItemData(product)))
        // With the last argument true, the view model emits ShowQuantityBackDrop carrying the
        // offer, the current source and the same remaining arguments.
        viewModel.sendIntent(PlpViewModel.Intent.AddToCartPressed(offer, 2, 3, "3560071", true))
        shadowOf(Looper.getMainLooper()).idle()
        // The dismiss intent removed the gtin, leaving the overlay set empty.
        assertEquals(emptySet<Gtin>(), viewModel.mixingOverlays.value)
        // uiEvent.first suspends until an event arrives, so runBlocking waits for the backdrop
        // event.
        assertEquals(
            PlpViewModel.Event.ShowQuantityBackDrop(offer, source, 2, 3, "3560071", true),
            runBlocking { viewModel.uiEvent.first() }
        )
    }
}
