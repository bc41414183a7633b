/*
 * Runs the favourite product detail page under Robolectric, with Hilt's entry points answered by
 * hand instead of by a generated component, so the real view model, repository and analytics
 * classes run against a MockWebServer. HostApplication answers the fragment-context flag lookup.
 * HostActivity's dynamic proxy answers both the fragment component lookup and the view-model
 * factory lookup. The companion holds the analytics and the view-model factory that the test must
 * fill in before the activity starts, and tearDown clears them. The test queues one product
 * response, clears the stored favourites, stores the page arguments and opens the page. It then
 * reads Compose semantics to check the request path and the shown texts, and to check that
 * pressing the heart stores the product.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsAddCatalogFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsFetchCustomerCommentsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsIsFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteListUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemoval
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.app.AppInformationProvider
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A favourite catalogue product's page: the product the products service gives, whose heart keeps it among the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CatalogsFavoriteProductDetailAlFragmentTest.HostApplication::class)
class CatalogsFavoriteProductDetailAlFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * The returned object answers only the context-fix entry point. An empty set of flags
         * leaves Hilt's default behaviour for a fragment's context in place.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the page, and hiltViewModel() gets the page's view model from its saved state. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * One dynamic proxy implements three interfaces. The first is the activity creator entry
         * point, loaded by its binary name; the others are the fragment component builder entry
         * point and the GeneratedComponent marker. The when below dispatches each interface method
         * by its name.
         */
        override fun generatedComponent(): Any {
            // The dollar sign selects the ActivityCreatorEntryPoint interface nested in
            // HiltViewModelFactory.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // hashCode, equals and toString are answered so the proxy can sit in hash maps and be
            // printed. Any other method fails with its own name, so an unexpected Hilt lookup
            // shows up in the test's error.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(CatalogsProductDetailsViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is handed, and each build gives a fresh Component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Stands in for the page's fragment component. It injects the page's members and hands
         * Hilt the factory that turns the view-model key map into view models built by ViewModels.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CatalogsFavoriteProductDetailAlFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Injection happens when the fragment attaches, so analytics must already be set by
             * then or the double bang throws. The navigator is the companion's do-nothing proxy.
             */
            override fun injectCatalogsFavoriteProductDetailAlFragment(catalogsFavoriteProductDetailAlFragment: CatalogsFavoriteProductDetailAlFragment) {
                CatalogsFavoriteProductDetailAlFragment_MembersInjector.injectNavigator(catalogsFavoriteProductDetailAlFragment, navigator)
                CatalogsFavoriteProductDetailAlFragment_MembersInjector.injectProductDetailsAnalytics(catalogsFavoriteProductDetailAlFragment, analytics!!)
            }

            /**
             * The key map marks CatalogsProductDetailsViewModel as a Hilt view model, so a request
             * for it is routed to the map that ViewModels builds rather than to the default
             * factory.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(CatalogsProductDetailsViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * Records the SavedStateHandle that Hilt passes in. The view model then sees the page's
         * arguments, including the id stored under catalog_pdp_args.
         */
        private class ViewModels : ViewModelComponentBuilder {
            /**
             * This empty handle is used only if build runs before savedStateHandle has been
             * called.
             */
            private var handle = SavedStateHandle()
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent {
                // Copied into a local so the provider, which runs later, uses the handle this
                // builder held when it was built.
                val savedState = handle
                return object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(CatalogsProductDetailsViewModel::class.java to Provider<ViewModel> { viewModelOf!!(savedState) })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
            }
        }
    }

    /**
     * Robolectric's application, which is HostApplication because of the Config annotation.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One server per test instance. It gives the product response and records the request so its
     * path can be checked.
     */
    private val server = MockWebServer()

    /**
     * The companion's fields are static, so clearing them keeps a later test from seeing this
     * test's analytics or view-model factory.
     */
    @After
    fun tearDown() {
        analytics = null
        viewModelOf = null
        server.shutdown()
    }

    /**
     * Every call on the returned object throws with the method's name. A dependency that the
     * page's path does use therefore fails with a readable name instead of returning a wrong
     * value.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Twenty rounds, each advancing the main looper by 50 ms of fake time and sleeping 10 ms of
     * real time. Work running off the main thread, such as the network call, gets time to post its
     * result back. That is at most one second of looper time and about 200 ms of real time.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Idles first, then searches the decor view depth first for the first view that is a
     * ViewRootForTest, which is where the Compose content lives. Semantics are read unmerged, so
     * an icon's description and its button's click action stay on separate nodes.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(activity.window.decorView)).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Each node's Text entries flattened in tree order. A node without text adds nothing.
     */
    private fun texts(activity: FragmentActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theFavouriteProductShowsFromTheProductsServiceAndItsHeartKeepsIt() {
        // One product whose only offer carries the same facility service id that the drive
        // selection below returns.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"product":{"gtin":"3560070","title":"Lait demi-écrémé","brand":"Lactel","offers":[
                {"cdbase":"c-drive","facility_service_id":"0261-294-6","channel_type":"DRIVE_CLCV","availability":"AVAILABLE"}]}}}"""
            )
        )
        // Points Retrofit at the mock server. ignoreUnknownKeys lets the response carry fields
        // that the data classes do not declare.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // A single real repository serves the view model and the final assertion, so the favourite
        // written by the heart is read back from the same store.
        val repository = CatalogRepositoryImpl(
            CatalogsRemoteDataBffSource(
                productsBffApiService = retrofit.create(BffProductsManagementApi::class.java),
                storeManagementApi = retrofit.create(CatalogBffStoreManagementApiService::class.java),
                api = retrofit.create(BffProductsManagementApi::class.java),
                getCrfAnniversaryFieldsUseCase = object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                catalogApiService = retrofit.create(CatalogApiService::class.java),
                errorReporter = ParsingErrorReporter(),
                tokenProvider = object : TokenProvider {
                    override suspend fun getToken(): Token? = null
                },
            ),
            CatalogsLocalDataSource(context, CatalogsCategoriesCache(), CatalogsProductDetailCache()),
        )
        // Removes every stored favourite first, so the last assertion sees only what the heart
        // adds.
        runBlocking { CatalogsRemoveCatalogFavoriteListUseCase(repository)(CatalogFavoriteRemovalUseCase.Params(CatalogFavoriteRemoval.ALL)) }
        // A selection whose facility service id "0261-294-6" becomes the store_services query
        // value in the expected request path.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = "0261-294-6")))
        }
        // Failing store lookup, so the facility id can only come from the drive selection.
        val noStore = object : GetFavoritePhysicalStoreUseCase {
            override suspend fun invoke() = Result.failure<Store>(IllegalStateException("no store"))
        }
        // Real analytics senders over the Robolectric context. The user, email, advertising-id and
        // OneTrack dependencies are proxies that throw, so the page path must not reach them.
        analytics = ProductDetailsAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(
                    FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                    proxy<IsUserLoggedInUseCase>(), drive, proxy<GetUserEmailUseCase>(), context,
                ),
                OneTrackAnalyticsDispatcher(
                    proxy<OneTrackRepository>(), drive, proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
                ),
            ),
            context,
            AppsFlyerTrackingManager(
                AppsFlyerLib.getInstance(), proxy(), context,
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
            ),
        )
        // putArgs returns an id. The page receives that id in its arguments, and the view model
        // reads the PdpArgs back through it.
        val argsRepository = CatalogsArgsRepository()
        val argsId = argsRepository.putArgs(
            CatalogsGraphArgs.PdpArgs(productEan = "3560070", isFromDrive = true, storeType = CatalogStoreType.DRIVE, catalogEndDate = "31/12")
        )
        // A factory rather than an instance, because the view model needs the SavedStateHandle
        // that Hilt builds from the fragment's arguments when the page first asks for it.
        viewModelOf = { handle ->
            CatalogsProductDetailsViewModel(
                CatalogsGetCatalogsProductDetailsUseCase(repository, LogicPerformance(FirebasePerformance.getInstance())),
                CatalogsGetFacilitiesIdServiceUseCase(drive, noStore),
                argsRepository,
                object : ObserveBasketItemQuantityToSellUseCase {
                    // Zero quantity in the basket for any product.
                    override suspend fun invoke(p1: Gtin) = flowOf(BasketQuantity(0, null))
                },
                object : ObserveListBasketUseCase {
                    override suspend fun invoke() = flowOf(emptyList<Basket>())
                },
                object : UpdateBasketContentUseCase {
                    // The basket update use cases return failures.
                    override suspend fun invoke(params: UpdateBasketContentUseCase.Params) = Result.failure<Basket>(IllegalStateException("unused"))
                },
                object : UpdateBasketUseCase {
                    override suspend fun invoke(params: UpdateBasketUseCase.Params) = Result.failure<Basket>(IllegalStateException("unused"))
                },
                CatalogsAddCatalogFavoriteProductUseCase(repository),
                CatalogsRemoveCatalogFavoriteProductUseCase(repository),
                CatalogsIsFavoriteProductUseCase(repository),
                drive,
                noStore,
                CatalogsFetchCustomerCommentsUseCase(repository),
                GetFavoriteProductsCountUseCase(repository),
                handle,
            )
        }

        // setup takes the activity through create, start, resume and visible, so the fragment
        // below is added to a live activity.
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        // The page's view sits under the content view, so a controller lookup that walks up the
        // view tree from the page finds this NavController.
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavController(activity))
        // The favourites list opens the page with the stored arguments' id (CatalogsFavoriteProductListFragmentDirections).
        val fragment = CatalogsFavoriteProductDetailAlFragment().apply { arguments = Bundle().apply { putString("catalog_pdp_args", argsId) } }
        // commitNow attaches the fragment synchronously, which runs the hand-built injection and
        // creates the view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // texts idles the looper before reading, so the product load has time to finish and
        // recompose.
        val shown = texts(activity)
        // takeRequest returns the first recorded request. Its path combines the productEan from
        // the arguments with the drive selection's facility id.
        assertEquals("/products/3560070?store_services=0261-294-6", server.takeRequest().path)
        // The assertion message prints every shown text, so a failure shows what the page did
        // render.
        assertTrue(shown.toString(), shown.containsAll(listOf("Lactel", "Lait demi-écrémé")))

        // Finds the first unmerged node whose content description contains the add-to-favourite
        // label, read from the resources module's strings.
        val heart = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(activity.getString(resources.R.string.accessibility_product_add_to_fav)) }
        // The icon carries the label; its button (a parent node) carries the click.
        generateSequence(heart) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the add-favourite work finish before the store is read.
        idle()

        // The favourite store now holds exactly the page's product, found by the id from the
        // response.
        assertEquals(listOf("3560070"), runBlocking { repository.getFavoriteProducts().getOrThrow().map { it.id } })
        // Shuts the activity down, then runs the main-thread work still queued, so none of it
        // leaks into the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Static because Hilt's path creates Component and ViewModels itself, and those have no
     * reference to the test instance.
     */
    private companion object {
        var analytics: ProductDetailsAnalytics? = null
        var viewModelOf: ((SavedStateHandle) -> CatalogsProductDetailsViewModel)? = null
        /**
         * Any call on this navigator returns Unit, so navigation requests from the page do
         * nothing.
         */
        val navigator: Navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> Unit } as Navigator
    }
}
