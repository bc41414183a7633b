/*
 * Tests the order-products view model, which is fed by a settable Flow of list elements and reads
 * its order id from a SavedStateHandle. The product use case records the order ids it is asked
 * for. The add-all use case records each parameter and returns an empty basket. Use cases that
 * these tests do not exercise throw when called. Each test assigns the lines flow before building
 * the view model, idles the main looper, then checks the state, the recorded calls and the add-all
 * events.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.CategoryHeader
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Products of an order: the order's lines listed with the add-all button, the addable ones added at once; a failed load is an error. */
@RunWith(RobolectricTestRunner::class)
class AccountListOrderViewModelTest {

    /**
     * Order ids passed to the product use case; a single "order-42" shows that the id came from
     * the saved state.
     */
    private val askedOrders = mutableListOf<String?>()
    private val added = mutableListOf<AddBasketOfferListUseCase.Param>()
    /**
     * Read each time the use case is invoked, not when the view model is built. The default empty
     * flow completes without emitting.
     */
    private var lines: Flow<List<ProductListElement>> = flowOf()

    /**
     * Only the GTIN and the single offer's availability vary; every other field is fixed, so two
     * products differ only by these.
     */
    private fun product(gtin: String, availability: OfferAvailability) = ProductPlp(
        gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin).copy(availability = availability)), taxeMessage = "",
        category = null, repairIndex = null, strategy = "", customerReview = null, isVariableWeight = false, isFood = true,
        deliveryMode = emptyList(), informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )

    private fun viewModel() = AccountListOrderViewModel(
        object : GetOrderProductsFlowUseCase {
            // Returns whatever lines holds at call time and records the requested order id.
            override suspend fun invoke(param: GetOrderProductsFlowUseCase.Param) = lines.also { askedOrders += param.orderId }
        },
        object : ObserveUserIsConnectedUseCase {
            override suspend fun invoke(): Flow<Boolean> = flowOf(true)
        },
        object : AddProductToShoppingListUseCase {
            // error() throws, so any unexpected call from the view model fails the test.
            override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
        },
        object : RemoveProductFromShoppingListUseCase {
            override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
        },
        object : UpdateBasketContentUseCase {
            override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
        },
        object : AddBasketOfferListUseCase {
            override suspend fun invoke(param: AddBasketOfferListUseCase.Param): Result<Basket> {
                added += param
                return Result.success(Basket())
            }
        },
        BasketErrorDelegate { error("not used") },
        SavedStateHandle(mapOf("order_id" to "order-42")),
    )

    @Test
    fun theOrderIsListedAndItsAddableProductsAreAddedAtOnce() {
        val available = PlpItemData(product("3000000000011", OfferAvailability.AVAILABLE))
        // Same availability as the first product, but already at quantity 2.
        val inBasket = PlpItemData(product("3000000000012", OfferAvailability.AVAILABLE), quantity = 2)
        val unavailable = PlpItemData(product("3000000000013", OfferAvailability.UNAVAILABLE))
        lines = flowOf(listOf(CategoryHeader("Crèmerie", 3), available, inBasket, unavailable))

        val viewModel = viewModel()
        val events = mutableListOf<AddAllState>()
        // Collection starts before the looper is idled, so events emitted during the add-all are
        // not missed.
        CoroutineScope(Dispatchers.Main).launch { viewModel.getEvents().collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getState().value as OrderListState.Success
        assertEquals(listOf("order-42"), askedOrders)
        assertEquals(
            listOf(FeedItem.ProductHeaderModel(3, "Crèmerie"), FeedItem.ProductModel(available), FeedItem.ProductModel(inBasket), FeedItem.ProductModel(unavailable)),
            state.productList
        )
        assertEquals(true, state.shouldDisplayAddAllButton)

        // The list filtered by the view model is what add-all receives.
        viewModel.onAddAllClicked(viewModel.filterAvailableProducts(state.productList))
        shadowOf(Looper.getMainLooper()).idle()

        // Of three lines only "3000000000011" is sent, with quantity 1 and a true flag; the
        // quantity-2 line and the unavailable line are left out.
        assertEquals(listOf(AddBasketOfferListUseCase.Param(listOf(Gtin("3000000000011") to 1), true)), added)
        // Exactly one event is expected after the add succeeds.
        assertEquals(listOf<AddAllState>(AddAllState.AllProductsAdded), events)
    }

    @Test
    fun aFailedLoadIsAnError() {
        val failure = IllegalStateException("orders down")
        // The flow throws as soon as it is collected.
        lines = flow { throw failure }

        val viewModel = viewModel()
        shadowOf(Looper.getMainLooper()).idle()

        // The failed load must leave the state as an error that carries the thrown exception.
        assertEquals(OrderListState.Error(failure), viewModel.getState().value)
    }
}
