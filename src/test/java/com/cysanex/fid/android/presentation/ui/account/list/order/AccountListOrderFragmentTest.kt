/*
 * Runs AccountListOrderFragment under Robolectric against a MockWebServer that answers the orders,
 * products and basket endpoints, with the real repositories, use cases and view model wired by
 * hand rather than by a built Hilt graph. HostApplication and HostActivity answer the Hilt entry
 * points that the fragment and its view-model factory ask for. They take the analytics view model
 * and a view-model constructor from companion fields that setUp fills, so setUp must run before
 * show. The server's dispatcher logs each request and keeps a basket map that PUT requests change,
 * and the tests check that map. Screen content is read from Compose semantics nodes and polled
 * against deadlines, because responses arrive on the server's threads.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveListBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveSyncingInBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.BasketAddBasketOfferListUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExpiredFacilityStoreUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.InitializeBasketUseCase
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderOnlineRepositoryImpl
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.account.order.GetLastOnlineOrderUseCase
import com.cysanex.fid.android.domain.interactors.account.order.GetOnlineOrderByIdUseCase
import com.cysanex.fid.android.domain.interactors.account.order.ProductGetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductsByGtinsUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Ordering an order's products again (AccountListOrderFragment): the order is read from the orders API, its products
 * from the products API, and "add all" puts the addable ones in the basket the basket API keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountListOrderFragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class AccountListOrderFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Returns one object that is both the fragment-context entry point and the
         * GeneratedComponent marker, so Hilt's fragment base can cast the application's component
         * to what it reads.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                // Supplies no flag values at all; nothing else in the application component is
                // implemented, so any other entry point Hilt asked for would fail the cast.
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment and makes its view model with the fragment's arguments. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * A single dynamic proxy serves as the activity component for three interfaces at once:
         * view-model creation, the fragment component builder and the GeneratedComponent marker.
         */
        override fun generatedComponent(): Any {
            // Loaded by its binary name, where the dollar sign separates the nested interface from
            // HiltViewModelFactory.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // Calls are routed by method name alone. Any name not handled here throws with that
            // name, so a new entry point Hilt starts to call shows up as a clear failure.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(AccountListOrderViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores which fragment it is given and builds a new Component each time; that Component
         * only knows how to inject AccountListOrderFragment.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        private class Component :
            FragmentComponent,
            GeneratedComponent,
            AccountListOrderFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Reads the companion analytics field with a non-null assertion, so the fragment can
             * only be attached after setUp has filled that field.
             */
            override fun injectAccountListOrderFragment(accountListOrderFragment: AccountListOrderFragment) {
                // The navigator is a proxy on which every call returns null.
                AccountListOrderFragment_MembersInjector.injectNavigator(accountListOrderFragment, none())
                AccountListOrderFragment_MembersInjector.injectAccountListOrderAnalyticsViewModel(accountListOrderFragment, analytics!!)
            }

            /**
             * Passes the same single-entry key map as getViewModelKeys, together with a new
             * ViewModels builder, so the fragment's default factory creates
             * AccountListOrderViewModel through the companion constructor.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(AccountListOrderViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * Stores the SavedStateHandle Hilt passes in, so the provider built below can hand it to
         * the view model; savedStateHandle must therefore be called before the provider runs.
         */
        private class ViewModels : ViewModelComponentBuilder {
            private var handle: SavedStateHandle? = null
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = also { this.handle = handle }
            /**
             * The lifecycle is not kept, because nothing in this component listens to it.
             */
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // The provider is lazy: it calls the companion viewModel lambda only when Hilt
                    // asks for the instance, at which point both setUp and savedStateHandle must
                    // already have run.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(AccountListOrderViewModel::class.java to Provider<ViewModel> { viewModel!!(handle!!) })

                    // An empty map means no view model here is built with assisted injection.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * Robolectric's application, which is an instance of HostApplication because of the Config
     * annotation.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Extra response fields are skipped and absent nullable fields decode as null. The same
     * instance backs the kotlinx Retrofit converter and the parsing of PUT bodies in the
     * dispatcher.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server, basket
     * and request logs.
     */
    private val server = MockWebServer()

    /** The basket the stub basket API keeps: gtin to quantity. */
    private val basket = linkedMapOf(IN_BASKET to 2)
    /**
     * One entry per basket PUT: the gtins of that request's offers, in body order. Example: adding
     * only TO_ADD records [[TO_ADD]].
     */
    private val basketUpdates = mutableListOf<List<String>>()
    /**
     * Each request as "METHOD path", shown in failure messages through why().
     */
    private val requests = mutableListOf<String>()
    /**
     * The tokens provider reads this field on every call, so a test that sets it before setUp
     * makes every request use that value, including the basket fetch inside setUp.
     */
    private var token: Token? = Token(idToken = "id-1", accessToken = "access-1")

    init {
        // The dispatcher runs on the server's threads, which is why the tests poll the shared
        // lists against a deadline instead of reading them once.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Matches on the encoded path without the query string, so query parameters never
                // change which branch answers.
                val path = request.requestUrl!!.encodedPath
                requests += "${request.method} $path"
                // Branches are tried in order and match on path suffixes. The offers PUT comes
                // before the basket GET, because only the exact suffix and the method tell the two
                // apart.
                return when {
                    // Only the order id order-7 has an answer; any other id falls through to 404.
                    path.endsWith("/orders/online/order-7") -> MockResponse().setBody(ORDER)
                    path.endsWith("/products/gtins") -> MockResponse().setBody(PRODUCTS)
                    path.endsWith("/customers/me/baskets/offers") && request.method == "PUT" -> {
                        // Expects a body with an "offers" array of objects, each with "gtin" and
                        // "quantity"; a missing key throws inside the dispatcher.
                        val offers = json.parseToJsonElement(request.body.readUtf8()).jsonObject["offers"]!!.jsonArray.map { it.jsonObject }
                        basketUpdates += offers.map { it["gtin"]!!.jsonPrimitive.content }
                        // Sets each gtin to the quantity that was sent, replacing any quantity
                        // already held. Example: {TO_ADD: 1} added to {IN_BASKET: 2} gives
                        // {IN_BASKET: 2, TO_ADD: 1}.
                        offers.forEach { basket[it["gtin"]!!.jsonPrimitive.content] = it["quantity"]!!.jsonPrimitive.int }
                        // Replies with the whole basket after the change, in the same shape the
                        // GET returns.
                        baskets()
                    }
                    // Anything else, including other methods on these paths, gets a 404.
                    path.endsWith("/customers/me/baskets") && request.method == "GET" -> baskets()
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * Serialises the current basket map as one drive basket b1 with a booked slot s1. At first its
     * offers are [{"gtin":IN_BASKET,"quantity":2}].
     */
    private fun baskets() = MockResponse().setBody(
        """{"data":{"baskets":[{"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE",
        "slot_info":{"slot_id":"s1","is_slot_booked":true},
        "offers":[${basket.entries.joinToString(",") { """{"gtin":"${it.key}","quantity":${it.value}}""" }}]}]}}"""
    )

    @After
    fun tearDown() {
        // The controller is null if a test failed before show(), so the safe calls skip the
        // lifecycle teardown in that case.
        controller?.pause()?.stop()?.destroy()
        // Runs the callbacks that pause, stop and destroy posted to the main looper, before the
        // companion fields are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // Companion fields are static and outlive a test instance, so they are reset here to keep
        // one test's objects out of the next.
        analytics = null
        viewModel = null
        // Shut down last, after the activity is gone, so no screen work still sends requests to
        // it.
        server.shutdown()
    }

    /**
     * Set by show() and read only by tearDown().
     */
    private var controller: org.robolectric.android.controller.ActivityController<HostActivity>? = null

    /**
     * Not annotated with Before. Each test calls it itself, so a test can change token first.
     */
    private fun setUp() {
        val appEnvironment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Every analytics sender, repository and use case below sees the same store and service
        // selection.
        val serviceSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(Store(id = "0842"), StoreService(id = "0842-151-6")))
        }
        // Every remote-config check returns false.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token? = this@AccountListOrderFragmentTest.token
        }
        // Firebase senders built over Robolectric's context. Their other dependencies are
        // null-answering proxies.
        val dispatcher = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), serviceSelection, none(), context),
            OneTrackAnalyticsDispatcher(none(), serviceSelection, none(), ApplicationBuildInfo(context), context),
        )
        // Stored in the companion so the injector in HostActivity's Component can reach it. The
        // nested classes are not inner, so they cannot read fields of the test instance.
        analytics = AccountListOrderAnalyticsViewModel(
            dispatcher, AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), none(), context, appEnvironment),
        )

        // The order services are built with the Gson converter, and the products and basket
        // services with kotlinx serialization. Both point at the root of the same mock server.
        val gson = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val kotlinx = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val orders = OrderOnlineRepositoryImpl(
            gson.create(OrderOnlineApiService::class.java),
            gson.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(appEnvironment, remoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(),
                OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(),
                remoteConfig,
                Dispatchers.IO,
            ),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(context), appEnvironment, ApplicationBuildInfo(context))),
            OrdersHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), appEnvironment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        // These values match the default token, so the auth headers agree with
                        // what the token provider returns.
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            tokens,
        )
        // Because remote config answers false, the marketplace feature check is built on that
        // false answer.
        val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(remoteConfig))
        val products = ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                kotlinx.create(BffProductsManagementApi::class.java),
                kotlinx.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    // Returning null supplies no override lookup for any product.
                    override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? = null
                },
                ParsingErrorReporter(),
                tokens,
                marketplace,
            ),
            FacetRepository(FacetProductCountDataSource(kotlinx.create(BffProductsManagementApi::class.java), tokens, ParsingErrorReporter())),
            ProductGenerateFacetKeyUseCase(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        val basketRepository = BasketRepository(
            BasketApiDataSource(
                kotlinx.create(BasketService::class.java),
                kotlinx.create(BffBasketService::class.java),
                kotlinx.create(BffPromoCodeService::class.java),
                kotlinx.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // Adds a basket-id header only when an id is known; with a null id the map is
                    // empty.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokens,
            ),
            object : GetLoyaltyCardNumberUseCase {
                // A fixed loyalty card number, returned without any request.
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            },
        )
        // Its Navigator-typed dependencies are null-answering proxies. The service selection is
        // the same one shared by the rest of the graph.
        val handleBasketException = HandleBasketExceptionUseCase(
            HandleBasketExpiredFacilityStoreUseCase(none(), serviceSelection, UpdateStoreServiceUseCase(none()), none())
        )
        // The app's start reads the basket before any list shows it.
        runBlocking { basketRepository.fetchBasket() }

        // Stored in the companion and called by the ViewModels provider with the handle Hilt built
        // from the fragment's arguments, which carry the order id order-7.
        viewModel = { handle ->
            AccountListOrderViewModel(
                ProductGetOrderProductsFlowUseCase(
                    GetLastOnlineOrderUseCase(orders),
                    GetOnlineOrderByIdUseCase(orders),
                    ProductGetProductsByGtinsUseCase(products, object : GetSlotSliceUseCase {
                        // A fixed slot slice value passed to the product lookup by gtins.
                        override suspend fun invoke() = Result.success("2B")
                    }),
                    object : ObserveShoppingListUseCase {
                        // An empty shopping list.
                        override suspend fun invoke() = flowOf(ShoppingList(ShoppingListMetadata(), emptyList()))
                    },
                    BasketObserveListBasketUseCase(basketRepository, object : GetCurrentBasketUseCase {
                        // Returns whatever basketFlow holds at call time, which is the basket
                        // loaded by the fetch above.
                        override suspend fun invoke() = basketRepository.basketFlow.value
                    }),
                    BasketObserveSyncingInBasketUseCase(basketRepository),
                    serviceSelection,
                ),
                object : ObserveUserIsConnectedUseCase {
                    // Always emits true, so in the signed-out test only the null token differs.
                    override suspend fun invoke() = flowOf(true)
                },
                none(),
                none(),
                none(),
                BasketAddBasketOfferListUseCase(serviceSelection, handleBasketException, InitializeBasketUseCase(basketRepository, serviceSelection, handleBasketException), basketRepository, none()),
                BasketErrorDelegate { error("not used") },
                handle,
            )
        }
    }

    /**
     * Must come after setUp, since creating the fragment injects it and builds its view model from
     * the companion fields.
     */
    private fun show(): HostActivity {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // tearDown can end it.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        // The order id must be order-7, the only id the dispatcher answers.
        val fragment = AccountListOrderFragment.newInstance(Bundle().apply { putString(AccountListOrderFragment.ARG_ORDER_ID, "order-7") })
        // commitNow attaches the fragment synchronously, so its view exists once show() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    // The loading placeholders animate for ever: the looper is run for a bounded time.
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Each call first runs idle(), so every read lets pending work and responses go through.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        // Stops descending at the first Compose root on each branch and collects every root in the
        // window's view tree.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Lays each root out again so its semantics reflect the latest state. Unmerged nodes keep
        // each text on its own node, so a click action may sit on an ancestor of the text.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Gives an empty list for nodes without a Text property.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts shown once [done] holds of them, or after 5 s (the answers come from the server's threads). */
    private fun shownTexts(activity: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        // Uses wall-clock time because the responses come from real threads; each pass also
        // advances the looper through nodes().
        val end = System.currentTimeMillis() + 5_000
        var shown = nodes(activity).flatMap { it.texts() }
        while (!done(shown) && System.currentTimeMillis() < end) shown = nodes(activity).flatMap { it.texts() }
        // Returns the last read even when done never held, so the caller's assertion message shows
        // what was on screen.
        return shown
    }

    /** What the screen's view model holds, and what the server was asked, for a failure's message. */
    private fun HostActivity.why() = supportFragmentManager.fragments.single().let { fragment ->
        "${androidx.lifecycle.ViewModelProvider(fragment)[AccountListOrderViewModel::class.java].getState().value} $requests"
    }

    @Test
    fun theOrdersProductsAreShownAndTheAddableOnesGoToTheBasketAtOnce() {
        // setUp runs with the default token, so requests are signed in.
        setUp()
        val activity = show()
        val addAllLabel = activity.getString(R.string.account_list_order_add_all_button)
        // Waits until the add-all label appears, which happens only after the order and its
        // products have loaded.
        val shown = shownTexts(activity) { addAllLabel in it }
        assertTrue("$shown ${activity.why()}", addAllLabel in shown)
        // The screen's list: the order's products as the products API names them, the available ones first.
        val names = listOf("Beurre doux", "Lait demi-écrémé", "Yaourt nature")
        // Filtering keeps screen order, so the list must match in both content and order. The
        // names come from the products API titles, not the order's own names such as "Lait".
        assertEquals(shown.toString(), names, shown.filter { it in names })

        // single() requires exactly one node carrying the label.
        val label = nodes(activity).single { addAllLabel in it.texts() }
        // Walks from the label node up through its parents to the first node that has a click
        // action.
        val addAll = generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Calls the click action directly instead of sending a touch event.
        addAll.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 5_000
        // Waits up to 5 s for the first basket PUT, running the looper each pass so the click's
        // coroutines can move forward.
        while (basketUpdates.isEmpty() && System.currentTimeMillis() < end) idle()

        // Only the available product not yet in the basket is sent: the one held keeps its quantity, the unavailable one stays out.
        assertEquals(listOf(listOf(TO_ADD)), basketUpdates)
        // Map equality ignores order: IN_BASKET keeps the quantity 2 set at the start, TO_ADD is
        // added with quantity 1, and UNAVAILABLE is absent.
        assertEquals(mapOf(IN_BASKET to 2, TO_ADD to 1), basket)
    }

    @Test
    fun aSignedOutCustomerIsOfferedTheSignInInsteadOfARetry() {
        // Set before setUp, so every request, including the basket fetch in setUp, runs with no
        // token.
        token = null
        setUp()
        val activity = show()
        // Same resources as activity.getString; the label of the empty-state button that the
        // assertions look for.
        val signIn = context.getString(R.string.account_list_order_empty_button_label)
        val shown = shownTexts(activity) { signIn in it }

        assertTrue("$shown ${activity.why()}", shown.contains(signIn))
        assertFalse(shown.toString(), shown.contains(context.getString(R.string.retry_title)))
        // No basket PUT reached the server.
        assertTrue(basketUpdates.isEmpty())
    }

    private companion object {
        /**
         * Available in the product answer but not in the basket, so it is the one offer the
         * add-all step should send.
         */
        const val TO_ADD = "3000000000011"
        /**
         * Available, and already in the basket with quantity 2 from the start.
         */
        const val IN_BASKET = "3000000000012"
        /**
         * Listed in the order, but the product answer marks it UNAVAILABLE.
         */
        const val UNAVAILABLE = "3000000000013"

        var analytics: AccountListOrderAnalyticsViewModel? = null
        var viewModel: ((SavedStateHandle) -> AccountListOrderViewModel)? = null

        /** A dependency this job does not call (analytics lookups answer nothing). */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

        /**
         * An order line with quantity 1 at 129 unscaled and scale 2, so 1.29. Three such lines add
         * up to 387, the order total in ORDER.
         */
        fun line(gtin: String, name: String) =
            """{"gtin":"$gtin","name":"$name","quantity":1,"prepared_quantity":1,
            "offer_prepared_total_amount":{"unscaled_amount":129,"scale":2},"prices":{"sale_price":{"unscaled_amount":129,"scale":2}}}"""

        /**
         * The store's facility_service_id is the same id the service selection and the product
         * offers use.
         */
        val ORDER = """{"data":{"online_order":{"one_order_id":"order-7","status":"DELIVERED","order_type":"DRIVE",
            "additional_order_eligible":false,"creation_date_time":"2026-12-01T10:00:00",
            "one_order_amount":{"unscaled_amount":387,"scale":2,"currency":"EUR"},"one_order_prepared_amount":{"unscaled_amount":387,"scale":2},
            "store":{"facility_service_id":"0842-151-6","store_name":"City"},
            "delivery_address":{"street_address_one":"1 main street","city_code":"75001","city":"Paris"},
            "offers":[${line(TO_ADD, "Lait")},${line(IN_BASKET, "Beurre")},${line(UNAVAILABLE, "Yaourt")}],
            "payment_info":[{"payment_choice":"CARD","payment_date":"2026-12-02"}],"allowance_charge":[],"invoices_info":[],
            "can_cancel_order":false}}}"""

        /**
         * One product with a single drive offer for that facility, carrying the given availability
         * and the same 1.29 price.
         */
        fun product(gtin: String, title: String, availability: String) =
            """{"product":{"gtin":"$gtin","title":"$title","offers":[{"cdbase":"c-drive","facility_service_id":"0842-151-6",
            "channel_type":"DRIVE_CLCV","availability":"$availability","prices":{"sale_price":{"unscaled_amount":129,"scale":2}}}]}}"""

        /**
         * total_results 3 in one page means the whole answer is in this single response.
         */
        val PRODUCTS = """{"data":[${product(TO_ADD, "Lait demi-écrémé", "AVAILABLE")},${product(IN_BASKET, "Beurre doux", "AVAILABLE")},
            ${product(UNAVAILABLE, "Yaourt nature", "UNAVAILABLE")}],"metadata":{"total_results":3,"total_pages":1}}"""
    }
}
