/*
 * Runs AdditionalOrderViewModel end to end over real repositories, mappers, use cases and Retrofit
 * services, all pointed at a MockWebServer that answers from the JSON held in this class.
 * viewModel() builds the object graph, and startServer() maps the order, frequent-purchases and
 * offers paths to their bodies. The tests send intents to the view model, then wait on its state
 * with await(), which idles the main looper between reads, or take effects from uiEvent. Two
 * per-instance lists carry what the tests check: paths records every request the server sees, and
 * basketUpdates records every basket change, which cachedBasket reads back as the basket's
 * contents.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.basket.mvi.OfferContract2.Effect
import app.basket.mvi.OfferContract2.Intent
import app.basket.mvi.OfferContract2.State
import app.order.context.AdditionalOrderContext
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.data.entities.mapper.APIMCategoryDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferAvailabilityMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferProductApiMapper
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.provider.headers.ProductHeaders
import com.cysanex.fid.android.data.repositories.OrderOnlineRepositoryImpl
import com.cysanex.fid.android.data.repositories.ProductDetailsRepositoryImpl
import com.cysanex.fid.android.data.service.APIMProductDetailsService
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.account.order.GetOnlineOrderByIdUseCase
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.CalculateDeviceFingerprintUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.interactors.product.recommended.LoadBasketBuilderUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.data.repositories.ProductsManagementRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGetFrequentlyPurchasedProductsUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionOrderHomeTrackingImpl
import com.cysanex.fid.android.tracking.product.ProductListTracking
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The additional order of a placed order: the order read from the server, its recommended products (the customer's
 * frequent purchases with their offers in the order's store), one added to the additional-order basket, then the basket.
 */
@RunWith(RobolectricTestRunner::class)
class AdditionalOrderViewModelTest {

    /**
     * Each test gets a new server, because JUnit builds a new instance for each test method, and
     * stopServer shuts it down after the test.
     */
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built from a fixed application id and the debug build type; the header builders and the
     * orders mapper below all read the same environment.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * Every Params passed to UpdateBasketContentUseCase, in call order. cachedBasket rebuilds the
     * basket from this list, so a product added through the controller appears in the next cache
     * read.
     */
    private val basketUpdates = mutableListOf<UpdateBasketContentUseCase.Params>()
    /**
     * Request paths with their query strings, in the order they arrived. The tests use them to
     * prove which calls were made and, in the error test, that no other call followed.
     */
    private val paths = mutableListOf<String>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Money JSON with two decimals: amount(1500) gives unscaled_amount 1500 with scale 2, which is
     * 15.00 EUR.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    /**
     * The order the server returns for order-7. Its store is drive-1, the same facility that
     * orderContext names, and it has empty offer, payment and allowance lists.
     */
    private val order = """{"data":{"online_order":{"one_order_id":"order-7","status":"VALIDATED","order_type":"LEX",
        "creation_date_time":"2026-12-15T10:00:00.000Z","one_order_amount":${amount(1500)},
        "store":{"facility_service_id":"drive-1","store_name":"City"},"offers":[],"payment_info":[],"allowance_charge":[]}}}"""

    /**
     * One frequently purchased product, gtin 3560070, with one offer in drive-1. Its sale price is
     * unscaled 120 at scale 2, which is 1.20, and it has a score of 0.9.
     */
    private val frequentPurchases = """{"data":[{"product":{"gtin":"3560070","title":"Lait",
        "offers":[{"cdbase":"c1","facility_service_id":"drive-1","channel_type":"DRIVE_CLCV","availability":"AVAILABLE",
        "prices":{"sale_price":{"unscaled_amount":120,"scale":2}}}]},
        "frequently_purchased_product":{"score":0.9}}]}"""

    /**
     * Offer details for the same gtin 3560070. The sale_price of 1.2 matches the price in the
     * frequent purchases, and max_selling_quantity is 12.
     */
    private val offers = """{"data":[{"gtin":"3560070","ref":"123","title":"Lait","brand":"Marque","product_type":1,
        "category":{"id":7,"name":"Frais","level":1,"id_path":"7"},
        "offer":{"sale_price":1.2,"availability":{"real_availability":"00010000000000"},"max_selling_quantity":12}}]}"""

    /**
     * Must run before viewModel() triggers any request. The routes are checked in this order: the
     * order path matches anywhere in the path, frequent purchases match as a prefix so the query
     * string is allowed, and offers must end the path. Every other path gets a 404.
     */
    private fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path is recorded as an empty string, and since it matches no branch it
                // gets a 404.
                val path = request.path.orEmpty()
                // The path is recorded before the answer is chosen, so requests that get a 404
                // also show up in paths.
                paths += path
                return when {
                    path.contains("/orders/online/order-7") -> MockResponse().setBody(order)
                    path.startsWith("/products/frequently_purchased_products") -> MockResponse().setBody(frequentPurchases)
                    // The suffix match means that an offers path followed by a query string misses
                    // this branch and falls through to the 404.
                    path.endsWith("/offers") -> MockResponse().setBody(offers)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** An interface that no step of this job calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * The same tokens are returned for every read, whether by the header builders or by
     * ProductsDataSource.
     */
    private val authHeaders = object : AuthHeadersRepository {
        override fun getAccessToken() = "access-1"
        override fun getIdToken() = "id-1"
        override fun getUidIam() = "uid-1"
    }
    /**
     * Always returns a token, so the repositories that ask for one get a value on every call.
     */
    private val tokenProvider = object : TokenProvider {
        override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
    }
    /**
     * Every remote-config flag comes back as success(false). The order mappers, the marketplace
     * provider and the mixing-products use case all read their flags through this object.
     */
    private val noRemoteConfig = object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }
    /**
     * A default ServiceSelection, shared by the products data source, the product details
     * repository and LoadBasketBuilderUseCase.
     */
    private val serviceSelection = object : GetServiceSelectionUseCase {
        override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
    }
    /**
     * Every call succeeds with the same slice value. The frequent-purchases use case and the
     * product details repository both receive it.
     */
    private val slotSlice = object : GetSlotSliceUseCase {
        override suspend fun invoke(): Result<String> = Result.success("2B")
    }

    /**
     * Builds the whole stack on one server. The Gson Retrofit serves the order and product-details
     * services, and the kotlinx Retrofit serves both BFF products APIs. Objects that hold shared
     * state (basketUpdates, paths, cachedBasket, orderContext, login, loyalty) are reused wherever
     * the graph needs them, so every part sees the same data.
     */
    private fun viewModel(): AdditionalOrderViewModel {
        val gson = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // ignoreUnknownKeys makes the decoder skip JSON fields that the serializable classes do
        // not declare, instead of failing on them.
        val json = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        // One header builder is passed to both OrdersHeaders and ProductHeaders.
        val authHeadersBuilder = AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), authHeaders)
        // The orders repository gets both order services. GetOnlineOrderByIdUseCase reads order-7
        // through it.
        val orders = OrderOnlineRepositoryImpl(
            gson.create(OrderOnlineApiService::class.java),
            gson.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(environment, noRemoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(), OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(), noRemoteConfig, Dispatchers.IO,
            ),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            OrdersHeaders(authHeadersBuilder),
            tokenProvider,
        )
        // One parsing reporter is shared by both products data sources and by the repository.
        val errorReporter = ParsingErrorReporter()
        // Each API version is created once, and the same instances go to ProductsDataSource, the
        // repository and ProductSubstitutionDataSource.
        val v1 = json.create(BffProductsManagementApi::class.java)
        val v2 = json.create(BffProductsManagementApiV2::class.java)
        val products = ProductsManagementRepositoryImpl(
            ProductsDataSource(
                v1, v2,
                object : GetCrfAnniversaryFieldsUseCase {
                    // Returns null, so no anniversary fields are supplied.
                    override suspend fun invoke() = null
                },
                errorReporter, serviceSelection, authHeaders, tokenProvider,
            ),
            v1,
            ProductSubstitutionDataSource(v2, errorReporter, tokenProvider, MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(noRemoteConfig))),
            errorReporter,
            tokenProvider,
        )
        // Reads offer details from the Gson Retrofit, which the server answers on the path ending
        // in /offers.
        val productDetails = ProductDetailsRepositoryImpl(
            serviceSelection,
            gson.create(APIMProductDetailsService::class.java),
            APIMOfferProductApiMapper(APIMCategoryDataMapper(), APIMOfferAvailabilityMapper()),
            ProductHeaders(authHeadersBuilder),
            object : RemoteLogUseCase {
                // Accepts every log entry and reports success without recording it.
                override suspend fun invoke(param: com.cysanex.fid.android.domain.models.logm.LogMEntry) = Result.success(Unit)
            },
            slotSlice,
        )
        // The order being completed, as the additional-order sheet stored it: its store, no slot of its own yet.
        val orderContext = object : GetAdditionalOrderContextUseCase {
            // The slot and meti reference are built with their defaults. Only the order id and
            // drive-1 carry values, and the frequent-purchases request checks that drive-1 was
            // used.
            override suspend fun invoke(): Result<AdditionalOrderContext> =
                Result.success(AdditionalOrderContext(OrderId("order-7"), FacilityServiceId("drive-1"), SlotId(), MetiRef()))
        }
        // A signed-in customer, whose shopping list holds the milk.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            check(method.name == "getUser")
            // The signed-in user that getUser returns on every call.
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        // The shopping list holds the synced gtin 3560070, which is why the product shown is
        // expected to have isInShoppingList set.
        val getShoppingList = object : GetShoppingListUseCase {
            override suspend fun invoke(param: RequestType): Result<ShoppingList> =
                Result.success(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = "3560070"))))
        }
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            // Rebuilt on every call from basketUpdates as a map from offerId to quantity, where a
            // later update for the same offer overrides an earlier one. The map is empty until a
            // product is added, which is why the product shows quantity 0 at first.
            override suspend fun invoke() = Result.success(Basket(quantities = basketUpdates.associate { it.offerId to it.quantity }))
        }
        // The same storage object goes to the controller and to the view model.
        val loyalty = LoyaltyPreferencesStorage(context)
        // Dispatchers.Unconfined runs the controller's coroutines on the calling thread until
        // their first suspension. GetOfferProductListUseCase gets an OfferRepository whose every
        // call throws, so any use of it fails the test.
        val controller = OfferListAndBasketControllerImpl(
            GetOfferProductListUseCase(unused<OfferRepository>()),
            UpdateOfferListUseCase(getShoppingList, cachedBasket),
            OfferListModelDataMapper(),
            object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
            object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
            object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
            cachedBasket,
            object : UpdateBasketContentUseCase {
                // Appends each Params before answering with an empty Basket. The test waits on
                // this list after AddProductToBasket.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
                    basketUpdates += params
                    return Result.success(Basket())
                }
            },
            object : AddBasketOfferListUseCase { override suspend fun invoke(p1: AddBasketOfferListUseCase.Param) = Result.success(Basket()) },
            object : DeleteCurrentBasketUseCase { override suspend fun invoke() = Result.success(true) },
            login,
            loyalty,
            ConnectionManager(context),
            MixingProductsRemoteConfigUseCase(noRemoteConfig),
            Dispatchers.Unconfined,
            LogicPerformance(FirebasePerformance.getInstance()),
        )
        // The Firebase and OneTrack senders get throwing proxies for their collaborators, so the
        // test fails if the view model's tracking reaches one of them.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                unused<IsUserLoggedInUseCase>(), unused<GetServiceSelectionUseCase>(), unused<GetUserEmailUseCase>(), context,
            ),
            OneTrackAnalyticsDispatcher(
                unused<OneTrackRepository>(), unused<GetServiceSelectionUseCase>(), unused<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
            ),
        )
        // Robolectric's ShadowConnectivityManager keeps the network callbacks that have been
        // registered.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Tells every callback registered so far that a network is available. Callbacks registered
        // after this line do not receive the call, so it comes after the objects above are built.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // orderContext, cachedBasket, login and getShoppingList are passed both here and inside
        // LoadBasketBuilderUseCase, so the loader and the view model read the same order and
        // basket. The throwing proxy for the fingerprint use case makes the test fail if it is
        // called.
        return AdditionalOrderViewModel(
            LoadBasketBuilderUseCase(
                getShoppingList, orderContext, ProductGetFrequentlyPurchasedProductsUseCase(products, slotSlice), productDetails,
                login, cachedBasket, serviceSelection,
            ),
            controller,
            object : SwitchBasketTypeUseCase { override suspend fun invoke(params: BasketType) = Result.success(Unit) },
            GetOnlineOrderByIdUseCase(orders),
            orderContext,
            cachedBasket,
            loyalty,
            ProductListTracking(analytics),
            AdditionOrderHomeTrackingImpl(analytics),
            unused<CalculateDeviceFingerprintUseCase>(),
        )
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted work runs, then
     * returns the first non-null result of read. It sleeps 10 ms between rounds so work on other
     * threads can finish, and on timeout it fails with the current state in the message. read may
     * ignore the state and check anything else, such as basketUpdates.
     */
    private fun <T> AdditionalOrderViewModel.await(what: String, read: (State) -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read(currentState)?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what: $currentState" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theOrderIsReadItsProductsShownOneIsAddedAndTheBasketOpened() {
        // The server's dispatcher must be set before viewModel() can trigger a request.
        startServer()
        val viewModel = viewModel()

        // Load starts the chain: the order is read, then its frequent purchases in its store, then
        // their offers.
        viewModel.sendIntent(Intent.Load())
        // Waits for an OfferListState whose list is not empty. An empty list keeps the wait going.
        val shown = viewModel.await("product list") { (it as? State.OfferListState)?.offerList?.takeIf { list -> list.isNotEmpty() } }

        assertTrue(paths.any { it.contains("/orders/online/order-7") })
        // The frequent-purchases request names drive-1 as its first query parameter, the store
        // from the order context.
        assertTrue(paths.any { it.startsWith("/products/frequently_purchased_products?store_services=drive-1") })
        // One product is shown, with the gtin that the frequent purchases and the offers share.
        assertEquals(listOf("3560070"), shown.map { it.product?.ean })
        // Quantity 0 because cachedBasket reads an empty basketUpdates at this point.
        assertEquals(0, shown.single().quantity)
        assertTrue(shown.single().isInShoppingList)
        // The additional-order basket is still empty: no button to it yet.
        viewModel.sendIntent(Intent.Dismiss)
        // After Dismiss the state must become BasketContainsAtLeastOneProduct, and its flag must
        // be false while the basket is empty.
        assertFalse(viewModel.await("basket state") { it as? State.BasketContainsAtLeastOneProduct }.isBasketContainsAtLeastOneProduct)

        // Adds the shown product to the basket; the controller records the change through
        // UpdateBasketContentUseCase.
        viewModel.sendIntent(Intent.AddProductToBasket(shown.single()))
        // The wait ends on the first recorded Params, whatever the state is.
        viewModel.await("basket update") { basketUpdates.firstOrNull() }
        // single() also requires that exactly one update was made, and the product went from 0 to
        // 1.
        assertEquals(1, basketUpdates.single().quantity)

        // Refresh is expected to emit NavigateToBasketAdditionalOrder. first suspends until a
        // matching effect arrives, and withTimeout fails the test after 5 seconds instead of
        // letting it hang.
        viewModel.sendIntent(Intent.Refresh)
        runBlocking { withTimeout(5_000) { viewModel.uiEvent.first { it is Effect.NavigateToBasketAdditionalOrder } } }
    }

    @Test
    fun anOrderTheServerRefusesIsAnErrorAndNoProductIsAsked() {
        // Every request gets a 500 and is still recorded in paths.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path.orEmpty()
                return MockResponse().setResponseCode(500)
            }
        }
        val viewModel = viewModel()

        viewModel.sendIntent(Intent.Load())
        // Waits for the Loading state whose isLoading is false, which means the failed load has
        // finished.
        viewModel.await("loading end") { (it as? State.Loading)?.takeIf { loading -> !loading.isLoading } }
        // The failure must come out as an Effect.Error on uiEvent within 5 seconds.
        runBlocking { withTimeout(5_000) { viewModel.uiEvent.first { it is Effect.Error } } }

        // single() requires that exactly one request was made: the failed order is the only call,
        // and no frequent-purchase or offer request followed.
        assertTrue(paths.single().contains("/orders/online/order-7"))
    }
}
