/*
 * Runs the orders fragment inside a Robolectric activity whose Hilt components are built by hand,
 * so the fragment's generated injector and Hilt's view-model factory path run without a generated
 * component graph. setUp fills shared companion state (environment, analytics and view-model
 * factories), and the activity's proxy component and fragment component read that state, so setUp
 * must run before the activity is built. tearDown clears the state and stops the server. Orders
 * are fetched through Retrofit from a MockWebServer that answers only the online-orders path. The
 * test drives the main looper for a bounded time, reads Compose semantics texts, then checks the
 * online view model's state and the request path.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListOhmViewModel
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
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrderOnlineListState
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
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
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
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
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The orders screen as the app opens it: the fragment, injected through its Hilt base, hosts the orders graph, whose
 * first screen is the orders page (both tabs), its orders list holding the customer's online orders read from the
 * orders API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrdersFragmentTest.HostApplication::class)
class OrdersFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Answers Hilt's fragment get-context flag lookup with an object that implements only that
         * entry point; the empty set leaves the flag unset, so Hilt falls back to its default
         * behaviour.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the orders fragment and makes the graph's view models (as Hilt would). */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Builds a dynamic proxy that implements the activity-level entry points and answers each
         * call by method name. Object methods also reach the handler, so hashCode, equals and
         * toString are answered explicitly. Any other name throws through error, so an unexpected
         * entry-point lookup fails the test at once instead of returning a wrong value.
         */
        override fun generatedComponent(): Any {
            // The creator entry point is loaded by its binary name, with the dollar sign
            // separating the nested interface from HiltViewModelFactory.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // The view-model keys map every registered class to true, so only classes put into
            // viewModels by setUp count as Hilt view models for this activity.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> viewModels.keys.associateWith { true }
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is given and returns a new Component on each build, so every
         * fragment gets the same hand-written injection.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Combines the fragment's generated injector interface with the entry point that
         * DefaultViewModelFactories reads to build the fragment's default view-model factory.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            OrdersFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * environment and analytics are read with a non-null assertion, so the fragment throws
             * on attach if setUp has not run. The navigator is a none proxy whose every call
             * returns null, and the snackbar bus emits no events and drops every post.
             */
            override fun injectOrdersFragment(ordersFragment: OrdersFragment) {
                OrdersFragment_MembersInjector.injectNavigator(ordersFragment, none())
                OrdersFragment_MembersInjector.injectAppEnvironment(ordersFragment, environment!!)
                OrdersFragment_MembersInjector.injectAnalytics(ordersFragment, analytics!!)
                OrdersFragment_MembersInjector.injectSnackbarEventBus(ordersFragment, object : SnackbarEventBus {
                    override fun getEvents() = emptyFlow<Nothing>()
                    override fun postSnackbar(event: SnackbarEvent) = Unit
                })
            }

            /**
             * Hands the factory the same keys as the activity proxy and a ViewModels builder, so
             * view models requested through the fragment are also made from the viewModels map.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.keys.associateWith { true }, ViewModels())
        }

        /**
         * Ignores the saved-state handle and the lifecycle, so the view models built here cannot
         * read saved arguments through Hilt.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Wraps each registered lambda in a Provider, so every get builds a new
                    // instance; reuse comes only from the ViewModelStore that caches it.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        viewModels.mapValues { (_, make) -> Provider<ViewModel> { make() } }

                    // No assisted factories are registered, so no assisted-injected view model can
                    // be created here.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * Resolves to HostApplication, as chosen by the Config annotation.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server,
     * which tearDown shuts down.
     */
    private val server = MockWebServer()

    init {
        // Any path ending in /orders/online gets a JSON body with one prepared drive order whose
        // id is order-7; every other request gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("/orders/online")) MockResponse().setBody(
                    """{"data":[{"online_order":{"one_order_id":"order-7","status":"PREPARED","order_type":"DRIVE",
                    "can_cancel_order":true,"can_postpone_order":false,"additional_order_eligible":false,
                    "one_order_amount":{"unscaled_amount":1234,"scale":2,"currency":"EUR"},"creation_date_time":"2026-12-01T10:00:00",
                    "store":{"facility_service_id":"drive-1"},
                    "slot_info":{"slot_id":"slot-1","slot_date_begin":"2026-12-02T10:00:00","slot_date_end":"2026-12-02T11:00:00","slot_cut_off":"c"}}}]}"""
                ) else MockResponse().setResponseCode(404)
        }
    }

    /**
     * The companion state is static, so it is cleared here to keep factories and objects from
     * leaking into later tests in the same JVM.
     */
    @After
    fun tearDown() {
        environment = null
        analytics = null
        viewModels.clear()
        server.shutdown()
    }

    /**
     * Wires real objects along the online-orders path from Retrofit up to OrderOnlineViewModel;
     * dependencies that path does not use are none proxies.
     */
    private fun setUp() {
        val appEnvironment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        environment = appEnvironment
        analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), none(), none(), context),
            OneTrackAnalyticsDispatcher(none(), none(), none(), ApplicationBuildInfo(context), context),
        )
        // Succeeds with false for every parameter, so each remote-config check made through this
        // object sees its flag as off.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // Pointing the base URL at the server's root, which ends in a slash as Retrofit requires,
        // sends every call from both API services to the dispatcher above.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // Both header builders read fixed tokens and stored preferences, so requests carry
        // predictable headers without a signed-in user.
        val orders = OrderOnlineRepositoryImpl(
            retrofit.create(OrderOnlineApiService::class.java),
            retrofit.create(BffOrderOnlineApiService::class.java),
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
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                // Gives the same fixed id and access tokens as the header repository above.
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        val performance = LogicPerformance(FirebasePerformance.getInstance())
        // Each factory runs only when its view model is first requested, so a none dependency
        // causes no failure unless the screen actually calls it.
        viewModels[OrderOnlineViewModel::class.java] = {
            OrderOnlineViewModel(
                GetOrderOnlineListUseCase(orders, remoteConfig, performance),
                OrdersOnlineModelDataMapper(),
                CancelOrderOnlineUseCase(orders),
                none(),
                remoteConfig,
                GetOrderOnlineDetailUseCase(appEnvironment, none(), orders),
                none(),
                PrepareAdditionalOrderBasketUseCase(none(), none(), none()),
            )
        }
        // The receipts tab and the slot sheet are not opened here
        viewModels[OrderOfflineListViewModel::class.java] = {
            OrderOfflineListViewModel(
                none(), GetOrderOfflineListUseCase(none(), remoteConfig, performance), OrdersOfflineModelDataMapper(context),
                LoyaltyPreferencesStorage(context), none(), none(),
            )
        }
        // Every dependency is a none proxy, so any call into them returns null.
        viewModels[SlotListOhmViewModel::class.java] = { SlotListOhmViewModel(none(), none(), none(), none()) }
    }

    // The loading placeholders animate for ever: a bounded number of looper steps is run.
    private fun idle() = repeat(40) {
        // Each round runs at most 50 pending main-looper tasks and stops early once the looper is
        // idle; 40 rounds allow at most 40 × 50 = 2000 tasks. The 10 ms sleep between rounds, at
        // least 400 ms in total, gives the IO-dispatcher work and the server reply time to post
        // their results back to the main looper.
        repeat(50) { shadowOf(Looper.getMainLooper()).takeUnless { it.isIdle }?.runOneTask() }
        Thread.sleep(10)
    }

    /**
     * Collects the text of every Compose semantics node in the activity window after driving the
     * looper, so assertions see what is drawn on screen.
     */
    private fun shownTexts(activity: FragmentActivity): List<String> {
        idle()
        // Walks the view tree depth first and stops at each ViewRootForTest, since only Compose
        // roots own a semantics tree; any other leaf view adds nothing.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Unmerged nodes keep texts that merging would fold into parent nodes, and nodes with no
        // Text property add an empty list.
        return roots(activity.window.decorView)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /**
     * Checks that the fragment shows the toolbar and both tabs, and that its online list holds the
     * single order served by the mock server.
     */
    @Test
    fun theOrdersScreenShowsTheOrdersGraphWithTheCustomersOnlineOrders() {
        // setUp must come first, because the hand-built components read the companion state during
        // activity creation and fragment injection.
        setUp()
        // setup moves the activity through create, start and resume, so the fragment is added to
        // an active host.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow adds the fragment to the content container at once, with the default argument
        // bundle its arguments class produces.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, OrdersFragment().apply { arguments = OrdersFragmentArgs().toBundle() })
            .commitNow()

        // The tab labels are compared in upper case, and the full list is the failure message so a
        // mismatch shows what was on screen.
        val shown = shownTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            context.getString(R.string.order_toolbar_title),
            context.getString(R.string.order_tab_title).uppercase(),
            context.getString(R.string.order_tab_title_receipt).uppercase(),
        )))
        // The orders tab's list holds the order read from the orders API (the list is the graph's own view model)
        val orders = ViewModelProvider(activity.supportFragmentManager.fragments.single())[OrderOnlineViewModel::class.java]
        // The cast throws if the state is anything other than Success, such as a loading or error
        // state, which fails the test.
        val list = orders.viewState.value.orderOnlineState as OrderOnlineListState.Success
        assertEquals(listOf("order-7"), list.orders.map { it.orderId })
        // takeRequest returns the first recorded request and waits until one arrives, so this also
        // proves the list came from one call to the online-orders path.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online", server.takeRequest().path)
    }

    /**
     * The companion holds the state that HostActivity's nested classes share with the test,
     * because those classes are built without any reference to the test instance.
     */
    private companion object {
        /**
         * Nullable so that tearDown can clear it between tests, and a missing setUp surfaces as a
         * failed non-null assertion.
         */
        var environment: AppEnvironment? = null
        var analytics: AnalyticGlobalDispatcher? = null
        /**
         * Maps each view-model class to a lambda that builds it, and serves as both the key set
         * and the provider map for the hand-built components.
         */
        val viewModels = mutableMapOf<Class<*>, () -> ViewModel>()

        /** A dependency the first screen does not call (analytics tags answer nothing). */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
