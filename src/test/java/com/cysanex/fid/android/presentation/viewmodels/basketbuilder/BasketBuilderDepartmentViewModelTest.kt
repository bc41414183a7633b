/*
 * Builds BasketBuilderDepartmentViewModel over a real OfferListAndBasketControllerImpl whose use
 * cases are in-memory fakes. The shopping list holds only the second department GTIN, the cached
 * basket is empty, remote config answers false and the login repository answers only getUser. The
 * offer repository is a proxy that throws if called, so the product list must come from the
 * LoadProductList intent, which departmentProducts() builds through the real mapper. Each test
 * sends intents and polls currentState with awaitState() until a list, and optionally an error, is
 * present; basket updates are recorded so a test can check that none was sent.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import android.content.Context
import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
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
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.AvailableType
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.UnavailableType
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A department of the basket builder: its products are shown with the shopping list; an add without network is shown as the error, the list stays. */
@RunWith(RobolectricTestRunner::class)
class BasketBuilderDepartmentViewModelTest {

    /**
     * Robolectric application, used by the loyalty storage and the connection manager the
     * controller needs.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every parameter the basket-update fake received; the list is fresh for each test, since
     * JUnit creates a new instance each time.
     */
    private val basketUpdates = mutableListOf<UpdateBasketContentUseCase.Params>()

    /**
     * A product whose EAN and name come from the argument, with brand "Brand" and every other
     * optional field null or false.
     */
    private fun product(ean: String) = ProductDomain(null, ean, null, null, null, null, null, null, "Product $ean", false, false, "Brand", false)

    /**
     * An available offer with id "offer-<ean>", quantity 0, step 1, minimum 1 and no prices; the
     * tests only read the EAN back.
     */
    private fun offer(ean: String) = OfferProductDomain(
        availability = OfferAvailability.AVAILABLE, flags = null, id = OfferIdentifierDomain("offer-$ean", "cd"), product = product(ean),
        price = null, priceDiscountAmount = null, offerTotalAmount = null, discount = null, discountPromoCode = null,
        quantity = 0, incrementQty = 1, maxSellingQty = null, minSellingQty = 1, feesPreparationAmount = null,
    )

    /**
     * Maps two offers through the real OfferListModelDataMapper with default availability types
     * and keeps only OfferProductModel elements. For these two offers the tests expect both EANs
     * back, in order.
     */
    private fun departmentProducts() = OfferListModelDataMapper()
        .transform(listOf(offer("3560070000001"), offer("3560070000002")), AvailableType.DEFAULT, UnavailableType.DEFAULT)
        .filterIsInstance<OfferProductModel>()

    /** An interface that no step of these jobs calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * Builds a fresh controller and view model on each call. cachedBasket is handed both to
     * UpdateOfferListUseCase and to the controller, and remoteConfig both to the controller's use
     * case and to the view model.
     */
    private fun viewModel(): BasketBuilderDepartmentViewModel {
        // Returns one synced GTIN, the second department product, so only that product is expected
        // to be marked as in the shopping list.
        val getShoppingList = object : GetShoppingListUseCase {
            override suspend fun invoke(param: RequestType): Result<ShoppingList> =
                Result.success(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = "3560070000002"))))
        }
        // An empty basket, shared by UpdateOfferListUseCase and the controller.
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket())
        }
        // check() throws IllegalStateException for any method other than getUser, so a call to
        // another LoginRepository method fails the test; getUser returns fixed non-empty tokens.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            check(method.name == "getUser")
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        // Answers false for every remote-config key.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // The Dispatchers.Unconfined passed here runs coroutines in the calling thread until their
        // first suspension, instead of switching threads.
        val controller = OfferListAndBasketControllerImpl(
            GetOfferProductListUseCase(unused<OfferRepository>()),
            UpdateOfferListUseCase(getShoppingList, cachedBasket),
            OfferListModelDataMapper(),
            object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
            object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
            object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
            cachedBasket,
            object : UpdateBasketContentUseCase {
                // Records the request and succeeds with an empty basket; the second test expects
                // this never to run.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
                    basketUpdates += params
                    return Result.success(Basket())
                }
            },
            object : AddBasketOfferListUseCase { override suspend fun invoke(p1: AddBasketOfferListUseCase.Param) = Result.success(Basket()) },
            object : DeleteCurrentBasketUseCase { override suspend fun invoke() = Result.success(true) },
            login,
            LoyaltyPreferencesStorage(context),
            ConnectionManager(context),
            MixingProductsRemoteConfigUseCase(remoteConfig),
            Dispatchers.Unconfined,
            LogicPerformance(FirebasePerformance.getInstance()),
        )
        // The view model gets the same remote-config fake as the controller.
        return BasketBuilderDepartmentViewModel(controller, remoteConfig)
    }

    /** Runs the main looper until the state holds a list (and, with [error], an error). */
    private fun BasketBuilderDepartmentViewModel.awaitState(error: Boolean = false): List<OfferProductModel> {
        // Wall-clock deadline five seconds ahead, after which check() fails the test.
        val end = System.currentTimeMillis() + 5_000
        // With error = false the loop ends as soon as a list is set. With error = true it also
        // waits for errorEvent, so a list still present from the earlier load does not end the
        // wait.
        while (currentState.offerList == null || (error && currentState.errorEvent == null)) {
            check(System.currentTimeMillis() < end) { "no offer list shown" }
            // Sleeps before idling, so work that posts to the main looper from elsewhere has time
            // to arrive, then runs whatever is queued.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Casts each element, so an element of another model type throws ClassCastException.
        return currentState.offerList!!.map { it as OfferProductModel }
    }

    @Test
    fun departmentProductsAreShownWithTheShoppingList() {
        val viewModel = viewModel()

        viewModel.sendIntent(BasketBuilderDepartmentViewModel.Intent.LoadProductList(departmentProducts()))
        val shown = viewModel.awaitState()

        // EANs come back in the order of the two offers passed in.
        assertEquals(listOf("3560070000001", "3560070000002"), shown.map { it.product?.ean })
        // Only the second GTIN is in the fake shopping list, so only the second product is
        // flagged.
        assertEquals(listOf(false, true), shown.map { it.isInShoppingList })
    }

    @Test
    fun addingToTheBasketWithoutNetworkIsShownAsTheErrorAndTheListStays() {
        val viewModel = viewModel()
        viewModel.sendIntent(BasketBuilderDepartmentViewModel.Intent.LoadProductList(departmentProducts()))
        // The first load has to complete so that the add targets a product already shown.
        val shown = viewModel.awaitState()

        viewModel.sendIntent(BasketBuilderDepartmentViewModel.Intent.AddProductToBasket(shown.first()))

        // Waits for errorEvent; the list set by the load is still there, with its two products.
        assertEquals(2, viewModel.awaitState(error = true).size)
        assertTrue(viewModel.currentState.errorEvent is NetworkException)
        // No request reached the basket-update fake, so the failure happens before
        // UpdateBasketContentUseCase is called.
        assertTrue(basketUpdates.isEmpty())
    }
}
