/*
 * Runs the checkout baskets list fragment under Robolectric without building a Hilt component: a
 * host application and activity answer Hilt's entry-point lookups by hand, inject the fragment's
 * members and hand out a view model built over a MockWebServer that serves one baskets response.
 * open() has to call setUp first, because setUp fills the companion's analytics and viewModel
 * slots, and injection and view model creation read them. The tests poll the Compose semantics
 * tree of the activity's window until texts appear, click through OnClick actions, then check the
 * NavController's destination and what the analytics object recorded; tearDown clears the slots
 * again.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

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
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.BasketsListUseCase
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.CheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.BasketListAnalytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The checkout's baskets list (CheckoutBasketsListFragment): the baskets the basket API keeps are listed, and a tap
 * on one goes on to its checkout through the checkout graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CheckoutBasketsListFragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class CheckoutBasketsListFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Hilt's fragment base asks the application for this entry point; the empty set leaves the
         * get-context flag at Hilt's own default.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment and makes its view model. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any {
            // The activity creator entry point is looked up by binary name with Class.forName and
            // implemented, together with two other interfaces, through a java.lang.reflect.Proxy.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // The proxy answers by method name; hashCode, equals and toString are handled so the
            // proxy behaves as a plain object in maps and messages, and any other call fails with
            // error(method.name), which names the lookup the fragment made.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(CheckoutBasketsListViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is given and returns itself, so build() always yields a fresh
         * Component with the same wiring.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Serves both the fragment's member injection and its view model factory lookup.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CheckoutBasketsListFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectCheckoutBasketsListFragment(checkoutBasketsListFragment: CheckoutBasketsListFragment) {
                val context = RuntimeEnvironment.getApplication()
                // The five providers go in the order the members injector's create expects;
                // analytics!! throws if setUp has not run before the fragment is attached.
                CheckoutBasketsListFragment_MembersInjector.create(
                    { VoiceToTextListener(context) },
                    {
                        AppEnvironment(context, object : AppInformationProvider {
                            override fun getApplicationId() = "com.cysanex.fid.android"
                            override fun getBuildType() = "debug"
                        })
                    },
                    { AppNavigator() },
                    { analytics!! },
                    { NoOpShopperAgentAnalytics() },
                ).injectMembers(checkoutBasketsListFragment)
            }

            /**
             * Uses the same single-key map as the proxy's getViewModelKeys, so only
             * CheckoutBasketsListViewModel goes through the Hilt factory.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(CheckoutBasketsListViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * Ignores the saved state handle and lifecycle; the view model comes only from the
         * companion's factory.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Each get() calls the factory and builds a new view model; the activity's
                    // ViewModelStore keeps the first one, so a single fragment gets one.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(CheckoutBasketsListViewModel::class.java to Provider<ViewModel> { viewModel!!() })

                    // No view model here uses assisted injection.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /** The fragment destinations of the checkout graph, entered without their fragments. */
    @Navigator.Name("fragment")
    class Steps : Navigator<FragmentNavigator.Destination>() {
        /**
         * The base Navigator's default navigate returns the destination, so the controller records
         * it as current without creating a fragment.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * ignoreUnknownKeys lets the baskets JSON carry fields the models lack; with explicitNulls
     * off, absent nullable fields decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * Basket types passed to sendEventSelectBasket, in call order.
     */
    private val selected = mutableListOf<BasketTypeAnalytics?>()
    /**
     * CTA values plus "empty" for each empty-basket screen view, in call order.
     */
    private val tags = mutableListOf<String>()
    /**
     * Read on every call by both account checks, so a test must change it before open().
     */
    private var signedIn = true

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Matches on the path suffix alone, ignoring method and query; every other path gets a
            // 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("/customers/me/baskets")) MockResponse().setBody(BASKETS)
                else MockResponse().setResponseCode(404)
        }
    }

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private var controller: org.robolectric.android.controller.ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        // The activity goes down first, then the main looper is drained so posted work finishes
        // before the companion slots are nulled.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The companion slots are static and would otherwise carry this test's objects into the
        // next one.
        analytics = null
        viewModel = null
        server.shutdown()
    }

    /**
     * Only the network edge is real: Retrofit services hit the MockWebServer, while account,
     * store, order and remote config answers are fixed objects.
     */
    private fun setUp() {
        // server.url starts the MockWebServer on its first call.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        val baskets = BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // getHeaders("b1") gives {"basket-id": "b1"}; a null id gives an empty map.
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
        // Always answers false; the same instance goes to the order list use case and to the view
        // model.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        val orders = object : OrderOnlineRepository {
            // Always fails, so no online order is ever found; the other members throw if reached.
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> =
                Result.failure(IllegalStateException("no orders"))
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = error("not used")
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            override suspend fun cancelOrder(orderId: String): Result<Unit> = error("not used")
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        // Records only CTA, empty-basket and basket-selection events; the rest do nothing.
        analytics = object : BasketListAnalytics {
            override fun sendCtaClicked(ctaValue: String) {
                tags += ctaValue
            }
            override fun sendEmptyBasketScreenView() {
                tags += "empty"
            }
            override fun sendEventSelectBasket(basketType: BasketTypeAnalytics?, storeServiceType: StoreServiceType?, isLast: Boolean) {
                selected += basketType
            }
            override fun sendEventStartShopping() = Unit
            override fun sendScreenView(isUserConnected: Boolean) = Unit
        }
        // A factory rather than an instance, so the view model is built only when Hilt's factory
        // asks for it.
        viewModel = {
            CheckoutBasketsListViewModel(
                BasketsListUseCase(
                    baskets,
                    object : GetAccountPresenceUseCase {
                        override fun isConnected(): Boolean = signedIn
                    },
                    object : GetServiceSelectionUseCase {
                        // Every run has store service "150" selected, with Drive as its service
                        // type.
                        override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "150")))
                    },
                    object : CheckSelectedServiceAndBasketSynchronicityUseCase {
                        override suspend fun invoke() = Result.success(Unit)
                    },
                    LogicPerformance(FirebasePerformance.getInstance()),
                ),
                object : SuspendBooleanProvider {
                    override suspend fun invoke(): Boolean = false
                },
                GetOrderOnlineListUseCase(orders, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
                object : BookingStatus {
                    override fun isAvailable(): Boolean = true
                },
                object : GetStoreServiceTypeSelectedUseCase {
                    override suspend fun getSelectedStoreServiceSelectionType(): StoreServiceType? = StoreServiceType.Drive
                },
                object : IsUserConnectedUseCase {
                    // Succeeds only while signedIn is true.
                    override suspend fun invoke(): Result<Unit> =
                        if (signedIn) Result.success(Unit) else Result.failure(IllegalStateException("signed out"))
                },
                remoteConfig,
            )
        }
    }

    /**
     * Twenty rounds advance the main looper's clock by 50 ms each (1 s in all) and sleep 10 ms of
     * real time, giving OkHttp and coroutine threads time to post their results.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Polls for up to 5 s of wall time and never fails on its own; a timeout shows up in the
     * caller's assertion.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // The condition is checked before each idle, so one already met returns at once.
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        // Recurses through the view tree, keeping each view that is a Compose root and descending
        // only into ViewGroups that are not.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // measureAndLayoutForTest flushes pending layout so the semantics are current; unmerged
        // nodes keep each text in its own node, which is why click() walks up to a clickable
        // ancestor.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Gives an empty list for a node without text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The baskets list on the checkout graph's start, in a host activity. */
    private fun open(): Pair<FragmentActivity, NavController> {
        setUp()
        // setup() takes the host activity through create, start and resume.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        // The "fragment" navigator must be registered before the graph is inflated, since
        // inflation needs a navigator for each destination type.
        val navController = NavController(activity).apply {
            navigatorProvider.addNavigator("fragment", Steps())
            graph = navInflater.inflate(R.navigation.nav_graph_checkout)
        }
        // The fragment's view sits under the content view, so a NavController lookup from the
        // fragment walks up to this controller.
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CheckoutBasketsListFragment()).commitNow()
        // Confirms the graph's start destination is the baskets list before any tap.
        assertEquals(R.id.basketsListFragment, navController.currentDestination?.id)
        return activity to navController
    }

    /**
     * Climbs from the node through its parents to the first with OnClick; first() throws if none
     * has one.
     */
    private fun click(node: SemanticsNode) =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theCurrentBasketsAreListedAndATapOpensTheBasketsCheckout() {
        val (activity, navController) = open()

        val drive = activity.getString(R.string.checkout_drive_title)
        val nonFood = activity.getString(R.string.checkout_hd_delivery_title)
        var shown = emptyList<String>()
        until { shown = nodes(activity).flatMap { it.texts() }; shown.containsAll(listOf(drive, nonFood)) }
        // Filtering to the two titles and comparing lists proves each appears exactly once, with
        // the drive basket first as in BASKETS.
        assertEquals(shown.toString(), listOf(drive, nonFood), shown.filter { it == drive || it == nonFood })

        // single() requires exactly one node carrying the drive title.
        click(nodes(activity).single { drive in it.texts() })
        until { navController.currentDestination?.id == R.id.checkoutStep1Fragment }

        assertEquals(R.id.checkoutStep1Fragment, navController.currentDestination?.id)
        // Exactly one selection event, carrying DRIVE.
        assertEquals(listOf<BasketTypeAnalytics?>(BasketTypeAnalytics.DRIVE), selected)
    }

    @Test
    fun aSignedOutCustomerGetsTheEmptyBasketWhoseSignUpOpensTheAccountCreation() {
        // Both account checks read this flag, so it is set before open() builds anything.
        signedIn = false
        val (activity, navController) = open()

        val signUp = activity.getString(R.string.sign_in_new_customer_txt)
        until { nodes(activity).any { signUp in it.texts() } }
        // The empty basket text shows alongside the sign-up entry.
        assertEquals(true, nodes(activity).any { activity.getString(R.string.basket_empty) in it.texts() })

        click(nodes(activity).first { signUp in it.texts() })
        until { navController.currentDestination?.id == R.id.createAccountFragment }

        assertEquals(R.id.createAccountFragment, navController.currentDestination?.id)
        // distinct() folds repeated "empty" screen views into one, leaving the order of first
        // appearance: the empty view, then the sign-up CTA.
        assertEquals(listOf("empty", "creer-compte"), tags.distinct())
    }

    /**
     * The component classes are nested, not inner, and cannot reach test fields, so the objects
     * they hand out live here.
     */
    private companion object {
        var analytics: BasketListAnalytics? = null
        /**
         * Called through !! by the view model provider, so it must be set before the fragment asks
         * for its view model.
         */
        var viewModel: (() -> CheckoutBasketsListViewModel)? = null

        /** A drive basket and a non-food home-delivery basket, each holding products. */
        const val BASKETS = """{"data":{"baskets":[
            {"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","facility_service_id":"0261-150-6","offers":[{"gtin":"1","quantity":2}]},
            {"id":"b2","type":"BASKET_V4_HOME_DELIVERY_NAL","service_type":"DELIVERY","facility_service_id":"0261-150-9","offers":[{"gtin":"2","quantity":1}]}]}}"""
    }
}
