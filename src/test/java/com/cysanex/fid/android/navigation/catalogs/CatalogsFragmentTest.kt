/*
 * Hosts CatalogsFragment in a bare activity whose Hilt component is hand-made from reflection
 * proxies. The activity answers Hilt's entry points, Component injects the fragment's fields, and
 * ViewModels builds the view models from a map that setUp fills with real use cases and a real
 * repository over a MockWebServer. setUp must run before the activity is built, because injection
 * and view-model creation read the companion's handler and viewModels, and tearDown nulls them
 * again. The screen is read through Compose semantics: nodes() pumps the looper and collects the
 * tree, waitFor polls for a text, and tap clicks its nearest clickable ancestor.
 */
package com.cysanex.fid.android.navigation.catalogs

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
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.R
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogActionUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsDetailsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCategoriesUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.app.event.SnackbarEvent
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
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
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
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
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The catalogues (CatalogsFragment): it opens on the chosen store's catalogues, a current one opens on its pages and
 * departments, and a department's product list shows the products the products service gives for the drive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CatalogsFragmentTest.HostApplication::class, qualifiers = "w411dp-h3000dp")
class CatalogsFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Only this one entry point is implemented, and it returns an empty set for the flag.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment, and its view models are made with their real use cases. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * The theme is set before super.onCreate so the fragment's views resolve the app's
         * attributes.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_OneApp)
            super.onCreate(savedInstanceState)
        }

        /**
         * One proxy implements all three entry points. Any other method ends in error(name), so an
         * unexpected lookup fails the test and names itself.
         */
        override fun generatedComponent(): Any {
            // The proxy is created with this class's loader.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // Object's hashCode, equals and toString also go through the handler, so they are
            // answered here. getViewModelKeys marks every class in viewModels as a Hilt view
            // model, and it throws if setUp has not run.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> viewModels!!.keys.associateWith { true }
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * The fragment is ignored, and each build returns a new Component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * This one object is the fragment component, the injector that CatalogsFragment's base
         * calls, and the entry point its default view-model factory reads.
         */
        private class Component : FragmentComponent, GeneratedComponent, CatalogsFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectCatalogsFragment(catalogsFragment: CatalogsFragment) {
                // The navigator and fragment utility are none() proxies, so any call on them
                // returns null.
                CatalogsFragment_MembersInjector.injectNavigator(catalogsFragment, none())
                CatalogsFragment_MembersInjector.injectFragmentUtil(catalogsFragment, none())
                // handler is set by setUp, and !! throws if the fragment is injected first.
                CatalogsFragment_MembersInjector.injectCatalogAnalyticsHandler(catalogsFragment, handler!!)
                // The same argsRepository is given to CatalogsDetailsViewModel and
                // CatalogDepartmentPlpViewModel, so the fragment and both view models share one
                // instance.
                CatalogsFragment_MembersInjector.injectCatalogsArgsRepository(catalogsFragment, argsRepository)
                // This bus never emits and drops every posted snackbar.
                CatalogsFragment_MembersInjector.injectSnackbarEventBus(catalogsFragment, object : SnackbarEventBus {
                    override fun getEvents() = emptyFlow<Nothing>()
                    override fun postSnackbar(event: SnackbarEvent) = Unit
                })
            }

            /**
             * The same keys and builder as the activity's entry point, so the fragment's view
             * models come from the same map.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels!!.keys.associateWith { true }, ViewModels())
        }

        /**
         * Hilt passes the SavedStateHandle before build(), and the built component keeps using
         * that stored handle.
         */
        private class ViewModels : ViewModelComponentBuilder {
            private var handle: SavedStateHandle? = null
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = also { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            /**
             * A new component is built for each view model's creation, with the handle passed in
             * just before.
             */
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Each Provider calls its maker with the stored handle, so every get() makes a
                    // new view model. It throws if build() ran before savedStateHandle().
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        viewModels!!.mapValues { (_, make) -> Provider<ViewModel> { make(handle!!) } }

                    // No assisted view models are provided.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both Retrofit instances in setUp use this server's root, so every catalogue call is answered
     * by the dispatcher below.
     */
    private val server = MockWebServer()
    /**
     * Each entry is "METHOD path" in arrival order. The lists are printed in failure messages.
     */
    private val requests = mutableListOf<String>()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out the query string, so query parameters don't change which
                // body is served.
                val path = request.requestUrl!!.encodedPath
                requests += "${request.method} $path"
                // The catalogue list comes from the store's path, the details from catalogue T1's
                // id, and then the categories and the products. Any other path gets 404.
                return when (path) {
                    "/stores/0261" -> MockResponse().setBody(CATALOGUES)
                    "/T1" -> MockResponse().setBody(DETAILS)
                    "/ecatalogues/categories" -> MockResponse().setBody(DEPARTMENTS)
                    "/products/catalog" -> MockResponse().setBody(PRODUCTS)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * This stays null until the test builds the activity.
     */
    private var controller: ActivityController<HostActivity>? = null

    @After
    fun tearDown() {
        // Safe calls cover a test that failed before the activity was built.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The companion's handler and viewModels are reset so no later test reuses this test's
        // objects.
        handler = null
        viewModels = null
        server.shutdown()
    }

    /**
     * Fills the companion's handler and viewModels, so it must run before the activity is built.
     */
    private fun setUp() {
        // The drive's facilityServiceId matches the facility_service_id of the offers in PRODUCTS.
        val drive = StoreService(id = "294", facilityServiceId = "0261-294-6")
        // The store's id is the one the dispatcher serves under /stores/0261.
        val store = Store(id = "0261", name = "Carrefour Lille", storeServices = listOf(StoreService(id = "151"), drive))
        // No token is given to the remote source.
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token? = null
        }
        // The Gson instance serves the store-management and catalogue services, and the kotlinx
        // one serves the products service. ignoreUnknownKeys skips fields the models lack, and
        // explicitNulls = false lets absent nullable fields decode as null.
        val gson = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val kotlinx = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType())).build()
        // The same kotlinx products service is passed both as productsBffApiService and as api.
        val remote = CatalogsRemoteDataBffSource(
            productsBffApiService = kotlinx.create(BffProductsManagementApi::class.java),
            storeManagementApi = gson.create(CatalogBffStoreManagementApiService::class.java),
            api = kotlinx.create(BffProductsManagementApi::class.java),
            getCrfAnniversaryFieldsUseCase = object : GetCrfAnniversaryFieldsUseCase {
                // No anniversary fields are returned.
                override suspend fun invoke() = null
            },
            catalogApiService = gson.create(CatalogApiService::class.java),
            errorReporter = ParsingErrorReporter(),
            tokenProvider = tokens,
        )
        // A real repository and real local caches, so the served JSON goes through the app's own
        // parsing and caching.
        val repository = CatalogRepositoryImpl(remote, CatalogsLocalDataSource(context, CatalogsCategoriesCache(), CatalogsProductDetailCache()))
        // The categories and product-list use cases see the store with its drive chosen.
        val selection = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(store, drive))
        }
        val oneAds = object : GetOneAdItemsConsolidatedFlowUseCase {
            // The ads flow gives one successful empty list.
            override suspend fun invoke(param: GetOneAdItemsConsolidatedFlowUseCase.Param) = flowOf(Result.success(emptyList<Nothing>()))
        }
        // Two tracker proxies record event names, while the product-details analytics is built
        // from real classes.
        handler = CatalogAnalyticsHandler(tracker(), productDetailsAnalytics(selection), tracker())
        // One maker per view-model class, called by ViewModels' providers with the
        // SavedStateHandle Hilt gives.
        viewModels = mapOf(
            CatalogsViewModel::class.java to { _: SavedStateHandle ->
                CatalogsViewModel(
                    object : domain.usecases.ServiceFlowFunction {
                        // The list's view model sees the store with no service chosen, unlike
                        // selection above.
                        override suspend fun invoke() = flowOf(ServiceSelection(store, null))
                    },
                    object : domain.usecases.SetStoreService {
                        // Setting a store service always succeeds.
                        override suspend fun invoke(params: domain.usecases.SetStoreService.Param) = Result.success(Unit)
                    },
                    object : domain.usecases.StoreFlowFunction {
                        // The store flow emits the same store once.
                        override suspend fun invoke() = flowOf(store)
                    },
                    oneAds,
                    object : RefreshUserInteractor {
                        // The user refresh always succeeds.
                        override suspend fun invoke() = Result.success(Unit)
                    },
                    CatalogsGetCatalogsListUseCase(repository),
                    CatalogPreferencesStorage(context),
                    CatalogsGetCatalogActionUseCase(),
                    none(),
                    object : BasketSuspendLookup {
                        // The basket holds nothing the store lacks.
                        override suspend fun invoke(reference: String) = Result.success(BasketSwitchSimulation(emptyList()))
                    },
                    none(),
                )
            },
            CatalogsDetailsViewModel::class.java to { handle: SavedStateHandle ->
                CatalogsDetailsViewModel(
                    handle,
                    CatalogsGetCatalogsDetailsUseCase(repository),
                    CatalogsGetCategoriesUseCase(repository, LogicPerformance(FirebasePerformance.getInstance()), selection),
                    argsRepository,
                    object : OneAdTrackingUseCase {
                        // Ad tracking always succeeds.
                        override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit)
                    },
                    oneAds,
                )
            },
            CatalogDepartmentPlpViewModel::class.java to { handle: SavedStateHandle ->
                CatalogDepartmentPlpViewModel(
                    argsRepository,
                    none<AddOfferToBasket>(),
                    CatalogsGetCatalogPlpUseCase(
                        repository,
                        selection,
                        object : ObserveListBasketUseCase {
                            // The baskets observed are empty.
                            override suspend fun invoke() = flowOf(emptyList<com.cysanex.fid.android.domain.models.basket.Basket>())
                        },
                        object : ObserveSyncingInBasketUseCase {
                            // The set of products syncing in the basket is empty.
                            override suspend fun invoke() = flowOf(emptySet<com.cysanex.fid.android.domain.models.product.Gtin>())
                        },
                    ),
                    CatalogsLoadMorePlpUseCase(repository, selection),
                    none(),
                    none(),
                    selection,
                    none(),
                    handle,
                )
            },
        )
    }

    /**
     * Built from real analytics classes over the library singletons, with none() where a
     * dependency isn't reached.
     */
    private fun productDetailsAnalytics(selection: GetServiceSelectionUseCase) = ProductDetailsAnalytics(
        AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), selection, none(), context),
            OneTrackAnalyticsDispatcher(none(), selection, none(), ApplicationBuildInfo(context), context),
        ),
        context,
        AppsFlyerTrackingManager(
            AppsFlyerLib.getInstance(), none(), context,
            AppEnvironment(context, object : AppInformationProvider {
                // The application id given to the environment check.
                override fun getApplicationId() = "com.cysanex.fid.android"
                // The build type given to the environment check.
                override fun getBuildType() = "debug"
            }),
        ),
    )

    /**
     * Each of the 20 rounds moves the looper's clock by 50 ms and sleeps 10 ms. That is one second
     * of clock and about 200 ms of real time for the server's answers to come back on other
     * threads.
     */
    private fun nodes(): List<SemanticsNode> {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        // Depth-first search for the first view that implements ViewRootForTest; only that first
        // root is read.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Measuring and laying out first makes the semantics tree match the latest state. The
        // unmerged tree keeps each text as its own node.
        return listOfNotNull(root(controller!!.get().window.decorView)).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * A node's Text values are joined with ", ", and a node with no text gives "".
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** The screen's texts once it shows [text] (waiting up to five seconds). */
    private fun waitFor(text: String): List<SemanticsNode> {
        // A five-second limit in real time.
        val end = System.currentTimeMillis() + 5_000
        var shown = nodes()
        // Each nodes() call pumps the looper again, so the loop ends as soon as the text appears.
        while (shown.none { it.text() == text } && System.currentTimeMillis() < end) shown = nodes()
        // On failure the message lists the texts shown and the requests served.
        assertTrue("$text not in ${shown.map { it.text() }}; asked: $requests", shown.any { it.text() == text })
        return shown
    }

    /** Taps the node with the text: the text is a child of what carries the click. */
    private fun List<SemanticsNode>.tap(text: String) {
        // This takes the first node whose text matches exactly. waitFor has already asserted that
        // one exists.
        val node = first { it.text() == text }
        // The text sits in a child node, so the walk climbs parents until one carries OnClick.
        // first throws if no ancestor has one.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theCataloguesOpenOnTheListAndADepartmentShowsItsProductsFromTheProductsService() {
        // setUp runs before the activity exists, because the fragment's injection reads what it
        // fills.
        setUp()
        // The store tab is chosen before the fragment is added, so it opens on the store's
        // catalogues.
        CatalogsFragmentArgs.selectTab(CatalogsFragmentArgs.CatalogTab.STORE)
        // No intent is passed.
        controller = Robolectric.buildActivity(HostActivity::class.java, null).setup()
        // commitNow adds the fragment at once, so its injection and view models run before the
        // first nodes() call.
        controller!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, CatalogsFragment()).commitNow()

        // The list: the store's catalogues; a current one opens on its pages.
        waitFor("Foire aux vins").tap("Foire aux vins")
        // Its departments (a current catalogue of a store with a drive), one of which opens its product list.
        waitFor(context.getString(R.string.catalog_details_department_tab_title)).tap(context.getString(R.string.catalog_details_department_tab_title))
        // The only department served in DEPARTMENTS.
        waitFor("Vins rouges").tap("Vins rouges")

        // Both titles come from PRODUCTS, and waiting for the first one means the list has loaded.
        val shown = waitFor("Bordeaux rouge").map { it.text() }
        assertTrue(shown.toString(), "Côtes du Rhône" in shown)
        // Categories and products are fetched with POST. containsAll ignores order and repeated
        // calls.
        assertTrue(requests.toString(), requests.containsAll(listOf("GET /stores/0261", "GET /T1", "POST /ecatalogues/categories", "POST /products/catalog")))
        // The catalogue tap must reach the analytics handler's tracker.
        assertTrue(tracked.toString(), "sendEventCatalogClicked" in tracked)
    }

    /**
     * The Hilt classes are nested, not inner, classes, so they can't reach the test instance. The
     * companion holds what they share with it.
     */
    private companion object {
        /**
         * One args repository for the whole class, shared by the fragment and the view models.
         */
        val argsRepository = CatalogsArgsRepository()
        var handler: CatalogAnalyticsHandler? = null
        var viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel>? = null
        /**
         * Every event name from both tracker proxies, in call order.
         */
        val tracked = mutableListOf<String>()

        /** A dependency this job does not call (lookups answer nothing). */
        inline fun <reified T> none(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.firstOrNull()
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> null
                }
            } as T

        /** The pages' analytics: the names of the events sent. */
        inline fun <reified T> tracker(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.firstOrNull()
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "tracker"
                    else -> {
                        // Any other call is recorded under its method name.
                        tracked += method.name
                        // String-returning methods get "" and every other method gets null.
                        if (method.returnType == String::class.java) "" else null
                    }
                }
            } as T

        /**
         * One trending catalogue. Its id T1 is the path the dispatcher answers with DETAILS.
         */
        const val CATALOGUES = """{"data":{
            "trending_catalogs":[{"id":"T1","name":"Foire aux vins","store_format":"hyper"}],
            "upcoming_catalogs":[],"magazines":[]},"metadata":null}"""

        /**
         * The end date lies far ahead, so the catalogue counts as current. Its one page has zones
         * with the two product EANs that PRODUCTS returns.
         */
        const val DETAILS = """{"data":{"catalog":{
            "information":{"id":"T1","name":"Foire aux vins","store_format":"hyper","end_publication_date":"2099-12-31T08:00:00"},
            "page_count":1,
            "pages":[{"id":"p1","preview_url":"p1.png","zoom_url":"p1-zoom.png","width":100,"height":140,
                      "zones":[{"product_master_ean":"3560070000011"},{"product_master_ean":"3560070000028"}]}]}},"metadata":null}"""

        /**
         * A single level-1 category, shown as the department tapped in the test.
         */
        const val DEPARTMENTS = """{"data":[{"category":{"id":"D1","name":"Vins rouges","level":1}}]}"""

        /**
         * One drive offer on the drive's facility service id, priced 599 at scale 2, that is 5.99.
         */
        fun product(gtin: String, title: String) =
            """{"product":{"gtin":"$gtin","title":"$title","offers":[{"cdbase":"c-drive","facility_service_id":"0261-294-6",
            "channel_type":"DRIVE_CLCV","availability":"AVAILABLE","prices":{"sale_price":{"unscaled_amount":599,"scale":2}}}]}}"""

        /**
         * Two products whose GTINs match the page's zones. The metadata gives one page out of one,
         * so nothing is left to load.
         */
        val PRODUCTS = """{"data":{"products":[${product("3560070000011", "Bordeaux rouge")},${product("3560070000028", "Côtes du Rhône")}]},
            "metadata":{"current_page":0,"total_pages":1,"total_results":2}}"""
    }
}
