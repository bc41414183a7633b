/*
 * Runs the food checkout's basket step against a MockWebServer that answers the products, basket
 * and customer endpoints, with the real repositories and data sources wired by hand and other
 * dependencies replaced by proxies that return one fixed answer. HostApplication and HostActivity
 * play Hilt's generated components: the activity's proxy hands out a fragment component that
 * injects the navigator and analytics, and a view model factory that builds CheckoutStep1ViewModel
 * from the companion's viewModel lambda. setUp must run before any activity or view model is made,
 * because it fills those companion fields; tearDown clears them. The first test drives the
 * fragment's Compose UI through semantics nodes and a NavController over the checkout graph; the
 * other two call the view model directly and collect its error flows while the looper is pumped in
 * bounded rounds.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.app.Application
import android.content.Context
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
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.network.api.AccountApi
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.RemoteAccountDataSource
import com.cysanex.fid.android.account.data.repositories.implementation.AccountRepositoryImpl
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.interactors.basket.GetTotalBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketNumberUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.SaveBasketProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.store.CheckStoreEligibilityUseCase
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1ProductState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductsByGtinsUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.HeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.TokenRefresher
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
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The basket step of the food checkout (CheckoutStep1Fragment): the basket the basket API keeps, its products as the
 * products API gives them, in their sections; "validate" goes on to the summary step through the checkout graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CheckoutStep1FragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class CheckoutStep1FragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Returned as the application's component: an object implementing only the
         * FragmentGetContextFix entry point, whose flag set is empty.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment and makes its view model. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * The activity's component is a dynamic proxy implementing three interfaces at once; the
         * view-model creator entry point is nested in HiltViewModelFactory and is loaded here by
         * its binary name with "$".
         */
        override fun generatedComponent(): Any {
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // Each method is answered by name: the fragment component builder, the view model keys
            // marking CheckoutStep1ViewModel, and the view-model component builder. hashCode,
            // equals and toString use identity so the proxy behaves as a plain object when hashed,
            // compared or printed. Any other call fails with the method's name, so an unexpected
            // entry-point lookup shows which one it was.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(CheckoutStep1ViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is given and builds a new Component on each build.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One object serves as both the fragment's generated injector and the entry point for its
         * default view model factory, so injection and view model creation both go through it.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CheckoutStep1Fragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Sets the fragment's two injected members through the generated members injector;
             * analytics!! throws unless setUp ran before the fragment attached.
             */
            override fun injectCheckoutStep1Fragment(fragment: CheckoutStep1Fragment) {
                CheckoutStep1Fragment_MembersInjector.injectNavigator(fragment, AppNavigator())
                CheckoutStep1Fragment_MembersInjector.injectCheckoutStep1Analytics(fragment, analytics!!)
            }

            /**
             * Uses the same key map and view-model component builder the activity proxy answers,
             * so the fragment's factory also reaches ViewModels for CheckoutStep1ViewModel.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(CheckoutStep1ViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * Ignores the saved state handle and lifecycle and returns itself, so build is the only
         * call that matters.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // The provider calls the companion's lambda on each get, so every creation
                    // builds a new view model from what setUp wired; viewModel!! throws if setUp
                    // has not run.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(CheckoutStep1ViewModel::class.java to Provider<ViewModel> { viewModel!!() })

                    // Only the plain map above holds a view model; the assisted map is empty.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /** The fragment destinations of the checkout graph, entered without their fragments. */
    @Navigator.Name("fragment")
    class Steps : Navigator<FragmentNavigator.Destination>() {
        /**
         * Registered under "fragment" in place of FragmentNavigator, so the checkout graph's
         * fragment destinations are made without any fragment being shown; entering one updates
         * the NavController's current destination and back stack, which the first test reads.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Converter settings: keys the models don't declare are skipped, and explicitNulls = false
     * lets a missing nullable field decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /** What the basket still lacks to reach the store's minimum, in cents. */
    private var remainingCents = 0
    /** The messages the basket API's answer gives the milk's offer (purchasing maximum 5). */
    private var milkMessages = ""
    /**
     * Product names passed to SaveBasketProductsUseCase, in call order: the first test expects
     * them after validating, the second expects none.
     */
    private val saved = mutableListOf<String>()

    /**
     * Routes by the suffix of the encoded path; anything else gets 404. The basket body is built
     * on each request, so remainingCents and milkMessages are read when the basket is fetched,
     * while PRODUCTS and CUSTOMER are fixed.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when {
                    path.endsWith("/products/gtins") -> MockResponse().setBody(PRODUCTS)
                    path.endsWith("/customers/me/baskets") -> MockResponse().setBody(basket())
                    path.endsWith("/customers/me") -> MockResponse().setBody(CUSTOMER)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** A drive basket: a basket discount on the milk, and the butter on its own. */
    private fun basket() =
        """{"data":{"baskets":[{"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","facility_service_id":"0261-150-6",
        "slot_info":{"slot_id":"s1","is_slot_booked":true,"slot_date_begin":"2026-12-18T10:00:00","slot_date_end":"2026-12-18T11:00:00"},
        "store_remained_amount":{"unscaled_amount":$remainingCents,"scale":2},
        "discounts":[{"discount_amount":{"unscaled_amount":150,"scale":2},"label":"2e a -50%","mandate_id":7,"type":"PROMO",
        "trigger_articles":[{"gtin":"1","quantity":2}]}],
        "offers":[{"gtin":"1","quantity":2,"purchasing_max":5,"messages":[$milkMessages]},{"gtin":"2","quantity":1}]}]}}"""

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy; it stays null in
     * tests that never build the activity, hence the safe calls.
     */
    private var controller: org.robolectric.android.controller.ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Runs what the lifecycle calls posted before the companion's references are dropped.
        shadowOf(Looper.getMainLooper()).idle()
        // The companion's fields are static and outlive this test instance; clearing them keeps
        // one test's analytics and view model lambda from reaching the next.
        analytics = null
        viewModel = null
        server.shutdown()
    }

    /**
     * Implements interface T with a proxy whose every method, hashCode and toString included,
     * returns answer; e.g. none(emptyFlow<Any>()) returns that same empty flow from every call. A
     * null answer to a method with a primitive return type throws at the call.
     */
    private inline fun <reified T> none(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    /**
     * Wires every data source to one Retrofit instance on the mock server and stores analytics and
     * the view model lambda in the companion; tests that change remainingCents or milkMessages do
     * so before calling it.
     */
    private fun setUp() {
        // server.url starts the mock server if it is not running yet, so the base URL points at a
        // live port.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        // Fixed tokens shared by the products, facet and basket data sources.
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        // Every caller asking for the service selection gets store "150": the analytics senders,
        // the store eligibility check, the preparation fees use case and the view model.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "150")))
        }
        // Remote config answers success(false) for every parameter.
        val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }))
        // Products come from the mock server's products endpoint; Unconfined makes the
        // repository's scope start its work on the calling thread.
        val products = ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    // Null: no anniversary override function is given.
                    override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? = null
                },
                ParsingErrorReporter(), tokens, marketplace,
            ),
            FacetRepository(FacetProductCountDataSource(retrofit.create(BffProductsManagementApi::class.java), tokens, ParsingErrorReporter())),
            ProductGenerateFacetKeyUseCase(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        // the account kept on the device outlives a test in the JVM: this one comes from the server
        val account = AccountRepositoryImpl(
            LocalAccountDataSource(context).apply { runBlocking { clear() } },
            RemoteAccountDataSource(retrofit.create(AccountApi::class.java), object : HeadersProvider {
                // No headers are added; the mock server checks none.
                override fun getDefaultHeaders(forceRefresh: Boolean) = hashMapOf<String, String>()
                override fun getAuthenticatedHeaders(forceRefresh: Boolean, withivetoken: Boolean) = emptyMap<String, String>()
            }, retrofit.create(BffCustomersManagementApi::class.java), object : TokenRefresher {
                // A refresh answers fixed tokens without any request.
                override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
        )
        // Basket repository over the mock server; its fetchBasket is what the synchronize and
        // update use cases below return.
        val baskets = BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // The basket id header is added only when an id is given: "b1" gives
                    // {"basket-id":"b1"}, null gives no header.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokens,
            ),
            object : GetLoyaltyCardNumberUseCase {
                // The loyalty card lookup always succeeds with one fixed number.
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                // Clearing the slot always succeeds without any request.
                override suspend fun invoke() = Result.success(Unit)
            },
        )
        // No one-ad items: an empty flow, shared by the view model and the recommendations.
        val noOneAd = object : GetOneAdItemsConsolidatedFlowUseCase {
            override suspend fun invoke(p1: GetOneAdItemsConsolidatedFlowUseCase.Param) = emptyFlow<Result<List<OneAdItemsConsolidated>>>()
        }
        // Application id and build type for the AppsFlyer tracking manager's environment.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Real analytics over the Firebase and AppsFlyer singletons, with proxies for their other
        // collaborators; held in the companion so the fragment's injector and the view model get
        // the same instance.
        analytics = CheckoutStep1Analytics(
            context,
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), drive, none(), context),
                OneTrackAnalyticsDispatcher(none(), drive, none(), ApplicationBuildInfo(context), context),
            ),
            AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), none(), context, environment),
        )
        // A lambda, not an instance: each call builds a new view model, called by the Hilt
        // provider in the first test and directly by the other two.
        viewModel = {
            CheckoutStep1ViewModel(
                account,
                none(),
                none(),
                // The basket as the basket API answers it (the service and basket type checks are the app's start's).
                object : SynchronizeCurrentBasketUseCase {
                    // Each sync is a new GET of the baskets path, so the answer reflects
                    // remainingCents and milkMessages at that moment.
                    override suspend fun invoke() = baskets.fetchBasket()
                },
                none(),
                noOneAd,
                RecommendedProductConsolidateUseCase(
                    object : GetComplementaryProductsUseCase {
                        // Complementary products always fail with "none".
                        override suspend fun invoke(param: Boolean) = Result.failure<List<out ComplementaryProduct>>(IllegalStateException("none"))
                    },
                    noOneAd, none(emptyFlow<Any>()), none(emptyFlow<Any>()), none(emptyFlow<Any>()),
                ),
                drive,
                none(),
                none(),
                none(),
                CheckoutCheckDeliveryEligibilityUseCase(
                    CheckStoreEligibilityUseCase(retrofit.create(BffStoresManagementApi::class.java), account, drive),
                    none(), none(), none(), none(),
                ),
                ShowPreparationFeesUseCase(drive),
                ProductGetProductsByGtinsUseCase(products, object : GetSlotSliceUseCase {
                    // The slot slice always succeeds with "2B".
                    override suspend fun invoke() = Result.success("2B")
                }),
                // A quantity change answers the basket as the basket API holds it.
                object : UpdateBasketContentUseCase {
                    // The params, including the quantity asked, are ignored: the answer is always
                    // the server's basket, whose milk stays at quantity 2 with milkMessages.
                    override suspend fun invoke(param: UpdateBasketContentUseCase.Params) = baskets.fetchBasket()
                },
                none(),
                object : ObserveBasketNumberUseCase {
                    // A single emission of basket number 1.
                    override suspend fun invoke() = flowOf(1)
                },
                // the one basket the server holds
                GetTotalBasketNumberUseCase { false },
                BasketListsProvider(),
                analytics!!,
                object : GetUnavailableProductsUseCase {
                    // No products are reported unavailable.
                    override suspend fun invoke() = Result.success(emptyList<BasketUnavailableProducts>())
                },
                none(),
                none(),
                none(),
                none(),
                object : SaveBasketProductsUseCase {
                    override fun saveBasketProducts(products: List<ProductPlp>) {
                        // Only the names are kept, in the order given.
                        saved += products.map { it.name }
                    }
                },
            )
        }
    }

    // The progress indicator turns for ever: the looper is run for a bounded time.
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Runs idle() rounds until done holds or 5 seconds have passed, and returns either way, so the
     * assertion after it reports a timeout with the actual values.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // done is checked before each round, so a condition already true costs no round.
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    /**
     * Semantics nodes of every Compose root in the activity's view tree.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        // A Compose root is kept without looking inside it, a view group is searched child by
        // child, and any other view adds nothing.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Each root is measured and laid out first so its semantics tree matches the current
        // content; mergingEnabled = false gives the unmerged nodes, each text on its own node.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * The node's text values, or an empty list when it has no Text property.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun theBasketShowsInItsSectionsAndValidatesToTheSummaryStep() {
        // Before building the activity: attaching the fragment injects the companion's analytics.
        setUp()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        // The Steps navigator takes the "fragment" name, and the graph's nested checkout graph is
        // made to start at step 1.
        val navController = NavController(activity).apply {
            navigatorProvider.addNavigator("fragment", Steps())
            graph = navInflater.inflate(R.navigation.nav_graph_checkout).apply {
                (findNode(R.id.checkout) as NavGraph).setStartDestination(R.id.checkoutStep1Fragment)
            }
        }
        // Set on the content view, so a NavController lookup from the fragment's view, which sits
        // under it, finds this one.
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        // commitNow attaches the fragment before the test goes on.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CheckoutStep1Fragment()).commitNow()

        // Expected texts in screen order: the discount label, the milk it applies to, then the
        // butter.
        val rows = listOf("2e a -50%", "Lait", "Beurre")
        var shown = emptyList<String>()
        // Re-reads all texts each round until all three rows appear.
        until { shown = nodes(activity).flatMap { it.texts() }; shown.containsAll(rows) }
        // Filtering to the expected texts keeps their on-screen order, so the check covers order
        // and not just presence; the full list is the failure message.
        assertEquals(shown.toString(), rows, shown.filter { it in rows })

        // single: exactly one node may carry the validate text.
        val validate = nodes(activity).single { activity.getString(R.string.general_validate) in it.texts() }
        // The node with the text need not be the clickable one: the walk goes up to the first node
        // with a click action and calls it.
        generateSequence(validate) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { navController.currentDestination?.id == R.id.checkoutStep2Fragment }

        assertEquals(R.id.checkoutStep2Fragment, navController.currentDestination?.id)
        // The slot passed to step 2 must be the basket's booked slot, whose begin is the basket
        // answer's slot_date_begin.
        val slot = navController.currentBackStackEntry!!.arguments!!.getParcelable<Slot>("slot")!!
        assertEquals("2026-12-18T10:00:00", slot.dateBegin)
        // The saved names come in a different order from the rows on screen: butter first, then
        // milk.
        assertEquals(listOf("Beurre", "Lait"), saved)
    }

    @Test
    fun anUnmetMinimumAmountStopsTheBasketAtStepOne() {
        // 1250 cents at scale 2 is 12.50 still lacking, checked below as amount 12.5.
        remainingCents = 1250
        setUp()
        // The view model alone, with no activity or fragment.
        val step1 = viewModel!!()
        // Waits until the server's basket has loaded into the product state.
        until { step1.getProductStateFlow().value is CheckoutStep1ProductState.Data }

        val events = mutableListOf<Any>()
        // Events and errors go into one list, so single() below proves that exactly one item came
        // from both flows together.
        step1.viewModelScope.launch { step1.events.collect { events += it } }
        step1.viewModelScope.launch { step1.getErrorFlow().collect { events += it } }
        // An empty callback: the test expects only the minimum-amount error.
        step1.checkDeliveryFacilityService {}
        until { events.isNotEmpty() }

        val error = events.single()
        assertTrue(error.toString(), error is BasketMinAmountNotReachedThrowable)
        assertEquals(12.5, (error as BasketMinAmountNotReachedThrowable).amount, 0.0)
        // Nothing was saved, since the step stopped at the error.
        assertTrue(saved.isEmpty())
    }

    @Test
    fun theAnsweredOffersFirstReportedMessageIsTheQuantityChangesError() {
        // Two messages on the milk's offer, in order: quantity above the maximum, then not
        // available.
        milkMessages = """{"code":"QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE"},{"code":"NOT_AVAILABLE"}"""
        setUp()
        val step1 = viewModel!!()
        until { step1.getProductStateFlow().value is CheckoutStep1ProductState.Data }
        // The milk's product state, passed to both add calls below.
        val milk = (step1.getProductStateFlow().value as CheckoutStep1ProductState.Data).allProducts.single { it.productPlp.name == "Lait" }
        val errors = mutableListOf<Throwable>()
        // Events are drained but not kept; only the error flow is checked.
        step1.viewModelScope.launch { step1.events.collect {} }
        step1.viewModelScope.launch { step1.getErrorFlow().collect { errors += it } }

        // 3 asked of the 5 the offer sells: the quantity message is not reported, the next one is
        step1.viewModelScope.launch { step1.handleAddProductToBasket(milk, 3) }
        until { errors.isNotEmpty() }
        // 3 is within purchasing_max 5, so the expected error comes from the second message,
        // ProductNotAvailable.
        assertEquals(BasketErrorType.ProductNotAvailable, (errors.single() as BasketThrowable).error)

        // 6 asked: the quantity message is reported, and ends the reading
        errors.clear()
        // 6 is above purchasing_max 5.
        step1.viewModelScope.launch { step1.handleAddProductToBasket(milk, 6) }
        until { errors.isNotEmpty() }
        // An extra round lets any further error arrive, so single() also proves the not-available
        // message was not reported after the quantity one.
        idle()
        // gtin "1" is the milk.
        assertEquals("1", (errors.single() as BasketItemQuantityExceededThrowable).gtin)
    }

    /**
     * Static, so the nested Hilt classes, which Robolectric and Hilt create without any reference
     * to the test instance, can reach what setUp built.
     */
    private companion object {
        var analytics: CheckoutStep1Analytics? = null
        var viewModel: (() -> CheckoutStep1ViewModel)? = null

        /**
         * One drive offer per product, available, purchasing_max 5, sale price 129 at scale 2,
         * i.e. 1.29.
         */
        fun product(gtin: String, title: String) =
            """{"product":{"gtin":"$gtin","title":"$title","offers":[{"facility_service_id":"0261-150-6","channel_type":"DRIVE_CLCV",
            "availability":"AVAILABLE","purchasing_max":5,"prices":{"sale_price":{"unscaled_amount":129,"scale":2}}}]}}"""

        /**
         * Both products on one page: total_results 2, total_pages 1.
         */
        val PRODUCTS = """{"data":[${product("1", "Lait")},${product("2", "Beurre")}],"metadata":{"total_results":2,"total_pages":1}}"""

        /**
         * The customer answer: one preferred delivery address and last_modification "1".
         */
        const val CUSTOMER = """{"data":{"customer":{"email":"jane@example.com","addresses":[{"city":"Paris","address1":"1 rue de la Paix",
            "postcode":"75002","preference":true,"category":"DELIVERY"}]},"last_modification":"1"}}"""
    }
}
