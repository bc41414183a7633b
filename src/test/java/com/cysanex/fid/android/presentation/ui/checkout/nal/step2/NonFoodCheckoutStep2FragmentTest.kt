package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.delivery.options.DeliveryDuration
import app.delivery.options.DeliveryOption
import app.delivery.options.StandardDelivery
import app.remoteconfig.PromoCodeConfigEnabledUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import checkoutargs.NonFoodCheckoutStep3ArgsHolder
import com.cysanex.fid.android.R
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.BasketAddPromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetBasketByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetTotalBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemovePromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketSetDeliveryTypeUseCase
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.events.checkout.AppPickupPointProvider
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetProductsInBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckPromoCodeABTestingConfigUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.navigation.AppNavigator
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The non-food checkout's step 2 as the checkout graph opens it (NonFoodCheckoutStep2Fragment on its injector): its view
 * model, shared through the "checkout_step2" graph, shows the sub-basket's delivery, the user's address and total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NonFoodCheckoutStep2FragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class NonFoodCheckoutStep2FragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Answers only the FragmentGetContextFix entry point, so this object can be cast to that
         * interface and to no other entry point interface.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment and makes its view model from the graph entry's handle. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any {
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // Every call on the proxy is routed by method name; any method not listed throws with
            // its name, so an entry point method Hilt starts calling shows up as an error naming
            // it. hashCode, equals and toString are answered by identity so the proxy can be
            // stored in maps and printed, and each builder request returns a fresh instance.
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
         * Ignores which fragment it is given, and each build returns a new Component with no state
         * of its own.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One object serves both as the fragment's generated injector and as the entry point for
         * its default view model factory, so Hilt gets both from the same component.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            NonFoodCheckoutStep2Fragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Reads the companion's analytics with !!, so injection throws if setUp has not run
             * before the fragment attaches.
             */
            override fun injectNonFoodCheckoutStep2Fragment(fragment: NonFoodCheckoutStep2Fragment) {
                NonFoodCheckoutStep2Fragment_MembersInjector.injectNavigator(fragment, AppNavigator())
                NonFoodCheckoutStep2Fragment_MembersInjector.injectAnalytics(fragment, analytics!!)
                // the phone screens' trackers, which the graph hands to its phone routes
                NonFoodCheckoutStep2Fragment_MembersInjector.injectCheckoutPhoneEditAnalytics(fragment, none())
                NonFoodCheckoutStep2Fragment_MembersInjector.injectAnalyticsAccountPhoneUpdateScreen(fragment, none())
            }

            /**
             * Built from the same keys map and a fresh ViewModels builder as the activity proxy,
             * so the fragment's factory also treats NonFoodCheckoutStep2ViewModel as a Hilt view
             * model.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, ViewModels())
        }

        private class ViewModels : ViewModelComponentBuilder {
            /**
             * Starts as an empty handle and is replaced by whatever savedStateHandle receives;
             * build reads it only when the provider is called, so the latest handle set on this
             * builder is the one the view model gets.
             */
            private var handle = SavedStateHandle()
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = also { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(NonFoodCheckoutStep2ViewModel::class.java to Provider<ViewModel> { viewModel!!(handle) })

                    // No assisted view models are offered, so only the plain map entry can be
                    // used.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /** The fragment destinations of the checkout graph, entered without their fragments. */
    @Navigator.Name("fragment")
    class Steps : Navigator<NavDestination>() {
        /**
         * Registered under the name "fragment", this navigator stands in for the fragment
         * navigator, so the checkout graph's fragment destinations inflate as plain destinations
         * and entering them creates no fragment.
         */
        override fun createDestination() = NavDestination(this)
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * ignoreUnknownKeys lets the basket JSON carry fields the models do not declare; with
     * explicitNulls off, a nullable field missing from the JSON, such as the total on the DRIVE-1
     * basket, decodes as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only the baskets list path gets a body; every other request gets a 404, so any other
            // basket call made during the test receives an error response.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("/customers/me/baskets")) MockResponse().setBody(BASKETS)
                else MockResponse().setResponseCode(404)
        }
    }
    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if the test fails
     * before the activity is built.
     */
    private var controller: ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        // The activity is destroyed first and the main looper drained so posted work finishes
        // before the companion fields it may read are cleared.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The companion fields outlive this test instance, so they are reset here to keep one
        // test's view model factory and analytics out of the next.
        analytics = null
        viewModel = null
        // Shuts the mock server down after each test.
        server.shutdown()
    }

    /**
     * Builds a basket repository against the mock server, loads the baskets list into it, then
     * stores the analytics and a view model factory in the companion fields that the hand-built
     * components read.
     */
    private fun setUp() {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val repository = BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // Adds a basket-id header only when an id is given; a null id gives an empty
                    // header map.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                object : TokenProvider {
                    override suspend fun getToken(): Token? = Token("id-token", "access-token")
                },
            ),
            object : GetLoyaltyCardNumberUseCase {
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            },
        )
        // The baskets list screen loaded the user's baskets.
        runBlocking { repository.getBasketsList().getOrThrow() }
        // The collaborators passed as none() throw on any call, so the test fails, naming the
        // method, if sending an event reaches one of them.
        analytics = NonFoodCheckoutStep2Analytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), none(), none(), context),
                OneTrackAnalyticsDispatcher(none(), none(), none(), ApplicationBuildInfo(context), context),
            )
        )
        // 499 cents with code AXS is what the screen shows as "AXS 4,99 €".
        val standard = StandardDelivery(
            priceInCents = 499, code = DeliveryCode.AXS,
            minimumDuration = DeliveryDuration(DeliveryTemporalUnit.OTHER, 2), maximumDuration = DeliveryDuration(DeliveryTemporalUnit.OTHER, 4),
            isDefaultOption = true, freeThresholdInCents = null,
        )
        val address = Address(postcode = "75011", city = "Paris", address1 = "1 rue Oberkampf", category = AddressCategory.DELIVERY)
        // Each call builds a new view model around the shared repository and analytics, using the
        // handle it is given; the fakes answer only for the expected inputs.
        viewModel = { handle ->
            NonFoodCheckoutStep2ViewModel(
                object : DeliveryOptionsInteractor {
                    override suspend fun invoke(params: DeliveryOptionsInteractor.Params): Result<List<DeliveryOption>> =
                        Result.success(listOf(standard).filter { params.basketId == "NAL-1" })
                },
                object : ObserveAccountInfoUseCase {
                    override suspend fun invoke() = flowOf(
                        AccountInfo(email = "jane@example.org", listPhone = listOf(Phone(number = "0600000001", preference = true, code = "33")))
                    )
                },
                BasketSetDeliveryTypeUseCase(repository),
                AppPickupPointProvider(),
                object : GetUserAddressUseCase {
                    override suspend fun invoke(params: GetAddressByCategoryUseCase.Params): Result<Address?> =
                        Result.success(address.takeIf { params.addressCategory == AddressCategory.DELIVERY })
                },
                BasketGetBasketByReferenceUseCase(repository),
                object : AddressTunnelDataProvider {
                    override val addressTunnelDataFlow = MutableSharedFlow<AddressTunnelData>()
                },
                BasketGetTotalBasketNumberUseCase(repository),
                BasketAddPromoCodeUseCase(repository),
                BasketRemovePromoCodeUseCase(repository),
                GetProductsInBasketUseCase(none<GetProductsByGtinsUseCase>()),
                object : GetBasketBonusUseCase {
                    override suspend fun invoke(postalCode: PostalCode, basketType: BasketType) = Result.success(true)
                },
                NonFoodCheckoutStep3ArgsHolder(),
                analytics!!,
                none<RemoteConfigEnabledUseCase>(),
                object : CheckPromoCodeABTestingConfigUseCase {
                    override suspend fun invoke(params: PromoCodeConfigEnabledUseCase.PromoCodeParams) = Result.success(true)
                },
                handle,
            )
        }
    }

    /**
     * Runs 20 rounds, each advancing the main looper's clock by 50 ms and then sleeping 10 ms of
     * real time, so one call moves 1 s of looper time and gives work on other threads at least 200
     * ms to post its results.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Repeats idle until done returns true or 5 s of wall time pass; it does not fail by itself,
     * so the caller must assert afterwards.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) idle()
    }

    private fun texts(activity: AppCompatActivity): List<String> {
        // Searches the view tree depth-first and collects every Compose root view; a non-group
        // view that is not a root contributes nothing.
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Each root is measured and laid out first so its semantics reflect the latest state, then
        // the text of every unmerged node is flattened, one entry per Text value of a node.
        return roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theStepShowsTheSubBasketsDeliveryAddressAndTotalFromItsGraphsViewModel() {
        setUp()
        // The controller is stored before anything else can fail so tearDown still destroys the
        // activity.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        // The baskets list goes on to step 2 with the non-food sub-basket.
        val navController = NavHostController(activity).apply {
            setLifecycleOwner(activity)
            // The view model store lets back-stack entries, including the checkout_step2 graph's,
            // own view model stores for the fragment's graph-scoped view model.
            setViewModelStore(activity.viewModelStore)
            navigatorProvider.addNavigator("fragment", Steps())
            // Making step 2 the start of the checkout subgraph lets setGraph enter it directly,
            // without going through earlier steps.
            val graph = navInflater.inflate(R.navigation.nav_graph_checkout).apply {
                (findNode(R.id.checkout) as NavGraph).setStartDestination(R.id.checkout_step2)
            }
            // The sub-basket id is passed as the graph's start arguments; the fake delivery
            // options answer only for this id.
            setGraph(graph, bundleOf("sub_basket_id" to "NAL-1"))
        }
        // Navigation finds a controller by walking up from a view to a parent that has one set, so
        // the fragment added into this same container can find it.
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, navController)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NonFoodCheckoutStep2Fragment()).commitNow()

        // The phone is expected as "+" and its code 33, then a space and the number.
        val expected = listOf("AXS 4,99 €", "1 rue Oberkampf\n75011 Paris", "jane@example.org", "+33 0600000001")
        var shown = emptyList<String>()
        // shown is reassigned on each poll so the assertions below report the last texts read.
        until { shown = texts(activity); shown.containsAll(expected) }
        assertTrue(shown.toString(), shown.containsAll(expected))
        // The total's unscaled amount 5990 with scale 2 is 59.90 euros, shown as "59,90 €";
        // endsWith is used because the shown text may have more before the amount.
        assertTrue(shown.toString(), shown.any { it.endsWith("59,90 €") })
    }

    private companion object {
        /**
         * The hand-built component classes hold no reference to the test instance, so setUp passes
         * them its analytics and view model factory through these fields.
         */
        var analytics: NonFoodCheckoutStep2Analytics? = null
        var viewModel: ((SavedStateHandle) -> NonFoodCheckoutStep2ViewModel)? = null

        /**
         * Any call on the returned proxy, including toString or hashCode, throws with the method's
         * name.
         */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T
        /**
         * Marks NonFoodCheckoutStep2ViewModel as a Hilt view model, for both the activity proxy
         * and the fragment's factory.
         */
        val keys = mapOf<Class<*>, Boolean>(NonFoodCheckoutStep2ViewModel::class.java to true)

        /**
         * Two baskets are listed; only NAL-1 has the non-food flag and a total, and DRIVE-1 relies
         * on the Json settings to decode without them.
         */
        const val BASKETS = """{"data":{"baskets":[
        {"id":"DRIVE-1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","offers":[{"gtin":"111","quantity":1}]},
        {"id":"NAL-1","type":"BASKET_V4_HOME_DELIVERY_NAL","service_type":"HOME_DELIVERY","is_full_non_food":true,
         "total_monetary_amount_including_taxes":{"currency":"EUR","scale":2,"unscaled_amount":5990},
         "offers":[{"gtin":"222","quantity":2}]}]}}"""
    }
}
