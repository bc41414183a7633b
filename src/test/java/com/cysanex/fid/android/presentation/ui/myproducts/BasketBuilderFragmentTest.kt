/*
 * Runs BasketBuilderFragment in Robolectric against real repositories, use cases and Retrofit
 * services that point at a MockWebServer, with Hilt's entry points answered by hand. The server's
 * dispatcher serves the frequent-purchase list and a basket it keeps in memory. A PUT of offers
 * writes their quantities into the basket map, and every basket answer is rebuilt from that map,
 * so the test can read what the app sent. setUp builds the dependency graph and stores an injector
 * and two view model factories in the companion, where Hilt-created objects find them. show() then
 * attaches the fragment. Answers arrive on server threads, so reads poll the semantics tree and
 * the basket with a time limit.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import account.StatusChecker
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase
import com.cysanex.fid.android.app.utils.AppFragmentUtil
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.BasketAddOfferToBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveListBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketObserveSyncingInBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketUpdateBasketContentUseCase
import com.cysanex.fid.android.basket.domain.interactors.additionalorder.AdditionalOrderUpdateBasketContentUseCase
import com.cysanex.fid.android.basket.domain.interactors.additionalorder.CheckAdditionalOrderPermissionUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.CheckSelectedServiceTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.GetBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExpiredFacilityStoreUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketOfferQuantityUseCase
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketTypeUseCase
import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase
import com.cysanex.fid.android.basket.domain.interactors.standard.StdUpdateBasketContentUseCase
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.product.GetCurrentsFacetsAvailableFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.AddMarketingElementsToPlpUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearProductListCacheUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearSponsoredItemsCacheUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpFlowProvider
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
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
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import com.cysanex.fid.android.domain.models.product.ProductListParam
import kotlin.coroutines.Continuation

/**
 * The basket builder page (BasketBuilderFragment): a signed-in customer's frequent purchases are read from the
 * products API and listed on its first tab, and a product's add button puts it in the basket the basket API keeps.
 */

/** The facet fetch of a list that has none: the list is read without facets. */
private val noFacetFetched = object : GetFacetsFlowUseCase {
    // Returns a flow that fails at once, and returns it without suspending, so the caller gets the
    // flow immediately.
    override fun invoke(p1: ProductListParam, p2: Continuation<Flow<Result<Facet>>>): Any? = flowOf(Result.failure<Facet>(Throwable("No facet")))
}

/**
 * The qualifiers give a screen 411 dp wide and 1000 dp tall, so the page is measured and laid out
 * at that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasketBuilderFragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class BasketBuilderFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * The returned object answers only the context-fix flag lookup; an empty set declares no
         * override of that flag.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the page and makes its view models (as Hilt would). */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any {
            // The creator entry point is loaded by its binary name, where $ marks the nested
            // interface.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // One proxy serves as creator entry point, fragment-builder entry point and generated
            // component. KEYS marks both view models as Hilt ones, identity equality keeps the
            // proxy comparable, and any other method fails with its name.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> KEYS
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * The fragment argument is ignored, and every fragment gets a new Component from build().
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Hilt's fragment base calls the generated injector method, and the default view model
         * factory comes from the FragmentEntryPoint side.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            BasketBuilderFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectBasketBuilderFragment(fragment: BasketBuilderFragment) {
                // Hands the fragment to the lambda stored by setUp; the !! throws if show() runs
                // before setUp().
                inject!!(fragment)
            }

            /**
             * The view model factory is built from the same KEYS and the same ViewModels builder
             * the activity side returns.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(KEYS, ViewModels())
        }

        /**
         * The saved-state handle and the lifecycle are dropped; each built component reads the
         * companion lambdas when a provider is asked.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Each request builds a new view model through myProducts or plp, so both
                    // lambdas must be set before the fragment asks for them.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
                        MyProductsViewModel::class.java to Provider<ViewModel> { myProducts!!() },
                        PlpViewModel::class.java to Provider<ViewModel> { plp!!() },
                    )

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * ignoreUnknownKeys lets the converters read the stub answers without modelling every field;
     * explicitNulls = false omits null properties when bodies are encoded.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * One server per test instance, shut down in tearDown; its URL becomes the Retrofit base URL
     * in setUp.
     */
    private val server = MockWebServer()
    /**
     * The scope handed to the product repository. Unconfined runs its work in the calling thread,
     * SupervisorJob keeps one failed child from cancelling the others, and tearDown cancels the
     * scope.
     */
    private val pagingScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /** The basket the stub basket API keeps: gtin to quantity. */
    private val basket = linkedMapOf<String, Int>()
    /**
     * The method and path with query of every request the server sees, in arrival order, kept for
     * assertions and failure messages.
     */
    private val requests = mutableListOf<String>()
    /**
     * Read when the view model's connected-user flow is asked for; the signed-out test sets it to
     * false before setUp.
     */
    private var connected = true

    init {
        server.dispatcher = object : Dispatcher() {
            // Called on the server's threads, which is why requests and basket are only touched
            // under their locks.
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath has no query string, so routing ignores parameters, while requests
                // keeps the full path with query.
                val path = request.requestUrl!!.encodedPath
                synchronized(requests) { requests += "${request.method} ${request.path}" }
                // Routes by path ending and method; anything else gets a 404, which then shows up
                // in requests for failure messages.
                return when {
                    path.endsWith("/products/frequently_purchased_products") -> MockResponse().setBody(FREQUENT)
                    path.endsWith("/customers/me/baskets/offers") && request.method == "PUT" -> {
                        // Reads the offers array of the PUT body. Each offer sets its gtin's
                        // quantity, replacing any earlier value. For example,
                        // {"offers":[{"gtin":MILK,"quantity":1}]} turns an empty basket into
                        // {MILK=1}.
                        val offers = json.parseToJsonElement(request.body.readUtf8()).jsonObject["offers"]!!.jsonArray.map { it.jsonObject }
                        synchronized(basket) { offers.forEach { basket[it["gtin"]!!.jsonPrimitive.content] = it["quantity"]!!.jsonPrimitive.int } }
                        // The answer to a PUT is the whole basket after the update.
                        baskets()
                    }
                    // A GET returns the current basket, which is empty until a PUT arrives.
                    path.endsWith("/customers/me/baskets") && request.method == "GET" -> baskets()
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * Builds one drive basket, b1, with slot s1 booked, whose offers list the map's entries in
     * insertion order. An empty map yields an empty offers array, which is what fetchBasket in
     * setUp reads.
     */
    private fun baskets() = MockResponse().setBody(
        """{"data":{"baskets":[{"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE",
        "slot_info":{"slot_id":"s1","is_slot_booked":true},
        "offers":[${synchronized(basket) { basket.entries.joinToString(",") { """{"gtin":"${it.key}","quantity":${it.value}}""" } }}]}]}}"""
    )

    @After
    fun tearDown() {
        // controller is null when a test fails before show(); the safe calls then skip the
        // activity teardown.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The static factories are cleared so a later test cannot reach this test's graph.
        inject = null
        myProducts = null
        plp = null
        // The scope is cancelled before the server shuts down, so no paging job is left running
        // against a closed server.
        pagingScope.cancel()
        server.shutdown()
    }

    /**
     * Set by show() so tearDown can destroy the activity.
     */
    private var controller: org.robolectric.android.controller.ActivityController<HostActivity>? = null

    private fun setUp() {
        // The application id and the debug build type feed the environment used by the fragment,
        // GetEnvironmentTypeUseCase and the AppsFlyer manager.
        val appEnvironment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Drive service 0842-151-6 at store 0842. The first test expects this service id as
        // store_services in the frequent-purchase request.
        val serviceSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(
                ServiceSelection(Store(id = "0842"), StoreService(id = "0842-151-6", facilityServiceId = "0842-151-6", storeServiceType = StoreServiceType.Drive))
            )
        }
        // Every remote-config check answers false; this object is shared by the marketplace
        // provider, the list flow and the view model.
        val noRemoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // Every API call gets the same fixed token pair.
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // Real Firebase and one-track dispatchers, with the user and identifier lookups replaced
        // by none(), which answers null.
        val dispatcher = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), serviceSelection, none(), context),
            OneTrackAnalyticsDispatcher(none(), serviceSelection, none(), ApplicationBuildInfo(context), context),
        )
        val appsFlyer = AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), none(), context, appEnvironment)
        val orderAnalytics = AccountListOrderAnalyticsViewModel(dispatcher, appsFlyer)
        val shoppingAnalytics = AccountListShoppingAnalytics(dispatcher, appsFlyer, none())
        // Runs when Hilt injects the fragment. The navigator and the facet, product, list and
        // shopper-agent analytics are inert proxies, while the list-order and shopping analytics
        // are real.
        inject = { fragment ->
            BasketBuilderFragment_MembersInjector.injectNavigator(fragment, none<Navigator>())
            BasketBuilderFragment_MembersInjector.injectEnvironment(fragment, appEnvironment)
            BasketBuilderFragment_MembersInjector.injectAccountListOrderAnalyticsViewModel(fragment, orderAnalytics)
            BasketBuilderFragment_MembersInjector.injectVoiceToTextListener(fragment, VoiceToTextListener(context))
            BasketBuilderFragment_MembersInjector.injectAccountListShoppingAnalytics(fragment, shoppingAnalytics)
            BasketBuilderFragment_MembersInjector.injectPerformance(fragment, ListPerformance(FirebasePerformance.getInstance()))
            BasketBuilderFragment_MembersInjector.injectFragmentUtil(fragment, AppFragmentUtil())
            BasketBuilderFragment_MembersInjector.injectFacetAnalytics(fragment, none())
            BasketBuilderFragment_MembersInjector.injectMyProductsAnalytics(fragment, none())
            BasketBuilderFragment_MembersInjector.injectProductPlpAnalytics(fragment, none())
            BasketBuilderFragment_MembersInjector.injectMyListsAnalytics(fragment, none())
            BasketBuilderFragment_MembersInjector.injectShopperAgentAnalytics(fragment, none())
        }

        // All Retrofit services share the server's base URL and the kotlinx converter built on the
        // lenient Json above.
        val kotlinx = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(noRemoteConfig))
        // Facet counts come from the same products API interface as the lists, through the stub
        // server.
        val facets = FacetRepository(FacetProductCountDataSource(kotlinx.create(BffProductsManagementApi::class.java), tokens, ParsingErrorReporter()))
        // The product repository reads lists through both products API versions and facets through
        // the facet repository, and its paging work runs in pagingScope.
        val products = ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                kotlinx.create(BffProductsManagementApi::class.java),
                kotlinx.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                ParsingErrorReporter(),
                tokens,
                marketplace,
            ),
            facets,
            ProductGenerateFacetKeyUseCase(),
            pagingScope,
        )
        // The basket data source adds a basket-id header only when an id is given. The loyalty
        // card number and the slot clearing return fixed successes.
        val basketRepository = BasketRepository(
            BasketApiDataSource(
                kotlinx.create(BasketService::class.java),
                kotlinx.create(BffBasketService::class.java),
                kotlinx.create(BffPromoCodeService::class.java),
                kotlinx.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokens,
            ),
            object : GetLoyaltyCardNumberUseCase {
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            },
        )
        // The expired-facility handling works with inert proxies, so the tested path is not
        // expected to reach those calls.
        val handleBasketException = HandleBasketExceptionUseCase(
            HandleBasketExpiredFacilityStoreUseCase(none(), serviceSelection, UpdateStoreServiceUseCase(none()), none())
        )
        // The app's start reads the basket before any list shows it.
        runBlocking { basketRepository.fetchBasket() }
        // The basket type is read from the repository that fetchBasket has already filled.
        val basketType = GetBasketTypeUseCase(basketRepository)
        val slotSlice = object : GetSlotSliceUseCase {
            // A fixed slot slice, shared by the list flow and the facet update.
            override suspend fun invoke() = Result.success("2B")
        }
        val facetKey = ProductGenerateFacetKeyUseCase()

        // Builds the page's view model; the connected flow emits a single value, the state of
        // connected at the moment the flow is asked for.
        myProducts = {
            MyProductsViewModel(
                object : ObserveUserIsConnectedUseCase {
                    override suspend fun invoke() = flowOf(connected)
                },
                none<GetRemoteConfigUseCase>(),
                GetEnvironmentTypeUseCase(appEnvironment),
                BaseAppPreferencesStorage(context),
                ApplicationBuildInfo(context),
            )
        }
        // The list view model over the real product flow: lists come from the products repository,
        // the shopping list is empty, the basket is observed from the repository, and facets
        // always fail.
        plp = {
            PlpViewModel(
                PlpFlowProvider(
                    serviceSelection,
                    ProductGetConsolidatedPlpFlowUseCase(
                        ProductGetPlpFlowUseCase(
                            products, slotSlice, ProductShouldClearProductListCacheUseCase(),
                            LogicPerformance(FirebasePerformance.getInstance()), marketplace,
                        ),
                        AddMarketingElementsToPlpUseCase(none(), ProductShouldClearSponsoredItemsCacheUseCase(), none()),
                        object : ObserveShoppingListUseCase {
                            override suspend fun invoke() = flowOf(ShoppingList(ShoppingListMetadata(), emptyList()))
                        },
                        BasketObserveListBasketUseCase(basketRepository, object : GetCurrentBasketUseCase {
                            // Reads the repository's basketFlow value at each call, so it reflects
                            // the latest basket answer the repository holds.
                            override suspend fun invoke() = basketRepository.basketFlow.value
                        }),
                        BasketObserveSyncingInBasketUseCase(basketRepository),
                        noRemoteConfig,
                    ),
                    object : GetCurrentsFacetsAvailableFlowUseCase {
                        // Facets are never available, so the list is shown without filters.
                        override fun invoke(p1: String): Result<Pair<Facet, FacetSelection>> = Result.failure(Throwable("No facet"))
                    },
                    facetKey,
                    ProductUpdateFilterUseCase(ProductUpdateFacetUseCase(serviceSelection, slotSlice, facets, facetKey)),
                    noFacetFetched,
                ),
                object : AddProductToShoppingListUseCase {
                    override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit)
                },
                object : RemoveProductFromShoppingListUseCase {
                    override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit)
                },
                BasketAddOfferToBasketUseCase(
                    BasketUpdateBasketContentUseCase(
                        basketType,
                        AdditionalOrderUpdateBasketContentUseCase(
                            CheckAdditionalOrderPermissionUseCase(none()), basketRepository,
                            RemoveOfferFromBasketUseCase(handleBasketException, basketRepository),
                        ),
                        StdUpdateBasketContentUseCase(
                            StdCheckBasketPermissionsUseCase(
                                BasketCheckSelectedServiceAndBasketSynchronicityUseCase(
                                    serviceSelection, UpdateBasketTypeUseCase(basketRepository),
                                    CheckSelectedServiceTypeUseCase(basketType, serviceSelection),
                                ),
                                object : IsUserConnectedUseCase {
                                    override suspend fun invoke() = Result.success(Unit)
                                },
                            ),
                            RemoveOfferFromBasketUseCase(handleBasketException, basketRepository),
                            UpdateBasketOfferQuantityUseCase(serviceSelection, handleBasketException, basketRepository, none()),
                        ),
                    ),
                    basketRepository,
                ),
                object : OneAdTrackingUseCase {
                    override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit)
                },
                ObserveSmartCouponUseCase(object : CouponDetailRepository {
                    override suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel = error("unused")
                    override fun getCouponDetailsFlow(): Flow<CouponModel?> = emptyFlow()
                    override suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) = Unit
                    override suspend fun clearSmartCoupon() = Unit
                    override fun getSmartCouponFlow(): Flow<CouponModel?> = flowOf(null)
                }),
                object : GetCategoriesUseCase {
                    override suspend fun invoke() = Result.success(emptyList<ProductCategory>())
                },
                object : StatusChecker {
                    override fun isAvailable() = true
                },
            )
        }
    }

    /**
     * Keeps the controller for teardown and attaches a NavController to the content view before
     * the fragment is added. commitNow runs injection and view creation before returning.
     */
    private fun show(): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavController(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, BasketBuilderFragment.newInstance()).commitNow()
        return activity
    }

    // The loading placeholders animate for ever: the looper is run for a bounded time.
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Measures and lays out each Compose root before reading, so the nodes reflect the latest
     * composition. Unmerged nodes keep texts and click actions on separate nodes.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Nodes of every Compose root under the decor view are concatenated, in view-tree order.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Text parts plus content descriptions, so elements labelled only by a description are found
     * too.
     */
    private fun SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts shown once [done] holds of them, or after 5 s (the answers come from the server's threads). */
    private fun shownTexts(activity: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 5_000
        var shown = nodes(activity).flatMap { it.texts() }
        // Each nodes() call also idles for about a second of looper time, so the loop advances the
        // UI while it waits.
        while (!done(shown) && System.currentTimeMillis() < end) shown = nodes(activity).flatMap { it.texts() }
        return shown
    }

    @Test
    fun theCustomersFrequentPurchasesAreListedAndOneAddedGoesToTheBasket() {
        setUp()
        val activity = show()
        // Waits until the first product's title appears, or for 5 s.
        val shown = shownTexts(activity) { "Lait demi-écrémé" in it }
        assertTrue("$shown $requests", shown.containsAll(listOf("Lait demi-écrémé", "Beurre doux")))
        // The requests made so far must include a frequent-purchase call carrying the selected
        // service as store_services.
        assertTrue(requests.toString(), requests.any { "frequently_purchased_products" in it && "store_services=0842-151-6" in it })

        // The first product's add button (the list keeps the answer's order), not the row that holds it.
        val addLabel = activity.getString(com.cysanex.fid.android.design.components.R.string.basket_add_to_cart)
        // Clickable nodes that carry the add label themselves or on a direct child; a row that
        // holds a button can match this way too.
        val adds = nodes(activity).filter { node ->
            SemanticsActions.OnClick in node.config && (addLabel in node.texts() || node.children.any { addLabel in it.texts() })
        }
        // Keeps the first clickable none of whose children is also a match, which is the innermost
        // one and so the button rather than its row. The answer lists the milk first, so this is
        // the milk's button.
        val add = adds.first { node -> node.children.none { child -> adds.any { it.id == child.id } } }
        add.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 5_000
        // Waits up to 5 s for the server to record a PUT, idling so the click's coroutines can
        // progress.
        while (synchronized(basket) { basket.isEmpty() } && System.currentTimeMillis() < end) idle()

        // The basket must hold exactly the milk with quantity 1; the request log is the failure
        // message.
        assertEquals(requests.toString(), mapOf(MILK to 1), synchronized(basket) { basket.toMap() })
    }

    @Test
    fun aSignedOutCustomerIsOfferedTheSignInAndNoPurchasesAreAsked() {
        // Set before setUp, so the connected flow emits false when the view model reads it.
        connected = false
        setUp()
        val activity = show()
        // The localized sign-in label the page is expected to offer a signed-out customer.
        val login = activity.getString(com.cysanex.fid.android.R.string.login_or_signup_backdrop_login)
        val shown = shownTexts(activity) { login in it }

        assertTrue(shown.toString(), login in shown)
        assertTrue(shown.toString(), "Lait demi-écrémé" !in shown)
        // Not one frequent-purchase request may reach the server for a signed-out customer.
        assertTrue(requests.toString(), requests.none { "frequently_purchased_products" in it })
    }

    private companion object {
        /**
         * Gtins of the two stub products; FREQUENT lists MILK first and BUTTER second.
         */
        const val MILK = "3000000000021"
        const val BUTTER = "3000000000022"

        /**
         * Both view models are declared as Hilt ones, so the factory built from ViewModels creates
         * them.
         */
        val KEYS = mapOf<Class<*>, Boolean>(MyProductsViewModel::class.java to true, PlpViewModel::class.java to true)

        /**
         * Static so that HostActivity's Hilt objects can reach these fields; setUp fills them and
         * tearDown clears them.
         */
        var inject: ((BasketBuilderFragment) -> Unit)? = null
        var myProducts: (() -> MyProductsViewModel)? = null
        var plp: (() -> PlpViewModel)? = null

        /** A dependency this job does not call (analytics lookups answer nothing); Compose compares it by identity. */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.firstOrNull()
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> null
                }
            } as T

        /**
         * One product answer: gtin, title and a single available drive offer for service
         * 0842-151-6, priced at 129 unscaled with scale 2, that is 1.29.
         */
        fun product(gtin: String, title: String) =
            """{"product":{"gtin":"$gtin","title":"$title","offers":[{"cdbase":"c-drive","facility_service_id":"0842-151-6",
            "channel_type":"DRIVE_CLCV","availability":"AVAILABLE","prices":{"sale_price":{"unscaled_amount":129,"scale":2}}}]}}"""

        /**
         * The frequent-purchase answer: milk, then butter, on one page of two results.
         */
        val FREQUENT = """{"data":{"products":[${product(MILK, "Lait demi-écrémé")},${product(BUTTER, "Beurre doux")}]},
            "metadata":{"total_results":2,"total_pages":1}}"""
    }
}
