/*
 * Drives the quantity bottom sheet view model through a real OfferListAndBasketControllerImpl
 * whose use cases are fakes. The Android context, the preferences and ConnectionManager come from
 * Robolectric. The basket update fake records each offer id and quantity and answers with
 * basketAnswer, which the test changes between calls. setQuantity sends one intent, drains the
 * main looper and waits for the next UI event. The test walks three cases in order: no network,
 * then network with an accepted update, then network with a refused update.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The quantity chosen in the sheet goes to the basket through the offer list's controller; the sheet hears whether it was taken. */
@RunWith(RobolectricTestRunner::class)
class QuantityBottomSheetViewModelTest {

    /**
     * Robolectric's application. The preferences storage, the connection manager and the
     * connectivity service read in the test all share it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Each pair of offer id and quantity the basket update was asked with, in order.
     */
    private val basketCalls = mutableListOf<Pair<String, Int>>()
    /**
     * What the basket update answers. It is success by default and is switched to failure for the
     * last case.
     */
    private var basketAnswer: Result<Basket> = Result.success(Basket())

    private fun controller(): OfferListAndBasketControllerImpl {
        // Every OfferRepository method answers an empty offer list.
        val repository = Proxy.newProxyInstance(OfferRepository::class.java.classLoader, arrayOf(OfferRepository::class.java)) { _, _, _ ->
            emptyList<OfferProductDomain>()
        } as OfferRepository
        // Reused for both the offer list update and the controller. It always answers an empty
        // basket.
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket())
        }
        // Every LoginRepository method answers the same fixed auth state.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, _, _ ->
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        // Arguments are positional and follow the controller's constructor order.
        return OfferListAndBasketControllerImpl(
            GetOfferProductListUseCase(repository),
            UpdateOfferListUseCase(
                object : GetShoppingListUseCase {
                    override suspend fun invoke(param: RequestType) = Result.success(ShoppingList(ShoppingListMetadata(), emptyList()))
                },
                cachedBasket,
            ),
            OfferListModelDataMapper(),
            object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
            object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
            object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
            cachedBasket,
            object : UpdateBasketContentUseCase {
                // The call is recorded whatever basketAnswer holds, so a refused update still
                // appears in basketCalls.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> =
                    basketAnswer.also { basketCalls += params.offerId to params.quantity }
            },
            object : AddBasketOfferListUseCase { override suspend fun invoke(p1: AddBasketOfferListUseCase.Param) = Result.success(Basket()) },
            object : DeleteCurrentBasketUseCase { override suspend fun invoke() = Result.success(true) },
            login,
            LoyaltyPreferencesStorage(context),
            ConnectionManager(context),
            MixingProductsRemoteConfigUseCase(object : CheckRemoteConfigUseCase {
                // The mixing-products flag is always off.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            }),
            Dispatchers.Unconfined,
            LogicPerformance(FirebasePerformance.getInstance()),
        )
    }

    /**
     * The mapper must turn the single domain offer into exactly one item, or single() throws. The
     * cast expects that item to be an OfferProductModel. Its id, offer-1, is what basketCalls
     * later shows.
     */
    private val offer = OfferListModelDataMapper().transform(
        listOf(
            OfferProductDomain(
                availability = OfferAvailability.AVAILABLE, flags = null, id = OfferIdentifierDomain("offer-1", "cd"),
                product = ProductDomain(null, "3560070000001", null, null, null, null, null, null, "Product", false, false, "Brand", false),
                price = null, priceDiscountAmount = null, offerTotalAmount = null, discount = null, discountPromoCode = null,
                quantity = 1, incrementQty = 1, maxSellingQty = null, minSellingQty = 1, feesPreparationAmount = null,
            )
        )
    ).single() as OfferProductModel

    /**
     * Sends the quantity for the drive basket, drains the main looper, then blocks up to 5 seconds
     * for the first UI event. withTimeout throws if none comes. The result is typed Any so it
     * compares directly with an Event.
     */
    private fun QuantityBottomSheetViewModel.setQuantity(quantity: Int): Any {
        sendIntent(QuantityBottomSheetViewModel.Intent.SetProductQuantity(offer, quantity, BasketType.BASKET_V4_DRIVE))
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(5_000) { uiEvent.first() } }
    }

    @Test
    fun theChosenQuantityGoesToTheBasketAndARefusalOrNoNetworkIsAFailure() {
        val viewModel = QuantityBottomSheetViewModel(controller())

        // No network callback has reported a network yet. The set fails and the basket is never
        // asked.
        assertEquals(QuantityBottomSheetViewModel.Event.QuantitySetFailure, viewModel.setQuantity(3))
        assertEquals(emptyList<Pair<String, Int>>(), basketCalls)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every network callback registered on the shadow connectivity manager is told that a
        // network is available. The next set succeeds and records offer-1 with 3.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        assertEquals(QuantityBottomSheetViewModel.Event.QuantitySetSuccess, viewModel.setQuantity(3))
        assertEquals(listOf("offer-1" to 3), basketCalls)

        // The network is up but the update is refused. The sheet hears a failure, while the call
        // with 5 is still recorded.
        basketAnswer = Result.failure(IllegalStateException("refused"))
        assertEquals(QuantityBottomSheetViewModel.Event.QuantitySetFailure, viewModel.setQuantity(5))
        assertEquals(listOf("offer-1" to 3, "offer-1" to 5), basketCalls)
    }
}
