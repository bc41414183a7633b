/*
 * Robolectric tests that run the additional order's basket fragment inside a test activity whose
 * Hilt component is built by hand from reflective proxies and small classes, so both fragments are
 * injected and get their view models from the map that setUp fills. Each test calls setUp first,
 * which points a real payment gateway chain at one MockWebServer. Then open() attaches the
 * fragment under a NavController on the activity's content view. The payment tests add the payment
 * fragment to the basket's container, replay the payment page's redirect through the WebView
 * client, and poll the confirmation params view model until it holds a state. tearDown destroys
 * the activity, drains the main looper, stops the server and clears the shared map.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentFragment_MembersInjector
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragmentArgs
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentTracking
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
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The additional order's basket screen: it opens on the flow's first step with its countdown and inner graph,
 * and the payment page's return in it confirms the order and opens the confirmation (or the payment error).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasketAdditionalOrderFragmentTest.HostApplication::class)
class BasketAdditionalOrderFragmentTest {

    /** Application side of Hilt's entry points the fragment bases read (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Returns an object that carries only the FragmentGetContextFix entry point, so no other
         * component lookup on the application is answered.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                // An empty set gives no value for the fix's flag.
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects both fragments and makes their view models (as Hilt would). */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        /**
         * Builds a new dynamic proxy on each call, and the proxy implements the view model creator
         * entry point, the fragment component builder entry point and GeneratedComponent together.
         */
        override fun generatedComponent(): Any {
            // The creator entry point is loaded by its binary name, with the dollar sign marking a
            // nested class, rather than through a class literal.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // java.lang.reflect.Proxy also sends hashCode, equals and toString through this
            // handler, so they are answered here. Any other method name throws
            // IllegalStateException carrying that name, so an unexpected lookup fails at once.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> keys
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores which fragment it is given, so both fragments get the same Component and are
         * told apart only by which inject method is called.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            /**
             * Returns a new Component on every build, and it holds no state of its own.
             */
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One class serves as the injector for both fragments and as the entry point that hands
         * fragments their view model factory.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            BasketAdditionalOrderFragment_GeneratedInjector,
            CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectBasketAdditionalOrderFragment(basketAdditionalOrderFragment: BasketAdditionalOrderFragment) {
                // The analytics is a none() proxy, so any call on it throws and fails the test:
                // the paths tested here must not use it.
                basketAdditionalOrderFragment.basketAdditionalOrderAnalytics = none()
            }

            override fun injectCheckoutAdditionalOrdersPaymentFragment(checkoutAdditionalOrdersPaymentFragment: CheckoutAdditionalOrdersPaymentFragment) {
                // Each injection gets a new AppEnvironment from the companion's environment().
                CheckoutAdditionalOrdersPaymentFragment_MembersInjector.injectAppEnvironment(checkoutAdditionalOrdersPaymentFragment, environment())
            }

            /**
             * Pairs the companion's keys with a new ViewModels builder, so a fragment's Hilt view
             * model factory resolves only the two classes in keys.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, ViewModels())
        }

        /**
         * Drops the SavedStateHandle and lifecycle it is given, because the providers in the map
         * build their view models without them.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // The !! throws NullPointerException if a view model is asked for before setUp
                    // or after tearDown has cleared the map.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels!!

                    // No view model here takes assisted parameters, so the map is empty.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /** Stands for the fragments of the graphs the screen stands in and hosts: it records where the flow goes. */
    @Navigator.Name("fragment")
    private class Destinations : Navigator<NavDestination>() {
        /**
         * Registered under the name "fragment", this navigator takes the fragment navigator's
         * place in the provider. The graph's destinations become plain NavDestinations, so
         * navigating only moves the back stack and never creates a fragment.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * A single server serves every Retrofit service that setUp builds, so each response a test
     * enqueues is taken by the first request to arrive.
     */
    private val server = MockWebServer()
    /**
     * Stays null until open() runs, which is why tearDown uses safe calls.
     */
    private var controller: ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        // Runs the activity's remaining lifecycle so its fragments and view models are torn down
        // before the looper is drained.
        controller?.pause()?.stop()?.destroy()
        // Runs the work that the teardown posted to the main looper, so none of it leaks into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        // The map lives in the companion and outlasts the test instance, so it is cleared here and
        // filled again by the next setUp.
        viewModels = null
    }

    private fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val environment = environment()
        // The auth headers come from fixed tokens. The confirmation request is checked only for
        // the payment token, not for these headers.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // The same fixed token is used by the order data source and by the payment repository.
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // Decodes the confirmation body with kotlinx.serialization and ignores unknown keys, so
        // the enqueued JSON holds only the fields the mapper reads.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        // The payment repository uses a Gson-based service on the same server as the order data
        // source. Whichever call confirmation makes, it is served from the one queue each test
        // fills.
        val gateway = PaymentGateway(
            PaymentRepositoryImpl(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PaymentApiService::class.java),
                OrderDataSource(bff, tokenProvider, BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
                CheckoutHeaders(headers),
                OrdersHeaders(headers),
                tokenProvider,
            ),
            OrderConfirmationBffMapper(),
        )
        // Fills the map the fake ViewModelComponent serves. Each Provider builds a new view model
        // on each call.
        viewModels = mapOf(
            BasketAdditionalOrderViewModel::class.java to Provider<ViewModel> { BasketAdditionalOrderViewModel(none()) },
            CheckoutPaymentViewModel::class.java to Provider<ViewModel> {
                // The payment view model confirms through ConfirmPaymentUseCase over the real
                // gateway, with citrus switched off, a fixed Firebase id and an empty basket.
                CheckoutPaymentViewModel(
                    ConfirmPaymentUseCase(
                        gateway,
                        object : IsCitrusActivatedUseCase { override suspend fun invoke() = false },
                        object : GetFirebaseIdUseCase { override suspend fun invoke() = "firebase-9" },
                    ),
                    object : RetrieveBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
                    none(),
                    object : CheckoutPaymentTracking {
                        // Every tracking call does nothing, so tracking cannot fail these flows.
                        override fun sendScreenView() = Unit
                        override fun sendEventStepThree() = Unit
                        override fun sendTagAddPaymentInfoAction(paymentType: String?, paymentValue: Float, availableProducts: List<BasketProductConsolidated>) = Unit
                        override fun sendEventValidatePayment() = Unit
                    },
                )
            },
        )
    }

    /**
     * Ten rounds, each moving the main looper 50 ms and sleeping 10 ms of real time: that is 500
     * ms of looper time, plus about 100 ms for the network threads to post their results back.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Collects every text that Compose shows in the activity, taken from unmerged semantics so
     * that nested texts appear one by one.
     */
    private fun texts(activity: HostActivity): List<String> {
        idle()
        // Walks the view tree depth first and keeps each ViewRootForTest (each Compose root)
        // without looking inside it. A plain view that is not a group adds nothing.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Measures and lays out each root before reading semantics, so the texts match the latest
        // composition.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** The basket screen opened from the order's page, on the controller the flow stands on. */
    private fun open(outer: NavController): Pair<HostActivity, BasketAdditionalOrderFragment> {
        // setup() takes the activity through create, start, resume and visible before any fragment
        // is added.
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller!!.get()
        // The factory must be set before the commit below, so that the inner NavHostFragment
        // creates its start destination through it.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // The checkout's step 1, the inner graph's start, has its own tests (CheckoutStep1AdditionalOrderStatefulTest).
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == CheckoutStep1AdditionalOrderFragment::class.java.name) Fragment() else super.instantiate(classLoader, className)
        }
        // Navigation.findNavController on a view inside the fragment walks up to this content view
        // and finds outer, unless a nearer view holds its own controller, as the inner
        // NavHostFragment's view does.
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, outer)
        val fragment = BasketAdditionalOrderFragment().apply {
            // The Drive order type given here is what the first test expects to find in the
            // arguments of the inner graph's start entry.
            arguments = bundleOf(
                "popBackStackDestinationId" to R.id.orderHistoryFragment,
                "startDestinationArguments" to CheckoutStep1AdditionalOrderFragmentArgs(OrderType.Drive).toBundle(),
            )
        }
        // commitNow attaches the fragment synchronously, and idle() then lets its countdown,
        // Compose content and inner graph settle.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity to fragment
    }

    /** The controller the basket screen is on: the additional order's graph on the shell, at the basket screen. */
    private fun checkoutController(): NavController =
        NavController(RuntimeEnvironment.getApplication()).apply {
            // The navigator must be added before setGraph, because inflating the graph needs a
            // navigator named "fragment".
            navigatorProvider.addNavigator(Destinations())
            setGraph(R.navigation.additional_order_home_graph)
            // Starts the flow at the basket screen, so the tests can see outer move from there to
            // checkoutConfirmationFragment.
            navigate(R.id.basketAdditionalOrderFragment)
        }

    /** The payment page of the order, opened in the basket screen with the payment service's token. */
    private fun pay(activity: HostActivity, basket: BasketAdditionalOrderFragment): WebView {
        // The params are set on the activity-scoped view model before the payment fragment is
        // added, because that fragment reads them there. The second test expects encryptMessage
        // "psp-5" as the token of the URL it loads.
        ViewModelProvider(activity)[PaymentConfirmationParamsViewModel::class.java]
            .setParams(encryptMessage = "psp-5", userLoyaltyAmount = "4.5", orderId = "order-7")
        // Adds the payment fragment to the basket's own container, not to the inner graph.
        basket.childFragmentManager.beginTransaction()
            .add(R.id.fragment_basket_additional_order_container, CheckoutAdditionalOrdersPaymentFragment())
            .commitNow()
        idle()
        // The !! throws if the payment fragment has not inflated its WebView by this point.
        return activity.findViewById<WebView>(R.id.webview_payline)!!
    }

    private fun returnFromPaymentPage(page: WebView, url: String) {
        // Describes a main-frame GET redirect with no gesture and no headers, which is how a page
        // redirect reaches the client.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Calls the client that the payment fragment set on the WebView, as the page would on
        // redirecting to url. The Boolean it returns is ignored.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request)
    }

    /**
     * Waits for the confirmation params that the payment flow sets on the activity-scoped view
     * model.
     */
    private fun awaitConfirmation(activity: HostActivity) =
        ViewModelProvider(activity)[CheckoutConfirmationParamsViewModel::class.java].let { params ->
            val end = System.currentTimeMillis() + 5_000
            // Polls for up to 5 seconds of wall time, and each round runs idle().
            while (params.getState() == null && System.currentTimeMillis() < end) idle()
            // The !! throws NullPointerException when no state came within the wait.
            params.getState()!!
        }

    @Test
    fun theBasketScreenOpensOnItsFirstStepWithItsCountdownAndInnerGraph() {
        setUp()
        // A controller with no graph is enough here, because this test never navigates the outer
        // flow.
        val (activity, basket) = open(NavController(RuntimeEnvironment.getApplication()))

        // The message lists every text found, so a failure shows what the screen had; texts()
        // idles again on each call.
        assertTrue(texts(activity).toString(), activity.getString(R.string.filter_promotions) in texts(activity))
        assertEquals(CustomCountDownTimer.CountDownState.STARTED, basket.binding.timerAdditionalOrder.getState())
        // The inner NavHostFragment lives in the basket's child fragments, under the basket's
        // container layout.
        val inner = (basket.childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        assertEquals(R.id.checkoutStep1AdditionalFragment, inner.currentDestination?.id)
        // The start entry's arguments carry the order type from startDestinationArguments in
        // open().
        assertEquals(OrderType.Drive, CheckoutStep1AdditionalOrderFragmentArgs.fromBundle(inner.currentBackStackEntry!!.arguments!!).orderType)
    }

    @Test
    fun thePaymentPagesReturnConfirmsTheOrderAndOpensItsConfirmation() {
        setUp()
        // The one response queued for the confirmation call: order "order-7" with a single DRIVE
        // sub-order of two items.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-7",
                "sub_orders":[{"sub_order_id":42,"sub_order_type":"DRIVE",
                  "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}"""
            )
        )
        // Built before open(), so the basket fragment finds this controller on the content view.
        val outer = checkoutController()
        val (activity, basket) = open(outer)
        val page = pay(activity, basket)

        // The page loads successUrl with the encryptMessage set in pay() as its token.
        assertEquals(environment().successUrl() + "?token=psp-5", shadowOf(page).lastLoadedUrl)
        // Showing the payment page changes the screen's text from filter_promotions to
        // filter_promotions_completed.
        assertTrue(texts(activity).toString(), activity.getString(R.string.filter_promotions_completed) in texts(activity))

        // The return URL is the payment page URL with its data and token "tok-3". The token is
        // what confirmation sends on.
        returnFromPaymentPage(page, environment().paymentPageUrl() + "?data=payline-data&token=tok-3")
        val confirmation = awaitConfirmation(activity)

        // takeRequest waits up to 5 seconds and returns null if nothing came. The request body
        // must carry the token taken from the return URL.
        assertTrue(server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8().contains("tok-3"))
        // The order id comes from the mocked response body, not from the params set in pay().
        assertEquals("order-7", confirmation.orderConfirmation?.orderId)
        assertTrue(confirmation.isAdditionalOrder)
        assertEquals(BasketType.BASKET_V4_ADDITIONAL_ORDER, confirmation.basketType)
        // Confirming stops the basket's countdown.
        assertEquals(CustomCountDownTimer.CountDownState.STOPPED, basket.binding.timerAdditionalOrder.getState())
        // The flow leaves the basket screen on the outer controller for the confirmation
        // destination.
        assertEquals(R.id.checkoutConfirmationFragment, outer.currentDestination?.id)
    }

    @Test
    fun aRefusedPaymentOpensTheConfirmationOnItsPaymentError() {
        setUp()
        // A 500 response makes the confirmation call fail, so the order cannot be confirmed.
        server.enqueue(MockResponse().setResponseCode(500))
        val outer = checkoutController()
        val (activity, basket) = open(outer)

        // The same return as in the success test, so only the server's answer differs.
        returnFromPaymentPage(pay(activity, basket), environment().paymentPageUrl() + "?data=payline-data&token=tok-3")
        val confirmation = awaitConfirmation(activity)

        // A failed confirmation is reported as the generic payment error, with no order
        // confirmation attached.
        assertEquals(PaymentErrorType.PAYMENT_GENERIC_ERROR, confirmation.paymentErrorType)
        assertEquals(null, confirmation.orderConfirmation)
        assertTrue(confirmation.isAdditionalOrder)
        // Even on failure the flow goes on to the confirmation screen, which shows the error.
        assertEquals(R.id.checkoutConfirmationFragment, outer.currentDestination?.id)
    }

    /**
     * The nested Hilt classes are static and cannot reach the test instance, so the data they
     * serve is kept here.
     */
    private companion object {
        var viewModels: Map<Class<*>, Provider<ViewModel>>? = null
        /**
         * The two view model classes the fake factory answers for. Any class not listed is never
         * taken from the map.
         */
        val keys = mapOf<Class<*>, Boolean>(
            BasketAdditionalOrderViewModel::class.java to true,
            CheckoutPaymentViewModel::class.java to true,
        )

        /**
         * Builds a debug AppEnvironment for the app id. The tests read successUrl and
         * paymentPageUrl from it, and the payment fragment is injected with its own instance.
         */
        fun environment() = AppEnvironment(RuntimeEnvironment.getApplication(), object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })

        /** A dependency this job does not call. */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T
    }
}
