/*
 * Drives the real offer-list and basket controller with hand-made fakes. A proxied offer
 * repository returns the given offers for any call, the shopping list and cached basket are fixed,
 * and every basket update is recorded in basketCalls and answered with basketAnswer. A collector
 * started when the controller is built gathers the errors the controller publishes into errors.
 * The first test loads offers and reads the first list emitted. The second walks add and remove
 * steps offline, then online, checking the quantity sent each time, the limit error, the mixing
 * overlay flag and what a direct quantity update returns.
 */
package com.cysanex.fid.android.domain.interactors.offer

import android.content.Context
import android.net.ConnectivityManager
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.exceptions.NetworkException
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.UnavailableType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.OfferUnavailableModel
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The offer list shown with its basket and shopping-list state, and the basket steps taken on it. */
@RunWith(RobolectricTestRunner::class)
class OfferListAndBasketControllerImplTest {

    /**
     * Robolectric's application, used for preferences storage, the connection manager and the
     * connectivity service that goOnline reaches.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every params object the basket update fake receives, in call order, whether the update then
     * succeeds or fails.
     */
    private val basketCalls = mutableListOf<UpdateBasketContentUseCase.Params>()
    /**
     * What the basket update fake answers; a test can swap it between calls to make an update
     * fail.
     */
    private var basketAnswer: Result<Basket> = Result.success(Basket())
    /**
     * Filled by the collector launched in controller(); JUnit makes a new test instance for each
     * test, so the list starts empty in each one.
     */
    private val errors = mutableListOf<Throwable>()

    /**
     * Builds a domain offer whose id is "offer-" followed by the gtin, so offer("1") is recorded
     * as offer-1. The increment defaults to 2, there is no max by default, and the minimum selling
     * quantity is 1.
     */
    private fun offer(gtin: String, availability: OfferAvailability = OfferAvailability.AVAILABLE, quantity: Int = 0, increment: Int? = 2, max: Int? = null) =
        OfferProductDomain(
            availability = availability, flags = null, id = OfferIdentifierDomain("offer-$gtin", "cd"),
            product = ProductDomain(null, gtin, null, null, null, null, null, null, "Product $gtin", false, false, "Brand", false),
            price = null, priceDiscountAmount = null, offerTotalAmount = null, discount = null, discountPromoCode = null,
            quantity = quantity, incrementQty = increment, maxSellingQty = max, minSellingQty = 1, feesPreparationAmount = null,
        )

    /**
     * Maps one domain offer through the real mapper and expects exactly one OfferProductModel
     * back, so the tests hand the controller the same model type the list shows.
     */
    private fun model(domain: OfferProductDomain) = OfferListModelDataMapper().transform(listOf(domain)).single() as OfferProductModel

    /**
     * The collector on the also block is launched on Dispatchers.Unconfined as soon as the
     * controller exists, so it is subscribed before any test step and errors emitted in the
     * calling thread land in errors at once; the controller is given Dispatchers.Unconfined too.
     */
    private fun controller(offers: List<OfferProductDomain> = emptyList(), shoppingList: List<String> = emptyList(), mixingOn: Boolean = false): OfferListAndBasketControllerImpl {
        // A dynamic proxy answers every OfferRepository method with the offers list, whatever the
        // method or its arguments.
        val repository = Proxy.newProxyInstance(OfferRepository::class.java.classLoader, arrayOf(OfferRepository::class.java)) { _, _, _ -> offers } as OfferRepository
        val getShoppingList = object : GetShoppingListUseCase {
            override suspend fun invoke(param: RequestType) = Result.success(ShoppingList(ShoppingListMetadata(), shoppingList.map { ShoppingListProduct.Synced(gtin = it) }))
        }
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket())
        }
        // Only getUser may be called on this login fake; any other method fails the check.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            check(method.name == "getUser")
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        // mixingOn is the answer for any remote-config key, and reaches the controller through
        // MixingProductsRemoteConfigUseCase.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(mixingOn)
        }
        return OfferListAndBasketControllerImpl(
            GetOfferProductListUseCase(repository),
            UpdateOfferListUseCase(getShoppingList, cachedBasket),
            OfferListModelDataMapper(),
            object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
            object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
            object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
            cachedBasket,
            object : UpdateBasketContentUseCase {
                // The answer is chosen first and the params recorded after, so a failed update is
                // still counted.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = basketAnswer.also { basketCalls += params }
            },
            object : AddBasketOfferListUseCase { override suspend fun invoke(p1: AddBasketOfferListUseCase.Param) = Result.success(Basket()) },
            object : DeleteCurrentBasketUseCase { override suspend fun invoke() = Result.success(true) },
            login,
            LoyaltyPreferencesStorage(context),
            ConnectionManager(context),
            MixingProductsRemoteConfigUseCase(remoteConfig),
            Dispatchers.Unconfined,
            LogicPerformance(FirebasePerformance.getInstance()),
        ).also { controller -> kotlinx.coroutines.GlobalScope.launch(Dispatchers.Unconfined) { controller.errors.collect { errors += it } } }
    }

    /**
     * Reports a network as available to every callback registered on the shadowed
     * ConnectivityManager, which is how the ConnectionManager built in controller() sees the
     * device as online; before this call the basket steps are refused as offline.
     */
    private fun goOnline() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    @Test
    fun offersLoadedByEanShowTheUnavailableBlockFirstAndTheShoppingList() = runBlocking {
        val controller = controller(
            offers = listOf(offer("3560070000001"), offer("3560070000002", OfferAvailability.UNAVAILABLE)),
            shoppingList = listOf("3560070000001"),
        )

        // HEADER_LIST gathers the unavailable offers into one block, which the assertions expect
        // at index 0, ahead of the available offers.
        controller.loadOffers(listOf("3560070000001", "3560070000002"), RequestType.ONLINE, unavailableTypes = UnavailableType.HEADER_LIST)
        // Waits at most 5000 ms for the first emitted list, so a missing emission fails the test
        // instead of hanging; take() unwraps the emitted value.
        val shown = withTimeout(5_000) { controller.offers.first() }.take()!!

        val unavailable = shown[0] as OfferUnavailableModel
        assertEquals(listOf("3560070000002"), unavailable.list.map { (it as OfferProductModel).product?.ean })
        val available = shown[1] as OfferProductModel
        assertEquals("3560070000001", available.product?.ean)
        // True because the shopping list fake holds this offer's gtin.
        assertTrue(available.isInShoppingList)
        // The cached basket is empty, so the quantity stays 0.
        assertEquals(0, available.quantity)
    }

    @Test
    fun basketStepsGoOnlineOnlyByTheOfferIncrementWithinItsLimit() = runBlocking {
        val controller = controller(mixingOn = true)
        val first = model(offer("1", quantity = 0, increment = 2))

        // Still offline: the step is refused with a NetworkException and no basket update is made.
        controller.addProductToBasket(first)
        assertEquals(listOf(NetworkException::class.java), errors.map { it.javaClass })
        assertTrue(basketCalls.isEmpty())

        goOnline()
        // Online now: quantity 0 plus increment 2 sends 2 for offer-1.
        controller.addProductToBasket(first)
        // Quantity 4 minus increment 2 sends 2 for offer-2.
        controller.removeProductFromBasket(model(offer("2", quantity = 4, increment = 2)))
        // An explicit quantity takes precedence over the increment: offer-3 is sent 0 even though
        // it holds 4.
        controller.removeProductFromBasket(model(offer("3", quantity = 4)), quantity = 0)
        // With the logistic stock as the limit, offer-4 already holds its max of 2, so one more
        // step would pass it; no update is sent and BasketItemMaxQuantityReachedThrowable is
        // published instead.
        controller.addProductToBasket(model(offer("4", quantity = 2, increment = 1, max = 2)), useLogisticStockAsLimit = true)

        // Three updates in all: the offline step and the capped step sent none.
        assertEquals(listOf("offer-1" to 2, "offer-2" to 2, "offer-3" to 0), basketCalls.map { it.offerId to it.quantity })
        // With mixing on, a successful add sets the overlay flag on the model that was passed in.
        assertTrue(first.showMixingOverlayIfAvailable == true)
        assertEquals(BasketItemMaxQuantityReachedThrowable.INSTANCE, errors.last())

        basketAnswer = Result.failure(IllegalStateException("refused"))
        // updateProductQuantity returns false when the basket update fails, and true once it
        // succeeds.
        assertFalse(controller.updateProductQuantity(first, 6))
        basketAnswer = Result.success(Basket())
        assertTrue(controller.updateProductQuantity(first, 6))
    }
}
