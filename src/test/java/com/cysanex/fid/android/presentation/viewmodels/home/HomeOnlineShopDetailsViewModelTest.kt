/*
 * Builds the shop details view model over a real offer list and basket controller whose
 * collaborators are inline fakes. It then sends a Load intent with a basket and waits for the
 * offer list to appear in the state. The offer repository fake records each list of EANs it is
 * asked for and answers one available offer per EAN; the shopping list fake records the request
 * type and answers one synced product. Both lists are fields, so each test reads what the
 * controller asked for alongside what the state shows.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import android.content.Context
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
import com.cysanex.fid.android.domain.models.BasketDomain
import com.cysanex.fid.android.domain.models.BasketOfferDomain
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The online shop's basket details: the basket's offers are looked up by EAN and shown with the shopping list. */
@RunWith(RobolectricTestRunner::class)
class HomeOnlineShopDetailsViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One entry per offer lookup, holding the EAN list passed as offer ids.
     */
    private val askedEans = mutableListOf<List<String>>()
    private val shoppingListRequests = mutableListOf<RequestType>()

    /**
     * Uses positional arguments: the EAN second and a display name built from it, with the rest
     * null or false.
     */
    private fun product(ean: String) = ProductDomain(null, ean, null, null, null, null, null, null, "Product $ean", false, false, "Brand", false)

    /**
     * Each offer's id and product are built from the same EAN, so a shown offer can be matched to
     * the EAN that asked for it.
     */
    private fun offer(ean: String) = OfferProductDomain(
        availability = OfferAvailability.AVAILABLE, flags = null, id = OfferIdentifierDomain("offer-$ean", "cd"), product = product(ean),
        price = null, priceDiscountAmount = null, offerTotalAmount = null, discount = null, discountPromoCode = null,
        quantity = 0, incrementQty = 1, maxSellingQty = null, minSellingQty = 1, feesPreparationAmount = null,
    )

    /**
     * Only the product changes between basket lines; a null product lets a test check a line that
     * has nothing to look up.
     */
    private fun basketOffer(product: ProductDomain?) =
        BasketOfferDomain(null, product, null, null, null, null, null, 1, 1, null, 1, null, null)

    /**
     * Creates a new view model and controller on each call. The recording lists are the test's own
     * fields and are not cleared between calls.
     */
    private fun viewModel(): HomeOnlineShopDetailsViewModel {
        val repository = object : OfferRepository {
            override suspend fun getOfferList(offerIds: List<String>, hasLoyaltyCard: Boolean, localisationId: String?): Result<List<OfferProductDomain>> {
                askedEans += offerIds
                // Answers every id, in order, with an offer built from it.
                return Result.success(offerIds.map(::offer))
            }
        }
        val getShoppingList = object : GetShoppingListUseCase {
            override suspend fun invoke(param: RequestType): Result<ShoppingList> {
                shoppingListRequests += param
                // Holds only the second basket EAN, so that offer alone should show as in the
                // shopping list.
                return Result.success(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = "3560070000002"))))
            }
        }
        // One cached-basket fake serves both the offer list update and the controller, answering
        // an empty basket.
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket())
        }
        // Any call other than reading the user fails the check, and the test with it.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            check(method.name == "getUser")
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // The controller gets the Unconfined dispatcher, which runs coroutines in the calling
        // thread until their first suspension. It also gets a MixingProducts use case that reads
        // the remote configuration fake answering false.
        val controller = OfferListAndBasketControllerImpl(
            GetOfferProductListUseCase(repository),
            UpdateOfferListUseCase(getShoppingList, cachedBasket),
            OfferListModelDataMapper(),
            object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
            object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
            object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
            cachedBasket,
            object : UpdateBasketContentUseCase {
                // Throws if reached, since the load path is expected not to update basket content.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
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
        return HomeOnlineShopDetailsViewModel(controller)
    }

    /** The offers come back from the loyalty store's thread: the main looper runs until the list is shown. */
    private fun HomeOnlineShopDetailsViewModel.awaitOfferList() {
        val end = System.currentTimeMillis() + 5_000
        // Fails after five seconds instead of looping forever if no list is ever set.
        while (currentState.offerList == null) {
            check(System.currentTimeMillis() < end) { "no offer list shown" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun basketOffersAreLookedUpByEanAndShownWithTheOfflineShoppingList() {
        val viewModel = viewModel()
        val basket = BasketDomain.EMPTY.copy(
            offers = listOf(basketOffer(product("3560070000001")), basketOffer(null), basketOffer(product("3560070000002"))),
        )

        viewModel.sendIntent(HomeOnlineShopDetailsViewModel.Intent.Load(basket))
        viewModel.awaitOfferList()

        // One lookup with only the two EANs, in basket order; the line without a product is left
        // out.
        assertEquals(listOf(listOf("3560070000001", "3560070000002")), askedEans)
        // The shopping list is read once, with the OFFLINE request type.
        assertEquals(listOf(RequestType.OFFLINE), shoppingListRequests)
        val state = viewModel.currentState
        // Loading has ended by the time the list is shown.
        assertFalse(state.isLoading)
        // Every shown item is cast to OfferProductModel, so any other item type fails the test
        // here.
        val shown = state.offerList!!.map { it as OfferProductModel }
        assertEquals(listOf("3560070000001", "3560070000002"), shown.map { it.product?.ean })
        assertEquals(listOf(false, true), shown.map { it.isInShoppingList })
    }

    @Test
    fun aBasketWithoutOffersStillLoadsWithNoEans() {
        val viewModel = viewModel()

        viewModel.sendIntent(HomeOnlineShopDetailsViewModel.Intent.Load(BasketDomain.EMPTY))
        viewModel.awaitOfferList()

        // An empty basket still makes one lookup, with an empty EAN list, and ends with an empty
        // list shown rather than none.
        assertEquals(listOf(emptyList<String>()), askedEans)
        assertTrue(viewModel.currentState.offerList!!.isEmpty())
        assertFalse(viewModel.currentState.isLoading)
    }
}
