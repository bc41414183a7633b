/*
 * Drives ProductCardControllerImpl through fake basket and shopping-list use cases, and checks
 * what reaches them and what the controller emits. Each fake completes a CompletableDeferred with
 * the argument it gets. A test can then await the call that the controller makes on its background
 * scope, with no polling. The basket fake always fails with a quantity-exceeded error, so the
 * first test can check the event that this failure becomes. The mixing-sheet test calls a plain
 * function and needs no waiting.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Price
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.joda.time.DateTime
import org.robolectric.RobolectricTestRunner

/** A product card's basket and favourite steps: the basket call and its error event, the favourite toggle. */
@RunWith(RobolectricTestRunner::class)
class ProductCardControllerImplTest {

    /**
     * Work the controller launches after init runs here on Dispatchers.Default. SupervisorJob
     * keeps one failed child from cancelling the others, and tearDown cancels the whole scope
     * after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Each deferred keeps only the first value it is completed with; later complete calls return
     * false and change nothing.
     */
    private val sent = CompletableDeferred<UpdateBasketContentUseCase.Params>()
    private val added = CompletableDeferred<ShoppingListParam>()
    private val removed = CompletableDeferred<ShoppingListParam>()

    /**
     * init(scope) runs as the controller is built, so every test starts with the controller
     * already bound to the scope above.
     */
    private val controller = ProductCardControllerImpl(
        object : UpdateBasketContentUseCase {
            override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
                sent.complete(params)
                // The failure carries the offer id that was sent, so the error path sees the same
                // id.
                return Result.failure(BasketItemQuantityExceededThrowable(params.offerId))
            }
        },
        object : RemoveProductFromShoppingListUseCase {
            override suspend fun invoke(param: ShoppingListParam): Result<Unit> = Result.success(Unit).also { removed.complete(param) }
        },
        object : AddProductToShoppingListUseCase {
            override suspend fun invoke(param: ShoppingListParam): Result<Unit> = Result.success(Unit).also { added.complete(param) }
        },
    ).apply { init(scope) }

    /**
     * Builds a list item whose one offer comes from emptyOffer(gtin). The first test expects the
     * offer id sent to the basket to equal this gtin.
     */
    private fun item(gtin: String) = PlpItemData(
        ProductPlp(
            gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "",
            category = null, repairIndex = null, strategy = "", customerReview = null, isVariableWeight = false, isFood = true,
            deliveryMode = emptyList(), informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
            containAlcohol = false
        )
    )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aQuantityChangeSendsTheDisplayedOfferAndARefusalBecomesOneBasketError() = runBlocking {
        controller.updateBasketQuantity(item("3000000000011"), 3)

        // The await calls would suspend forever if the controller never called a fake; the
        // five-second timeout turns that into a test failure.
        withTimeout(5_000) {
            val params = sent.await()
            assertEquals("3000000000011", params.offerId)
            assertEquals(3, params.quantity)
            assertEquals(PageType.Checkout, params.pageType)
            // first() waits for the first event only, so later events are not checked.
            val event = controller.events.first()
            assertTrue(event is PlpXsEvents.BasketError && event.basketError is BasketErrorDelegateType.SnackBar)
        }
    }

    @Test
    fun theFavouriteClickTogglesTheShoppingList() = runBlocking {
        // false means the product is not yet listed, so this click should reach the add use case;
        // the next click, with true, should reach remove.
        controller.onFavoriteClick("3000000000012", isInShoppingList = false)
        controller.onFavoriteClick("3000000000013", isInShoppingList = true)

        withTimeout(5_000) {
            assertEquals(ShoppingListParam(Gtin("3000000000012")), added.await())
            assertEquals(ShoppingListParam(Gtin("3000000000013")), removed.await())
        }
    }

    @Test
    fun theMixingSheetOfAPromoTypeShowsTheLabelOfThatType() {
        // Only the type, the label and the gtin list differ between the two discounts; the other
        // arguments are the same for both.
        fun discount(type: PromoType, label: String, gtin: String) =
            Discount(type, label, null, null, null, Price(100), null, null, null, null, DateTime(0), DateTime(0), true, false, listOf(Gtin(gtin)))
        val offer = emptyOffer("3000000000014").copy(
            discounts = listOf(discount(PromoType.RD, "-30%", "3000000000015"), discount(PromoType.BUNDLE, "2+1", "3000000000016"))
        )
        val product = item("3000000000014").productPlp.copy(offers = listOf(offer))

        // The offer carries two discounts, RD labelled "-30%" and BUNDLE labelled "2+1". Asking
        // for BUNDLE should pick the second one, with its label as title and its one gtin. A null
        // result fails both assertions.
        val args = controller.getMixingBottomSheetArgs(PlpItemData(product), PromoType.BUNDLE)

        assertEquals("2+1", args?.title)
        assertEquals(listOf(Gtin("3000000000016")), args?.gtins)
    }
}
