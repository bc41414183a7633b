/*
 * Robolectric tests that drive CheckoutStep2Fragment's step-4 route and the terms-of-sale route
 * inside a Compose NavHost, with Hilt's generated components replaced by hand-built ones and every
 * network call answered by one MockWebServer. HostApplication and HostActivity answer the
 * entry-point lookups Hilt's fragment and view-model code makes. The activity's fragment component
 * injects the fragment's AppEnvironment, and its view-model component builds view models from the
 * companion's factory lambdas. setUp must therefore run before any activity is built, and tearDown
 * clears those static fields. openStep4 hands the fragment a confirmed payment and waits for the
 * page's web view. The tests then check the route, the loaded URL, the confirm request's body and
 * the confirmation view model's state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.interactors.checkout.CancelPaymentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutConfirmationRoute
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutCgvViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4AnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import com.cysanex.fid.android.utilities.data.repositories.UtilitiesRepositoryImpl
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetCheckoutCgvUseCase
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
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.MainScope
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
 * The food checkout's hand-on from step 3 to step 4 in CheckoutStep2Fragment (on its injector): a payment made through
 * the payment service opens its payment page, whose return confirms the order and opens the confirmation; step 3's
 * terms link opens the terms of sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CheckoutStep2FragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class CheckoutStep2FragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * The returned object only has to satisfy the entry point Hilt's fragment context wrapper
         * reads; no component graph exists behind it.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                // An empty set binds no flag value, so Hilt uses its own default for that
                // behaviour.
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment and makes the fragment's view models. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        /**
         * A new dynamic proxy is built on every call; it implements three interfaces at once so
         * every cast Hilt makes on the component succeeds.
         */
        override fun generatedComponent(): Any {
            // The creator entry point is a nested interface, so it is loaded by its binary name,
            // with $ separating the outer and inner class.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // The handler dispatches on the method name alone. Any method not listed throws
            // IllegalStateException carrying that name, which surfaces a new entry point Hilt
            // starts asking for. The identity-based hashCode and equals let the proxy be stored
            // and compared.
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
         * The builder ignores the fragment it is given, and each build returns a fresh Component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CheckoutStep2Fragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * This is the only injection done: if setUp has not run, environment is null and the
             * !! throws here, while the fragment is being attached.
             */
            override fun injectCheckoutStep2Fragment(fragment: CheckoutStep2Fragment) {
                fragment.appEnvironment = environment!!
            }

            /**
             * The keys map tells Hilt's factory which classes it creates; those classes are then
             * looked up in the ViewModels map below.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, ViewModels())
        }

        /**
         * SavedStateHandle and lifecycle are dropped, since none of the view models built below
         * take them.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Each provider runs its lambda at creation time, so every view model request
                    // calls back into setUp's factories and gets a new instance.
                    // CheckoutConfirmationParamsViewModel needs no arguments. A class missing from
                    // this map cannot be built by Hilt's factory.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
                        CheckoutStep4ViewModel::class.java to Provider<ViewModel> { step4!!() },
                        CheckoutConfirmationParamsViewModel::class.java to Provider<ViewModel> { CheckoutConfirmationParamsViewModel() },
                        CheckoutCgvViewModel::class.java to Provider<ViewModel> { cgv!!() },
                    )

                    // No view model here uses assisted injection.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Kept so tearDown can take the activity through its remaining lifecycle; it stays null in
     * tests that never build one.
     */
    private var controller: ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        // The safe calls make teardown a no-op for the activity when no controller was stored.
        controller?.pause()?.stop()?.destroy()
        // Draining the main looper runs the destroy callbacks before the static factories below
        // are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // The companion fields are static and outlive each test instance, so they are reset to
        // stop one test's objects from leaking into the next.
        environment = null
        step4 = null
        cgv = null
        server.shutdown()
    }

    /**
     * Every method of the proxy returns null. A method with a primitive return type therefore
     * throws NullPointerException when its result is unboxed, so these proxies suit only
     * collaborators whose reference-returning methods are called.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The payment step's view model on its real use cases, the payment service being the stub server. */
    private fun setUp() {
        // Build type "debug" feeds AppEnvironment, which the injected fragment and both header
        // builders read.
        environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Fixed tokens mean every authenticated request reaching the server carries the same
        // header values.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment!!, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // The token is never null, so calls that need one always proceed.
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // Every Retrofit in setUp points at the server's root, so requests from all services share
        // one queue of enqueued responses, consumed in the order the requests arrive.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        // The payment repository uses a Gson-based service and a kotlinx-serialization order data
        // source, both aimed at the same server. One gateway instance is shared by the confirm and
        // cancel use cases.
        val gateway = PaymentGateway(
            PaymentRepositoryImpl(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PaymentApiService::class.java),
                OrderDataSource(bff, tokenProvider, BaseHeaders(BaseAppPreferencesStorage(context), environment!!, ApplicationBuildInfo(context))),
                CheckoutHeaders(headers),
                OrdersHeaders(headers),
                tokenProvider,
            ),
            OrderConfirmationBffMapper(),
        )
        // Remote logging always succeeds and sends nothing over the network.
        val remoteLog = object : RemoteLogUseCase {
            override suspend fun invoke(param: LogMEntry) = Result.success(Unit)
        }
        // Service selection always fails, which gives the analytics senders no selected service.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // Each CheckoutCgvViewModel gets its own Retrofit and repository chain, built when Hilt
        // asks for the view model, not when setUp runs.
        cgv = {
            val utilities = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffUtilitiesManagementApi::class.java)
            CheckoutCgvViewModel(UtilitiesGetCheckoutCgvUseCase(UtilitiesRepositoryImpl(UtilitiesDataSource(utilities, ParsingErrorReporter(), tokenProvider))))
        }
        // A new CheckoutStep4ViewModel, with its own MainScope, is built per request. The gateway
        // captured from setUp stays the same.
        step4 = {
            CheckoutStep4ViewModel(
                MainScope(),
                ConfirmPaymentUseCase(
                    gateway,
                    object : IsCitrusActivatedUseCase {
                        // Both use cases return constants, so confirming a payment depends only on
                        // the gateway's answer.
                        override suspend fun invoke() = false
                    },
                    object : GetFirebaseIdUseCase {
                        override suspend fun invoke() = "firebase-9"
                    },
                ),
                GetOffersInBasketUseCase(object : OfferRepository {
                    // An empty offer list, whatever ids, loyalty flag or location is passed.
                    override suspend fun getOfferList(offerIds: List<String>, hasLoyaltyCard: Boolean, localisationId: String?) =
                        Result.success(emptyList<OfferProductDomain>())
                }),
                CancelPaymentUseCase(gateway),
                remoteLog,
                LogMInterceptor(remoteLog, BaseAppPreferencesStorage(context), ApplicationBuildInfo(context)),
                LoggingInterceptor(false),
                CheckoutEventBusImpl(MainScope()),
                CheckoutStep4AnalyticsViewModel(
                    AnalyticGlobalDispatcher(
                        FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                        OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
                    )
                ),
            )
        }
    }

    /**
     * Each call advances the main looper's clock by 50 ms ten times, 500 ms of virtual time in
     * all. The 10 ms real sleeps give OkHttp and coroutine threads time to post their results.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Polls for at most 5 seconds of wall-clock time and returns without failing when time runs
     * out, leaving the assertion that follows to report the failure.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // The condition is rechecked once per idle round, so each check is at least 100 ms of real
        // time after the previous one.
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    /**
     * Depth-first, pre-order list of the view and all its descendants; a non-group view yields
     * only itself.
     */
    private fun roots(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The first WebView in tree order, or null while none is attached.
     */
    private fun webView(activity: AppCompatActivity): WebView? = roots(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()

    /**
     * Measuring and laying out each Compose root first makes its semantics reflect the latest
     * composition. Unmerged nodes keep each Text entry separate, so exact strings can be matched.
     */
    private fun texts(activity: AppCompatActivity): List<String> =
        roots(activity.window.decorView).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Step 2's fragment in the checkout (kept below resumed, as its own summary screen is not shown here) and a host
     * holding step 3's place, the fragment's step-4 route and the confirmation; step 3 confirms the order's payment
     * through the payment service, which answered with its PSP token.
     */
    private fun openStep4(): Triple<HostActivity, CheckoutStep2Fragment, NavHostController> {
        // Must come before the activity is built, because injection and view model creation read
        // the companion fields set here.
        setUp()
        // setup() takes the activity to resumed.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        val fragment = CheckoutStep2Fragment()
        // The fragment is added without a container, and its lifecycle is capped at STARTED, so it
        // never resumes.
        activity.supportFragmentManager.beginTransaction().add(fragment, "step2")
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // The graph starts on a blank step-3 destination. It holds the fragment's own step-4
            // route and a blank confirmation destination, so only the fragment's navigation is
            // exercised.
            NavHost(navController, startDestination = "checkoutStep3") {
                composable("checkoutStep3") {}
                fragment.addCheckoutStep4Route(this, navController)
                composable(CheckoutConfirmationRoute.route) {}
            }
        }
        // Lets the first composition run so navController is assigned before it is used below.
        idle()
        // The init response's token tok-7 is what the page URL carries in the first test. The "5"
        // becomes the loyalty amount 5.0 the second test reads back from the confirmation state.
        val confirmed = PaymentConfirmationMapper(OrderConfirmationBffMapper()).transform(
            PaymentConfirmationMapper.Params.SdpPaymentParams(InitPaymentResponse("order-7", "payline", "tok-7", 42.5), null, "5", false, false)
        )
        // "sub-1" is passed both to the call and to the step-4 navigation. The confirmation state
        // later returns it as subBasketId.
        fragment.handlePaymentConfirmed(
            fragment.checkoutConfirmationParamsViewModel, confirmed, "sub-1", null,
            Step4UrlNavigation(navController, "sub-1"), NavigateToConfirmationAction(navController),
        )
        // The page's web view appears only once step 4 has been composed, after the navigation the
        // call triggers.
        until { webView(activity) != null }
        return Triple(activity, fragment, navController)
    }

    /** The payment page's return, as the page's web view hands it to its client. */
    private fun WebView.returnTo(url: String) {
        // Only getUrl answers. Any other method returns null, or throws when its result is a
        // primitive, so the client under test must read nothing but the URL.
        val request = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "getUrl") Uri.parse(url) else null
        } as WebResourceRequest
        // Calls the page's client directly through the shadow, as if the web view were following
        // the link.
        shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request)
    }

    @Test
    fun step3sConfirmedPaymentOpensStep4OnThePaymentServicesPageForTheOrdersToken() {
        val (activity, _, navController) = openStep4()

        assertEquals(CheckoutStep4.routeWithParams, navController.currentDestination?.route)
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(com.cysanex.fid.android.R.string.checkout_step4_title)))
        // The step-4 page is loaded with the order's token from the init response as its query.
        assertEquals("http://localhost:8080/sdp/?token=tok-7", shadowOf(webView(activity)).lastLoadedUrl)
    }

    @Test
    fun thePagesReturnConfirmsTheOrderWithTheLoyaltyAmountAndOpensItsConfirmation() {
        // The single enqueued response answers the confirm call that the page's return triggers.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-7","sub_orders":[{"sub_order_id":42,"sub_order_type":"DRIVE",
                "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}"""
            )
        )
        val (activity, fragment, navController) = openStep4()

        webView(activity)!!.returnTo("http://localhost:8080/sdp/confirm/?data=payline-data&token=tok-7")
        until { navController.currentDestination?.route == CheckoutConfirmationRoute.route }

        // takeRequest returns null after 5 seconds with nothing recorded, so the !! fails the test
        // when no confirm call was made. The body must carry both values of the return URL's
        // query.
        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("payline-data") && body.contains("tok-7"))
        assertEquals(CheckoutConfirmationRoute.route, navController.currentDestination?.route)
        val state = fragment.checkoutConfirmationParamsViewModel.getState()!!
        assertEquals("order-7", state.orderConfirmation?.orderId)
        // 5.0 comes from the "5" passed to the mapper in openStep4, not from the server's
        // response.
        assertEquals(5.0, state.orderConfirmation?.fendaLixAmount!!, 0.0)
        assertEquals("sub-1", state.subBasketId)
    }

    @Test
    fun aRefusedPaymentOpensTheConfirmationWithTheRefusalForTheOrder() {
        // A 500 on the confirm call is the refusal this test expects to be mapped.
        server.enqueue(MockResponse().setResponseCode(500))
        val (activity, fragment, navController) = openStep4()

        webView(activity)!!.returnTo("http://localhost:8080/sdp/confirm/?data=payline-data&token=tok-7")
        until { navController.currentDestination?.route == CheckoutConfirmationRoute.route }

        assertEquals(CheckoutConfirmationRoute.route, navController.currentDestination?.route)
        val state = fragment.checkoutConfirmationParamsViewModel.getState()!!
        assertEquals(PaymentErrorType.PAYMENT_GENERIC_ERROR, state.paymentErrorType)
        assertEquals(null, state.orderConfirmation)
        // On failure, errorMessage holds the order id from the init response.
        assertEquals("order-7", state.errorMessage)
    }

    @Test
    fun step3sTermsLinkOpensTheTermsOfSaleTheServerGives() {
        // Needed even without step 4: the cgv factory and the fragment's environment come from
        // here.
        setUp()
        server.enqueue(MockResponse().setBody("""{"title":"CGV","blocks":[{"title":"Conditions générales de vente","description":"<p>Article 1</p>"}]}"""))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "checkoutStep3") {
                composable("checkoutStep3") {}
                // CheckoutStep3CgvRouteContent returns a composable lambda, which is invoked with
                // the NavGraphBuilder scope and the back-stack entry.
                composable("cgv") { entry -> CheckoutStep3CgvRouteContent(navController)(this, entry) }
            }
        }
        idle()

        // The navigation action is built on this controller and invoked at once.
        CheckoutStep2NavigateToCgv(navController)()
        // The check returns false until a web view exists, and then keeps polling until the loaded
        // HTML holds the block's description.
        until { shadowOf(webView(activity) ?: return@until false).lastLoadDataWithBaseURL?.data.orEmpty().contains("Article 1") }

        assertEquals("/utilities/legal_pages/checkout_cgv", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // Each block is rendered as its title in an h1, followed by its description's HTML
        // unchanged.
        assertTrue(shadowOf(webView(activity)).lastLoadDataWithBaseURL.data.contains("<h1>Conditions générales de vente</h1><p>Article 1</p>"))
    }

    private companion object {
        /**
         * Static, because the nested host classes hold no reference to the test instance, and Hilt
         * reaches them only through the proxies.
         */
        var environment: AppEnvironment? = null
        var step4: (() -> CheckoutStep4ViewModel)? = null
        var cgv: (() -> CheckoutCgvViewModel)? = null
        /**
         * Each view model class that Hilt's factory may build is mapped to true.
         */
        val keys = mapOf<Class<*>, Boolean>(
            CheckoutStep4ViewModel::class.java to true,
            CheckoutConfirmationParamsViewModel::class.java to true,
            CheckoutCgvViewModel::class.java to true,
        )
    }
}
