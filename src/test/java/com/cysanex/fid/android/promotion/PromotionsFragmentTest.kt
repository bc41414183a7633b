/*
 * Runs the promotions fragment in a Robolectric activity whose dependency-injection entry points
 * are answered by hand-built objects, so the page's view models are created directly against a
 * MockWebServer. The server records every request path. It returns the promotions picked for a
 * store_service key only to requests that carry an Authorization header, an empty coupon list for
 * coupon requests, and 404 for anything else. Each test opens the page through the promotions
 * navigation graph, then polls the Compose semantics tree for texts and clicks nodes by their
 * text. State that outlives a test instance (server, recorded paths, contextualization repository,
 * online flag) lives in the companion, and tearDown resets it.
 */
package com.cysanex.fid.android.promotion

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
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
import androidx.navigation.fragment.NavHostFragment
import app.catalog2.CatalogSection
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsListUseCase
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.promotion.data.repository.PromoProductsRepositoryImpl
import com.cysanex.fid.android.promotion.domain.usecases.GetCategoryProductsUseCase
import com.cysanex.fid.android.promotion.domain.usecases.GetDefaultPromotionProductsUseCase
import com.cysanex.fid.android.promotion.domain.usecases.GetPromotionProductsUseCase
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics
import com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.contextualization.data.repository.ContextualizationRepositoryImpl
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveContextualizationTypeUseCase
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveIsStoreMainServiceUseCase
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetFromPromotionsUseCase
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetIsStoreMainServiceUseCase
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.ActivateCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CheckProxiConversionNeededUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.PrintCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Collections
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The promotions page as its fragment shows it: the promotions the products server picks for the
 * contextualized service, and, once the customer switches the contextualization header from the store
 * to the delivery, the delivery's promotions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PromotionsFragmentTest.HostApplication::class, qualifiers = "w411dp-h1600dp")
class PromotionsFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Answers only the fragment context-fix entry point the fragment base asks the application
         * for, with no flags set.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the page; the page's navigation entry and the fragment make the view models. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that views the page inflates can resolve
            // the app theme's attributes.
            setTheme(R.style.Theme_OneApp)
            super.onCreate(savedInstanceState)
        }

        /**
         * Answers three entry points. One builds the fragment component that injects
         * PromotionsFragment. The other two supply the view model keys and the view model
         * component builder that Hilt's view model factory reads when the fragment asks for a view
         * model.
         */
        override fun generatedComponent(): Any =
            object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
                override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder()
                // The keys name the same three classes that the view model map in ViewModels can
                // build.
                override fun getViewModelKeys(): Map<Class<*>, Boolean> = promotionsPageViewModels
                override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModels()
            }

        /**
         * Ignores the fragment it is given, so every fragment gets a fresh Component with the same
         * injections.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        private class Component :
            FragmentComponent,
            GeneratedComponent,
            PromotionsFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Fills the fragment's fields one by one. The navigator and analytics are proxies from
             * fake that answer every call with null. SetFromPromotionsUseCase wraps the
             * companion's contextualization repository, so the fragment writes to the same
             * repository the view model reads.
             */
            override fun injectPromotionsFragment(promotionsFragment: PromotionsFragment) {
                PromotionsFragment_MembersInjector.injectNavigator(promotionsFragment, fake { _, _ -> null })
                PromotionsFragment_MembersInjector.injectSetFromPromotionsUseCase(promotionsFragment, SetFromPromotionsUseCase(contextualization))
                PromotionsFragment_MembersInjector.injectProductPlpAnalytics(promotionsFragment, fake { _, _ -> null })
                PromotionsFragment_MembersInjector.injectFacetAnalytics(promotionsFragment, fake { _, _ -> null })
                PromotionsFragment_MembersInjector.injectPerformance(promotionsFragment, ListPerformance(FirebasePerformance.getInstance()))
                PromotionsFragment_MembersInjector.injectCouponsAnalytics(promotionsFragment, fake { _, _ -> null })
            }

            /**
             * InternalFactoryFactory's constructor is not public, so it is reached by reflection.
             * It is given the same key map and a new ViewModels builder.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(promotionsPageViewModels, ViewModels())
        }

        private class ViewModels : ViewModelComponentBuilder {
            /**
             * The saved-state handle and the lifecycle are accepted and dropped, because none of
             * the view models built below takes either.
             */
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Each provider builds a new view model, with new repositories and Retrofit
                    // clients pointed at the server running when it is called.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
                        PromotionsViewModel::class.java to Provider<ViewModel> { promotionsViewModel() },
                        CouponsInStoreViewModel::class.java to Provider<ViewModel> { inStoreViewModel() },
                        CouponsOnlineViewModel::class.java to Provider<ViewModel> { onlineViewModel() },
                    )

                    // None of these view models uses assisted injection, so the assisted map is
                    // empty.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * One controller per test instance: openPage's setup() creates, starts and resumes the
     * activity, and tearDown pauses, stops and destroys it.
     */
    private val controller = Robolectric.buildActivity(HostActivity::class.java)

    @After
    fun tearDown() {
        // The activity is destroyed first and the main looper idled next, so queued main-thread
        // work runs before the choreographer is unpaused.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Undoes openPage's pause. The setting is static, so without this it would carry into
        // other tests.
        ShadowChoreographer.setPaused(false)
        // The port is fixed, so this server must be shut down before the next test starts one on
        // the same port.
        server.shutdown()
        System.clearProperty("telverio.baseUrl")
        // The recorded paths and the online flag live in the companion and outlive this instance.
        // Resetting them keeps each test independent of the order tests run in.
        requests.clear()
        online = true
    }

    private fun openPage(): HostActivity {
        // The server must run before the activity starts, because the view models build their
        // Retrofit clients from its URL when the fragment asks for them.
        startServer()
        // The page's loading placeholders animate for ever: an unpaused choreographer moves the clock on each frame it
        // asks for, so the main looper would never run out of due frames. Paused, a frame comes as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // The customer last chose the store, which leads the page.
        runBlocking { SetIsStoreMainServiceUseCase(contextualization)(true) }
        // setup() takes the activity through create, start and resume, and get() returns the
        // instance.
        val activity = controller.setup().get()
        val host = NavHostFragment()
        // commitNow adds the host at once, so its navController exists when the next line sets the
        // graph.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The bottom bar's promotions tab: its graph opens the page.
        host.navController.setGraph(R.navigation.promotions_graph)
        return activity
    }

    @Test
    fun theServersPromotionsAreShownAndSwitchingToTheDeliveryReloadsThem() {
        // Offers the store first and starts the server, then opens the page.
        val activity = openPage()

        // The store leads the page, so its drive's promotions load first.
        var shown = awaitTexts(activity) { "Beurre doux" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Beurre doux", "Lait demi-écrémé", "Hyper Rennes")))
        // The store's request names both the store code and its drive's service, 0842-151-6, which
        // is the first key of promotions and so yields the milk and the butter.
        assertTrue(requests.toString(), requests.any { "hub_promo?store_code=0842&store_service=0842-151-6" in it })

        // The header opens its menu, which offers the delivery to the customer's address; choosing it reloads the page.
        click(activity, "Hyper Rennes")
        // The delivery entry exists only once the header's menu is open, so the test waits for it
        // before clicking.
        awaitTexts(activity) { DELIVERY_LABEL in it }
        click(activity, DELIVERY_LABEL)
        // Waits both for the delivery's products and for the store's products to be gone, so the
        // check cannot pass on a screen that is still mid-reload.
        shown = awaitTexts(activity) { "Chocolat noir" in it && "Beurre doux" !in it }
        assertTrue(shown.toString(), "Chocolat noir" in shown && "Café moulu" in shown && "Beurre doux" !in shown)
        // After the switch, the header shows the delivery address in place of the store name.
        assertTrue(shown.toString(), DELIVERY_LABEL in shown)
        // The delivery's request names only its service, 0850-900-1, the second key of promotions,
        // with no store_code.
        assertTrue(requests.toString(), requests.any { "hub_promo?store_service=0850-900-1" in it })
    }

    @Test
    fun offlineThePageShowsItsNetworkErrorAndItsRetryLoadsThePromotionsOnceOnline() {
        // Must be set before the page opens, because promotionsViewModel reads it once while
        // building its ConnectionManager.
        online = false
        val activity = openPage()

        val retry = activity.getString(R.string.promotions_error_button)
        var shown = awaitTexts(activity) { retry in it }
        // The title and the retry button both come from string resources, so the check follows the
        // current translations.
        assertTrue(shown.toString(), activity.getString(R.string.promotions_error_network_title) in shown && "Beurre doux" !in shown)
        // While offline, no promotions request reached the server at all.
        assertTrue(requests.toString(), requests.none { it.startsWith("/products/hub_promo") })

        // Announces a network on every callback registered with the shadow ConnectivityManager,
        // including those registered by the page's ConnectionManager.
        connect()
        // The retry is clicked only after the network is announced, so the reload it starts can
        // reach the server.
        click(activity, retry)
        shown = awaitTexts(activity) { "Beurre doux" in it }
        assertTrue(shown.toString(), "Beurre doux" in shown && retry !in shown)
    }

    private fun startServer() {
        // A new server for each test, because the previous one was shut down in tearDown.
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A missing path becomes an empty string, which matches no prefix and gets a 404.
                val path = request.path.orEmpty()
                // requests is a synchronized list because dispatch runs on the server's threads
                // while the test reads the list on its own thread.
                requests.add(path)
                // The first matching branch wins, so the authorized promotions branch must come
                // before the unauthorized one. Example: an authorized
                // "/products/hub_promo?store_service=0850-900-1" matches the second key and
                // returns the chocolate and the coffee; an unknown service returns an empty data
                // array.
                return when {
                    // The promotions picked for the customer (with a token); the store's default ones (none here).
                    path.startsWith("/products/hub_promo") && request.getHeader("Authorization") != null ->
                        products(promotions.entries.firstOrNull { "store_service=${it.key}" in path }?.value.orEmpty())
                    path.startsWith("/products/hub_promo") -> products(emptyList())
                    // Coupon requests get an empty coupon list and an expiring-soon count of 0.
                    path.startsWith("/customers/me/loyalty_card/coupons") ->
                        MockResponse().setBody("""{"data":{"coupons":[],"bff_additional_informations":{"coupons_expiring_soon_count_total":0}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The stories SDK builds its client once per run from the first base URL it is given: the same port as its own tests.
        server.start(STORIES_PORT)
        // tearDown clears this property after each test.
        System.setProperty("telverio.baseUrl", server.url("/").toString())
    }

    /**
     * Walks the view tree depth first and takes the first ViewRootForTest it finds. It measures
     * and lays that root out so the semantics reflect pending changes, then returns all of its
     * unmerged semantics nodes. Before any Compose view exists, the list is empty.
     */
    private fun roots(activity: FragmentActivity): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(activity.window.decorView)).flatMap {
            it.measureAndLayoutForTest()
            it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        }
    }

    /**
     * A node's Text property is a list of annotated strings; a node without the property yields an
     * empty list.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The node's own texts followed by those of all its descendants, so a clickable container can
     * be matched by text that sits on a child node.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }

    /** Clicks the innermost clickable element that shows [text]. */
    private fun click(activity: FragmentActivity, text: String) {
        // With unmerged semantics, both a clickable container and a clickable element inside it
        // can hold the text, so the match with the fewest texts in total is the innermost. minBy
        // throws if nothing matches, and the !! throws if there is no action; either one fails the
        // test.
        roots(activity).filter { SemanticsActions.OnClick in it.config && text in it.allTexts() }
            .minBy { it.allTexts().size }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round moves the paused main looper on by 50
     * ms, which lets the paused choreographer deliver frames, then sleeps 10 ms so the server and
     * background work can progress. The last texts are returned even on timeout, so the caller's
     * assertion message shows what was on screen.
     */
    private fun awaitTexts(activity: FragmentActivity, until: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        // Reads only each node's own texts: roots already lists every node, so allTexts here would
        // repeat child texts.
        var texts = roots(activity).flatMap { it.texts() }
        while (!until(texts) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            texts = roots(activity).flatMap { it.texts() }
        }
        return texts
    }

    companion object {
        /**
         * Fixed because the stories SDK keeps the first base URL it is given for the whole run.
         */
        private const val STORIES_PORT = 47123
        /**
         * Equals the text the header shows for the delivery, built from the address that
         * GetUserAddressUseCase returns below.
         */
        private const val DELIVERY_LABEL = "12 rue de la Paix, 35000 Rennes"

        /**
         * Reassigned by startServer in every test; retrofit() reads this field whenever a view
         * model is built.
         */
        private var server = MockWebServer()
        private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

        /** The promotions the products server picks, by store service: the store's drive and the home delivery. */
        private val promotions = mapOf(
            "0842-151-6" to listOf("3560070" to "Lait demi-écrémé", "3560071" to "Beurre doux"),
            "0850-900-1" to listOf("3560080" to "Chocolat noir", "3560081" to "Café moulu"),
        )

        /**
         * One repository shared by the fragment's use case, the view model's chains and openPage.
         * It lives for the whole run, so openPage sets the store first again before each test.
         */
        private val contextualization = ContextualizationRepositoryImpl()

        /** Whether the device has a network when the page's view model starts. */
        private var online = true

        /**
         * ShadowNetwork.newInstance(1) makes a network with netId 1 to pass to onAvailable.
         */
        private fun connect() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        /**
         * Every class listed here must also have a provider in the view model map in ViewModels.
         */
        private val promotionsPageViewModels: Map<Class<*>, Boolean> = mapOf(
            PromotionsViewModel::class.java to true,
            CouponsInStoreViewModel::class.java to true,
            CouponsOnlineViewModel::class.java to true,
        )

        /** The physical store, with its drive, and the chosen home delivery. */
        private val store = Store(
            id = "0842", name = "Hyper Rennes", banner = "HYPER",
            storeServices = listOf(StoreService(wlecService = "PICKING_DRIVE", facilityServiceId = "0842-151-6", storeServiceType = StoreServiceType.Drive)),
        )
        /**
         * The delivery keeps the same store, but its service is the Clcv service 0850-900-1, the
         * second key of promotions.
         */
        private val delivery = ServiceSelection(store, StoreService(facilityServiceId = "0850-900-1", storeServiceType = StoreServiceType.Clcv))

        /**
         * Builds a dynamic proxy for the interface T. equals, hashCode and toString are answered
         * by identity and by the type's simple name, so a proxy can sit in collections or be
         * logged. Every other call goes to answer with the method name and its arguments, or an
         * empty array when there are none.
         */
        private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> T::class.java.simpleName
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T

        /**
         * Wraps each pair in a product entry. Example: one pair ("3560070", "Lait demi-écrémé")
         * gives {"data":[{"product":{"gtin":"3560070","title":"Lait
         * demi-écrémé",…},"promotion_recommendation_product":null}]}, and an empty list gives
         * {"data":[]}.
         */
        private fun products(products: List<Pair<String, String>>) = MockResponse().setBody(
            products.joinToString(",", """{"data":[""", "]}") { (gtin, title) ->
                """{"product":{"gtin":"$gtin","title":"$title","brand":"Marque","packaging":"1 pièce"},"promotion_recommendation_product":null}"""
            }
        )

        /**
         * Each call builds a new client against the current server's root. ignoreUnknownKeys lets
         * the responses carry fields the models do not declare.
         */
        private fun retrofit(): Retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()

        private val tokens = object : TokenProvider {
            // The same token for every call; the server returns picked promotions only to requests
            // that carry an Authorization header.
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }

        private val physicalStore = object : ObservePhysicalStoreUseCase {
            // Emits the one store and then completes, so the physical store never changes during a
            // test.
            override suspend fun invoke(): Flow<Store> = flowOf(store)
        }

        private val serviceSelection = object : ObserveServiceSelectionUseCase {
            // Emits the one delivery and then completes; the page leads with the store only while
            // the shared contextualization says so.
            override suspend fun invoke(): Flow<ServiceSelection> = flowOf(delivery)
        }

        /** The page's view model with its promotions and contextualization chains on the servers' stand-in. */
        private fun promotionsViewModel(): PromotionsViewModel {
            // Builds the page's view model and its promotions chain; the repository is shared by
            // the three promotion use cases below.
            val context = RuntimeEnvironment.getApplication()
            // If online is true, connect() runs right after the ConnectionManager is built and
            // announces a network to the callbacks registered by then; otherwise nothing is
            // announced until the test calls connect().
            val promotionsRepository = PromoProductsRepositoryImpl(
                retrofit().create(BffProductsManagementApi::class.java),
                tokens,
                object : GetSlotSliceUseCase {
                    override suspend fun invoke(): Result<String> = Result.success("2B")
                },
                ConnectionManager(context).also { if (online) connect() },
            )
            return PromotionsViewModel(
                object : IsUserConnectedUseCase {
                    // The user is always reported as connected.
                    override suspend fun invoke(): Result<Unit> = Result.success(Unit)
                },
                serviceSelection,
                physicalStore,
                object : GetCatalogsListUseCase {
                    // No catalogs, so the page has no catalog section to show.
                    override suspend fun invoke(param: String) = Result.success(emptyList<CatalogSection>())
                },
                ObserveContextualizationTypeUseCase(
                    serviceSelection,
                    physicalStore,
                    object : GetUserAddressUseCase {
                        // The delivery address, with the DELIVERY category; it is where
                        // DELIVERY_LABEL comes from.
                        override suspend fun invoke(params: GetAddressByCategoryUseCase.Params): Result<Address?> = Result.success(
                            Address(address1 = "12 rue de la Paix", postcode = "35000", city = "Rennes", category = AddressCategory.DELIVERY)
                        )
                    },
                    contextualization,
                ),
                SetIsStoreMainServiceUseCase(contextualization),
                ObserveIsStoreMainServiceUseCase(contextualization),
                GetPromotionProductsUseCase(promotionsRepository),
                GetDefaultPromotionProductsUseCase(promotionsRepository),
                BasketRepository(
                    BasketApiDataSource(
                        retrofit().create(BasketService::class.java),
                        retrofit().create(BffBasketService::class.java),
                        retrofit().create(BffPromoCodeService::class.java),
                        retrofit().create(BffSwitchFacilityService::class.java),
                        object : BasketHeadersProvider {
                            override fun getHeaders(basketId: String?) = emptyMap<String, String>()
                        },
                        tokens,
                    ),
                    object : GetLoyaltyCardNumberUseCase {
                        override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
                    },
                    object : ClearSlotUseCase {
                        override suspend fun invoke() = Result.success(Unit)
                    },
                ),
                object : RemoveProductFromShoppingListUseCase {
                    // error() throws, so if the page ever called this use case, or the two below,
                    // the test would fail.
                    override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
                },
                object : AddProductToShoppingListUseCase {
                    override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
                },
                object : UpdateBasketContentUseCase {
                    override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
                },
                object : GetShoppingListUseCase {
                    // An empty shopping list and, below, no baskets, so no product shows as
                    // already added.
                    override suspend fun invoke(param: RequestType) = Result.success(ShoppingList(ShoppingListMetadata(), emptyList()))
                },
                object : ObserveListBasketUseCase {
                    override suspend fun invoke() = flowOf(emptyList<Basket>())
                },
                AppEnvironment(context, object : AppInformationProvider {
                    // AppEnvironment is given a fixed application id and a debug build type.
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                PromotionsAnalytics.EMPTY,
                object : GetCategoriesUseCase {
                    // No categories, so only the promotions lists fill the page.
                    override suspend fun invoke(): Result<List<ProductCategory>> = Result.success(emptyList())
                },
                GetCategoryProductsUseCase(promotionsRepository),
            )
        }

        /**
         * Each call makes a new coupons repository on a new client against the current server.
         */
        private fun couponsRepository() = CouponsRepositoryImpl(retrofit().create(BffMidFidApiService::class.java), tokens)

        /**
         * The page's in-store coupons view model; the server gives it an empty coupon list.
         */
        private fun inStoreViewModel(): CouponsInStoreViewModel {
            val repository = couponsRepository()
            return CouponsInStoreViewModel(
                GetCouponsInStoreUseCase(repository, LogicPerformance(FirebasePerformance.getInstance())),
                ActivateCouponsUseCase(repository),
                PrintCouponsUseCase(repository),
                physicalStore,
                object : ObserveAccountInfoUseCase {
                    override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
                },
                UpdateCouponDetailsUseCase(repository),
                HiddenCouponsDataStore(RuntimeEnvironment.getApplication()),
                CheckProxiConversionNeededUseCase(
                    object : GetRemoteConfigUseCase {
                        // The remote config string is "[]", which the conversion check parses with
                        // Gson.
                        override suspend fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams) = Result.success("[]")
                    },
                    Gson(),
                ),
            )
        }

        /**
         * The page's online coupons view model; it follows the same service selection as the
         * promotions view model.
         */
        private fun onlineViewModel() = CouponsOnlineViewModel(
            GetCouponsOnlineUseCase(couponsRepository(), LogicPerformance(FirebasePerformance.getInstance())),
            serviceSelection,
            object : ObserveAccountInfoUseCase {
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
            object : GetCachedUserInfoUseCase {
                override suspend fun invoke(): AccountInfo = AccountInfo()
            },
            object : CheckRemoteConfigUseCase {
                // The remote flag this check reads is always off.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            },
        )
    }
}
