/*
 * Renders the department product list composable around a PlpViewModel built almost wholly from
 * fakes, then checks what it shows and what it asked for. The list flow fake returns the single
 * page handed to viewModel and records every ProductListParam it is called with, while facet
 * lookups fail so the list runs without facets. The other collaborators answer success, emit empty
 * or null flows, or are proxies that return null for every call. The test waits until the product
 * name is shown. It then checks that a text begins with the department name and that the last
 * request carried the department's search parameter.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.app.ActivityOptionsCompat
import account.StatusChecker
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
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
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpFlowProvider
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import kotlin.coroutines.Continuation

/** The department product list (PlpDepartmentFragment's screen): the department's products are asked and listed under its name. */

/** The facet fetch of a list that has none: the list is read without facets. */
private val noFacetFetched = object : GetFacetsFlowUseCase {
    // The flow emits one Result.failure with the message "No facet" and then completes.
    override fun invoke(p1: ProductListParam, p2: Continuation<Flow<Result<Facet>>>): Any? = flowOf(Result.failure<Facet>(Throwable("No facet")))
}

@RunWith(RobolectricTestRunner::class)
class PlpDepartementStatefulTest {

    /**
     * The activity is created and resumed along with the test instance.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Filled by the list flow fake each time it is called; the last entry is checked at the end.
     */
    private val asked = mutableListOf<ProductListParam>()

    @After
    fun close() {
        controller.pause().stop().destroy()
        // Drains main-looper work posted during destruction.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A dynamic proxy implementing interface T whose every method returns null. That works for
     * Unit and object results, but a method with a primitive return would throw a
     * NullPointerException when the null is unboxed.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * searchParam ["R12"] is what the last assertion expects to reach the list request, and the
     * name Crèmerie must start one of the shown texts.
     */
    private val department = ProductCategory(
        id = "R12", name = "Crèmerie", level = 1, searchPath = null, imageUrl = "", type = CategoryType.values().first(),
        searchParam = listOf("R12"), children = emptyList(), categoryNamesByLevel = mapOf(1 to "Crèmerie")
    )

    /**
     * A food product with one empty offer for its own GTIN; its name is the text the test waits
     * for.
     */
    private val product = ProductPlp(
        gtin = Gtin("3560071"), name = "Lait demi-écrémé", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = listOf(emptyOffer("3560071")), taxeMessage = "", category = null, repairIndex = null,
        strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
        informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
    )

    /**
     * Every call of the list flow fake returns the same pages flow, so the page shown does not
     * depend on the params asked.
     */
    private fun viewModel(pages: Flow<PagingData<ProductListElement>>): PlpViewModel {
        val serviceSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection())
        }
        val facetKey = object : GenerateFacetKeyUseCase {
            // Keys are the FacetKeyParam's toString, so equal params give equal keys.
            override fun invoke(p1: GenerateFacetKeyUseCase.FacetKeyParam) = p1.toString()
        }
        // This repository's Retrofit has no converter factory and targets a fixed localhost URL;
        // no server is started in this test.
        val facets = FacetRepository(
            FacetProductCountDataSource(
                Retrofit.Builder().baseUrl("http://localhost/").build().create(BffProductsManagementApi::class.java),
                object : TokenProvider {
                    override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
                },
                ParsingErrorReporter()
            )
        )
        // The view model's remaining use cases answer success at once: shopping list add and
        // remove, basket add with an empty Basket, and ad tracking; categories come back as an
        // empty list.
        return PlpViewModel(
            PlpFlowProvider(
                serviceSelection,
                object : GetConsolidatedPlpFlowUseCase {
                    // also records p1 when the flow is requested, before anything collects it.
                    override suspend fun invoke(
                        p1: ProductListParam, p2: FacetSelection?, p3: Flow<PagingViewEvent>
                    ): Flow<PagingData<ProductListElement>> = pages.also { asked += p1 }
                },
                object : GetCurrentsFacetsAvailableFlowUseCase {
                    // There is no current facet for any key.
                    override fun invoke(p1: String): Result<Pair<Facet, FacetSelection>> = Result.failure(Throwable("No facet"))
                },
                facetKey,
                ProductUpdateFilterUseCase(
                    ProductUpdateFacetUseCase(serviceSelection, object : GetSlotSliceUseCase {
                        override suspend fun invoke() = Result.success("1A")
                    }, facets, facetKey)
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
                override suspend fun invoke(params: AddOfferToBasket.Params) = Result.success(Basket())
            },
            object : OneAdTrackingUseCase {
                override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit)
            },
            ObserveSmartCouponUseCase(object : CouponDetailRepository {
                // The smart coupon flow emits a single null and the details flow is empty;
                // fetching a coupon by id throws "unused".
                override suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel = error("unused")
                override fun getCouponDetailsFlow(): Flow<CouponModel?> = emptyFlow()
                override suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) = Unit
                override suspend fun clearSmartCoupon() = Unit
                override fun getSmartCouponFlow(): Flow<CouponModel?> = flowOf(null)
            }),
            object : GetCategoriesUseCase {
                override suspend fun invoke() = Result.success(emptyList<ProductCategory>())
            },
            object : StatusChecker {
                // isAvailable answers false on every call.
                override fun isAvailable() = false
            },
        )
    }

    /**
     * A launcher that ignores every launch; its contract matches the String input of a permission
     * request.
     */
    private val noPermission = object : ActivityResultLauncher<String>() {
        override fun launch(input: String, options: ActivityOptionsCompat?) = Unit
        override fun unregister() = Unit
        override val contract: ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
    }

    /**
     * Drains the main looper, finds the first ViewRootForTest by a depth-first search and flattens
     * the unmerged texts; the !! throws if no Compose root is attached.
     */
    private fun texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /**
     * Polls until done returns true or 5 seconds of wall time pass, idling the main looper and
     * sleeping 10 ms per round; a timeout returns quietly and leaves the assertions to fail.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theDepartmentsProductsAreAskedAndListedUnderItsName() {
        // One page holding only the product, in the NotLoading state.
        val page = PagingData<ProductListElement>(
            listOf(PlpItemData(product)), PagingData.LoadState.NotLoading, 1, totalFilters = null, topResultsCategoryId = null
        )
        activity.setContent {
            // The same department goes in as the source and as the productCategory; both analytics
            // are null-returning proxies and the navigation callbacks do nothing.
            PlpDepartmentStateful(
                viewModel = viewModel(flowOf(page)),
                analytics = silent<ProductPlpAnalytics>(),
                facetAnalytics = silent<FacetAnalytics>(),
                performance = ListPerformance(FirebasePerformance.getInstance()),
                source = ProductListSource.Department(department),
                productCategory = department,
                requestPermission = noPermission,
                onBackPressed = {}, onSearchBarClick = {}, onSmartCouponAvailable = {}, onSmartCouponUnavailable = {},
                onNavigateToServiceSelection = {}, onShowAllergoBoxInformationPressed = {}, onNavigateToSignIn = {},
                onSearchBarLongClick = null, onNavigateToPdp = { _, _ -> }, navigateToDepartment = {}, navigateToPromo = {},
                navigateToSignInAndGoToFrequentPurchases = {}, navigateToFrequentPurchases = {},
                onShowQuantityBackDrop = { _, _, _, _, _, _ -> },
            )
        }
        // Containment rather than equality, so a text that carries the name among other words also
        // counts.
        settle { texts().any { "Lait demi-écrémé" in it } }

        assertTrue(texts().toString(), texts().any { "Lait demi-écrémé" in it })
        // startsWith lets the department name be followed by more text in the same node.
        assertTrue(texts().toString(), texts().any { it.startsWith("Crèmerie") })
        // The cast throws ClassCastException if the last request was not a Department param, and
        // asked.last throws if nothing was asked.
        assertEquals(listOf("R12"), (asked.last() as ProductListParam.Department).searchParam)
    }
}
