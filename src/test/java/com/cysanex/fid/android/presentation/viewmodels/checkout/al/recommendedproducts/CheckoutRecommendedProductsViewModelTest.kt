/*
 * Tests the checkout's recommended-products view model by building it around a real
 * RecommendedProductConsolidateUseCase whose five sources are anonymous objects. Those objects
 * read the test's mutable fields at the moment they are invoked, not when they are created. Each
 * test therefore sets the fields first, then calls viewModel(), then idles the Robolectric main
 * looper so the model's startup loading finishes before the single state value is asserted. The
 * controllers and the analytics are reflection proxies that answer null to every call.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts

import android.os.Looper
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.offer.emptyPrices
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsState
import com.cysanex.fid.android.product.presentation.viewmodel.list.ProductListType
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The checkout's "nothing forgotten" step: complementary products listed with their basket and shopping-list state; a failed load is an error. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRecommendedProductsViewModelTest {

    /**
     * Result that the complementary-products fake hands back. The default is a success with an
     * empty list, which the second test shows ends in PlpXsState.EmptyList.
     */
    private var complementary: Result<List<ComplementaryProduct>> = Result.success(emptyList())
    /**
     * Baskets emitted once by the basket fake. A basket offer whose GTIN matches a listed product
     * supplies that product's quantity and discount amount in the expected PlpItemData.
     */
    private var baskets: List<Basket> = emptyList()
    /**
     * Shopping list emitted once by the list fake. It starts with metadata only, so by default no
     * product is marked as being in the list.
     */
    private var shoppingList = ShoppingList(ShoppingListMetadata())

    /** Controllers and analytics the view model only initialises here. */
    private inline fun <reified T> unreached(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Builds a minimal food product for a GTIN. It carries exactly one empty offer for the same
     * GTIN, which complementary() then picks up as the product's offer.
     */
    private fun product(gtin: String) = ProductPlp(
        gtin = Gtin(gtin), name = "Pain", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "",
        category = null, repairIndex = null, strategy = "", customerReview = null, isVariableWeight = false, isFood = true,
        deliveryMode = emptyList(), informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )

    /**
     * Wraps a product as a complementary product using its first offer. first() would throw on an
     * empty offers list, but product() always supplies one offer.
     */
    private fun complementary(product: ProductPlp) = ComplementaryProduct(product.offers.first(), product, 1.0, "", "", 1.0)

    /**
     * Builds a new view model on each call. Its fakes close over the test's fields, so the fields
     * must already hold the wanted data when this is called.
     */
    private fun viewModel() = CheckoutRecommendedProductsViewModel(
        RecommendedProductConsolidateUseCase(
            object : GetComplementaryProductsUseCase {
                // Reads complementary at call time, so this one fake yields the filled, empty and
                // failed cases depending on what the test stored before building the model.
                override suspend fun invoke(param: Boolean) = complementary
            },
            object : GetOneAdItemsConsolidatedFlowUseCase {
                // Ads always come back as an empty success, so only complementary products can
                // reach the expected list.
                override suspend fun invoke(p1: GetOneAdItemsConsolidatedFlowUseCase.Param): Flow<Result<List<OneAdItemsConsolidated>>> =
                    flowOf(Result.success(emptyList()))
            },
            object : ObserveListBasketUseCase {
                // Emits the current baskets field once and then completes.
                override suspend fun invoke(): Flow<List<Basket>> = flowOf(baskets)
            },
            object : ObserveShoppingListUseCase {
                // Emits the current shoppingList field once and then completes.
                override suspend fun invoke(): Flow<ShoppingList> = flowOf(shoppingList)
            },
            object : ObserveSyncingInBasketUseCase {
                // The GTIN of butter is always reported as syncing in a basket. That is why butter
                // is expected with isSyncingInBasket true and bread without it.
                override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(setOf(Gtin("3000000000022")))
            },
        ),
        unreached<PlpXsController>(),
        unreached<OneAdController>(),
        unreached<ProductPlpXsAnalytics>(),
    )

    @Test
    fun theComplementaryProductsAreListedWithTheirBasketAndListState() {
        // Two products whose GTINs line up with the basket offer, the shopping-list entry and the
        // syncing set used by the fakes.
        val bread = product("3000000000011")
        val butter = product("3000000000022")
        // Bread comes before butter here, and the expected list keeps that same order.
        complementary = Result.success(listOf(complementary(bread), complementary(butter)))
        // One drive basket holds bread with quantity 2 and discountAmount 0.5. These are expected
        // on bread's item as quantity = 2 and priceDiscountAmount = 0.5.
        baskets = listOf(
            Basket(
                bffOffers = listOf(emptyOffer("3000000000011").copy(quantity = 2, prices = emptyPrices().copy(discountAmount = 0.5))),
                serviceType = BasketServiceType.DRIVE
            )
        )
        // Butter is a Syncing entry in the list, so its item is expected with both
        // isInShoppingList and isSyncingInShoppingList set to true.
        shoppingList = ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Syncing("3000000000022")))

        val viewModel = viewModel()
        // Runs the work queued on the main looper so state holds the loaded list. Reading state
        // before this would see the model's starting value instead.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            PlpXsState.ProductList(
                ProductListType.Products(
                    listOf(
                        PlpItemData(bread, quantity = 2, priceDiscountAmount = 0.5),
                        PlpItemData(butter, isInShoppingList = true, isSyncingInShoppingList = true, isSyncingInBasket = true)
                    )
                )
            ),
            viewModel.state.value
        )
    }

    @Test
    fun aFailedLoadIsAnErrorAndNoProductsIsEmpty() {
        // A failed complementary load must map to PlpXsState.Error, whatever the other sources
        // emit.
        complementary = Result.failure(IllegalStateException("recommendations down"))
        val failed = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlpXsState.Error, failed.state.value)

        // A second model is needed here because the fake reads the field when the model loads.
        // Changing the field alone would leave the first model's error state unchanged.
        complementary = Result.success(emptyList())
        val empty = viewModel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlpXsState.EmptyList, empty.state.value)
    }
}
