/*
 * Hosts ProductSearchFragment in a Robolectric activity whose Hilt component classes are written
 * by hand. The application answers the fragment context entry point, and the activity's fragment
 * component injects analytics and a navigator and supplies a view model factory whose map returns
 * the view model the test built. Hilt creates these nested classes without a reference to the
 * test, so analytics and the view model pass through companion fields, which must be set before
 * the fragment is added and are cleared after each test. Searches go through Retrofit to a
 * MockWebServer, and the test types through semantics, then polls the shown texts.
 */
package com.cysanex.fid.android.presentation.ui.product.search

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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.IsSearchPanelEnabledRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import com.cysanex.fid.android.presentation.viewmodels.product.search.ValidateSearch
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import com.cysanex.fid.android.utilities.data.repositories.UtilitiesRepositoryImpl
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesSuggestionsUseCase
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
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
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

/** The product search screen: a typed search shows the suggestions and products the suggestions endpoint answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductSearchFragmentTest.HostApplication::class)
class ProductSearchFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Implements only the fragment context fix entry point; the empty set means no value is
         * bound for that flag.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the screen and gives Hilt's view model factory. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt's fragment component manager asks the activity for a builder through this entry
         * point when the fragment injects itself.
         */
        override fun generatedComponent(): Any =
            object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
                override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder()
            }

        /**
         * Ignores the fragment passed in; every build gives a new Component that holds no state of
         * its own.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Implements the injector interface the fragment's generated code casts to, and the entry
         * point Hilt reads for the fragment's default view model factory.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            ProductSearchFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Sets the fragment's two injected members; analytics!! throws if the test has not
             * filled the companion field before adding the fragment.
             */
            override fun injectProductSearchFragment(productSearchFragment: ProductSearchFragment) {
                ProductSearchFragment_MembersInjector.injectAnalytics(productSearchFragment, analytics!!)
                ProductSearchFragment_MembersInjector.injectNavigator(productSearchFragment, navigator)
            }

            /**
             * The key set marks ProductSearchViewModel as a Hilt view model, so the factory builds
             * it through ViewModels rather than the default factory.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(ProductSearchViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * The saved state handle and lifecycle are ignored, since the view model it hands out is
         * the one the test already built.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // The provider reads the companion field on each call, so viewModel!! throws
                    // if the field is null at that time.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(ProductSearchViewModel::class.java to Provider<ViewModel> { viewModel!! })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        // The fields live on the class rather than the instance, so they are cleared here to keep
        // one test's objects away from the next.
        analytics = null
        viewModel = null
    }

    /**
     * Dynamic proxy of an interface whose every method throws with the method's name, so any use
     * the test does not expect fails and names the call.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Real analytics classes over the Firebase and AppsFlyer singletons; the use cases and
     * repository they take are throwing proxies, so any analytics path that called them would fail
     * the test.
     */
    private fun analytics() = ProductSearchAnalytics(
        context,
        AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
            ),
            OneTrackAnalyticsDispatcher(
                proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
            ),
        ),
        AppsFlyerTrackingManager(
            AppsFlyerLib.getInstance(), proxy(), context,
            AppEnvironment(context, object : AppInformationProvider {
                override fun getApplicationId() = "com.cysanex.fid.android"
                override fun getBuildType() = "debug"
            }),
        ),
    )

    /**
     * Real suggestion code over Retrofit pointed at the mock server, with unknown JSON keys
     * ignored so extra fields in a response do not fail parsing. The other inputs are fixed: an
     * empty service selection, an empty shopping list, no baskets, nothing syncing, and the search
     * panel flag on.
     */
    private fun viewModel(analytics: ProductSearchAnalytics): ProductSearchViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffUtilitiesManagementApi::class.java)
        val repository = UtilitiesRepositoryImpl(
            UtilitiesDataSource(api, ParsingErrorReporter(), object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
            })
        )
        // In-memory history: the linked set keeps insertion order and drops repeated terms, and
        // get returns a copy.
        val history = object : SearchHistoryRepository {
            private val terms = linkedSetOf<String>()
            override suspend fun add(suggestion: String): Result<Unit> = Result.success(Unit).also { terms += suggestion }
            override suspend fun clear(): Result<Unit> = Result.success(Unit).also { terms.clear() }
            override suspend fun get(): Result<Set<String>> = Result.success(terms.toSet())
        }
        return ProductSearchViewModel(
            GetProductSearchSuggestionsUseCase(
                UtilitiesSuggestionsUseCase(repository),
                object : GetServiceSelectionUseCase {
                    override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
                },
                object : ObserveShoppingListUseCase {
                    override suspend fun invoke() = flowOf(ShoppingList(ShoppingListMetadata(), emptyList()))
                },
                object : ObserveListBasketUseCase {
                    override suspend fun invoke() = flowOf(emptyList<Basket>())
                },
                object : ObserveSyncingInBasketUseCase {
                    override suspend fun invoke() = flowOf(emptySet<Gtin>())
                },
            ),
            AddSearchHistoryUseCase(history),
            ClearSearchHistoryUseCase(history),
            GetSearchHistoryUseCase(history),
            IsSearchPanelEnabledRemoteConfigUseCase(object : RemoteConfigEnabledUseCase {
                // Every remote config query answers enabled.
                override suspend fun invoke(input: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
            }),
            UpdateScanTutorialHasBeenShownUseCase(proxy()),
            object : UpdateBasketContentUseCase {
                // The basket update and the error delegate throw if called; nothing is added to
                // the basket in this test.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
            },
            analytics,
            ValidateSearch(),
            BasketErrorDelegate { error("not used") },
        )
    }

    /**
     * Twenty rounds of 50 ms of looper time and 10 ms of real sleep, so that responses arriving
     * off the main thread can be posted and run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Only the activity's decor view is searched, down to the first Compose root found
     * depth-first; unmerged semantics keep each text on its own node.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(activity.window.decorView))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun aTypedSearchShowsTheSuggestionsAndProductsOfTheEndpoint() {
        server.enqueue(MockResponse().setBody("""{"data":{"search_suggestions":{
            "text_suggestions":[{"bff_text":"lait demi","bff_highlight":"<b>lait</b> demi"}],
            "products":[{"product":{"gtin":"3560070000001","title":"Lait"}}]}}}"""))
        // Both are set before the activity is built, because injection and the view model factory
        // read the companion fields.
        analytics = analytics()
        viewModel = viewModel(analytics!!)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Arguments are built by the navigation args class with its defaults.
        val fragment = ProductSearchFragment().apply { arguments = ProductSearchFragmentArgs().toBundle() }
        // commitNow attaches the fragment synchronously, so its views are in the hierarchy before
        // nodes are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The first node with a SetText action is the search field.
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        // Setting text through the semantics action runs the field's value-change path, as typing
        // would.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lait"))
        var texts = emptyList<String>()
        // Polls for up to 5 s of wall time, each round idling inside nodes(), until the product
        // title Lait appears; if the loop ends without it, the assertion prints what was shown.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end && "Lait" !in texts) {
            texts = nodes(activity).flatMap { it.texts() }
        }

        assertTrue(texts.toString(), texts.containsAll(listOf("lait demi", "Lait")))
        // takeRequest blocks until a request has arrived; the first recorded one is the
        // suggestions call, and its query must carry the typed keyword.
        val path = server.takeRequest().path!!
        assertTrue(path, path.contains("keyword=lait"))
    }

    /**
     * Shared between the test and the nested component classes that Hilt instantiates without
     * access to the test instance.
     */
    private companion object {
        var analytics: ProductSearchAnalytics? = null
        var viewModel: ProductSearchViewModel? = null
        /**
         * Navigator proxy that answers every call with Unit, so navigation calls do nothing.
         */
        val navigator: Navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> Unit } as Navigator
    }
}
