/*
 * Runs the favourites list page with a real repository, a Retrofit client pointed at a
 * MockWebServer, the local favourites store, a view model built by the test, and Hilt components
 * supplied by hand. showPage clears the stored favourites, adds the given ones, puts the view
 * model in the companion and adds the page. The activity's fragment component injects a fresh args
 * repository and a navigator fake that records the names of the methods called, and gives Hilt's
 * internal factory a map that returns the companion's view model. The tests check the rows, the
 * delete button, the title, the empty state and navigation. They read rows by creating and binding
 * view holders through the adapter.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.analytics.CatalogueAnalyticsTracker
import com.cysanex.fid.android.R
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
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogFavoriteProductsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteListUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel
import com.cysanex.fid.android.catalogs.presentation.viewmodel.mvi.CatalogFavoriteProductsMvi
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemoval
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The catalogue favourites page: it lists the kept products, and a row's button takes its product out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CatalogsFavoriteProductListFragmentTest.HostApplication::class)
class CatalogsFavoriteProductListFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Same context-fix answer as the detail test: an empty flag set leaves Hilt's default
         * behaviour.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the page and gives its view model, as Hilt's code does. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Answers only the fragment component builder lookup; view models come through the
         * component's own factory entry point.
         */
        override fun generatedComponent(): Any =
            object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
                override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder()
            }

        /**
         * Ignores the fragment and gives a new Component on each build.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Stands in for the list page's fragment component, doing its member injection and handing
         * out its view-model factory.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CatalogsFavoriteProductListFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectCatalogsFavoriteProductListFragment(catalogsFavoriteProductListFragment: CatalogsFavoriteProductListFragment) {
                // A fresh, empty arguments repository on each injection.
                CatalogsFavoriteProductListFragment_MembersInjector.injectCatalogsArgsRepository(catalogsFavoriteProductListFragment, CatalogsArgsRepository())
                // Each navigator call appends its method name to navigatorCalls, which tearDown
                // clears.
                CatalogsFavoriteProductListFragment_MembersInjector.injectNavigator(catalogsFavoriteProductListFragment, fake<Navigator> { n, _ -> navigatorCalls.add(n) })
            }

            /**
             * InternalFactoryFactory's constructor is looked up by its map and builder parameter
             * types and made accessible. It is then given the key that marks
             * CatalogFavoriteProductsViewModel as a Hilt view model, together with ViewModels.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(mapOf(CatalogFavoriteProductsViewModel::class.java to true), ViewModels())
        }

        /**
         * Ignores the SavedStateHandle, because the view model is built ahead of time by showPage
         * and does not take one.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(CatalogFavoriteProductsViewModel::class.java to Provider<ViewModel> { viewModel!! })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * No responses are queued, because these tests read and write only the local favourites store.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Clearing the static view model and recorded calls keeps one test's state out of the
        // next.
        viewModel = null
        navigatorCalls.clear()
        server.shutdown()
    }

    /**
     * Twenty rounds, each running the main looper's due tasks and then sleeping 20 ms, which gives
     * background loads about 400 ms of real time to post their results.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun listsTheFavouritesAndARowsButtonTakesItsProductOut() {
        // Two favourites with different store types. They are added in this order, and the rows
        // follow it.
        val milk = CatalogProduct(id = "3560070", ean = "3560070", name = "Lait demi-écrémé", brand = "Lactel", storeType = CatalogDomainStoreType.DRIVE, storeId = "0261", isFood = true)
        val chair = CatalogProduct(id = "3270190", ean = "3270190", name = "Chaise pliante", brand = "Tex", storeType = CatalogDomainStoreType.PHYSICAL_STORE, storeId = "0261", isFood = false)
        val (fragment, repository) = showPage(milk, chair)

        val list = fragment.binding.catalogProductsRecyclerView
        assertEquals(listOf("Lait demi-écrémé", "Chaise pliante"), rowNames(list))
        // The delete button shows while the list has favourites.
        assertEquals(View.VISIBLE, fragment.binding.deleteImageButton.visibility)
        // Exactly one line break in the title gives two lines.
        assertEquals(2, fragment.binding.toolbarTitle.text.lines().size)

        // Position 0 is the catalogues header, so position 1 is the first favourite. Pressing its
        // button leaves only the second favourite.
        row(list, 1).itemView.findViewById<View>(R.id.button_account_list_store_catalog)!!.performClick()
        // Lets the removal and the reload of the list finish.
        idle()

        assertEquals(listOf("Chaise pliante"), rowNames(list))
        // The removal reached the store as well as the rows.
        assertEquals(listOf("3270190"), runBlocking { repository.getFavoriteProducts().getOrThrow().map { it.id } })
    }

    @Test
    fun noFavouriteShowsTheEmptyStateWhoseButtonOpensTheCatalogues() {
        // Called with no favourites, so the store is empty when the page loads.
        val (fragment, _) = showPage()

        // Both the list and the delete button are hidden when there is nothing to show.
        assertEquals(View.GONE, fragment.binding.catalogProductsRecyclerView.visibility)
        assertEquals(View.GONE, fragment.binding.deleteImageButton.visibility)
        val empty = fragment.requireView()
        assertEquals(fragment.getString(R.string.favorite_products_empty_title), empty.findViewById<TextView>(R.id.text_view_empty_title)!!.text.toString())
        val button = empty.findViewById<TextView>(R.id.button_empty_view)!!
        assertEquals(fragment.getString(R.string.see_my_catalogs), button.text.toString())

        // Exactly one navigator call follows the button, and its name is openDriveCatalog.
        button.performClick()
        assertEquals(listOf("openDriveCatalog"), navigatorCalls)
    }

    @Test
    fun aFavouriteListedAfterTheEmptyStateHidesIt() {
        val (fragment, repository) = showPage()
        val emptyTitle = fragment.requireView().findViewById<TextView>(R.id.text_view_empty_title)!!
        // isShown is true only if the view and every ancestor are visible, so it tracks whether
        // the empty state is on screen.
        assertEquals(true, emptyTitle.isShown)

        val milk = CatalogProduct(id = "3560070", ean = "3560070", name = "Lait demi-écrémé", brand = "Lactel", storeType = CatalogDomainStoreType.DRIVE, storeId = "0261", isFood = true)
        // The favourite is written straight to the store, behind the page's back.
        runBlocking { CatalogsAddCatalogFavoriteProductUseCase(repository)(milk) }
        // The LoadFavList intent makes the view model read the store again; without it the new
        // favourite would not be listed.
        viewModel!!.sendIntent(CatalogFavoriteProductsMvi.UserAction.LoadFavList)
        idle()

        assertEquals(listOf("Lait demi-écrémé"), rowNames(fragment.binding.catalogProductsRecyclerView))
        // After the reload the empty title, or one of its ancestors, is no longer visible.
        assertEquals(false, emptyTitle.isShown)
    }

    /** Keeps [favourites] (and nothing else) in the favourites store, then opens the page on them. */
    private fun showPage(vararg favourites: CatalogProduct): Pair<CatalogsFavoriteProductListFragment, CatalogRepositoryImpl> {
        // Robolectric's application, which is HostApplication because of the Config annotation.
        val context = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val repository = CatalogRepositoryImpl(
            CatalogsRemoteDataBffSource(
                productsBffApiService = retrofit.create(BffProductsManagementApi::class.java),
                storeManagementApi = retrofit.create(CatalogBffStoreManagementApiService::class.java),
                api = retrofit.create(BffProductsManagementApi::class.java),
                getCrfAnniversaryFieldsUseCase = fake { n, _ -> error(n) },
                catalogApiService = retrofit.create(CatalogApiService::class.java),
                errorReporter = ParsingErrorReporter(),
                tokenProvider = object : TokenProvider {
                    override suspend fun getToken(): Token? = null
                },
            ),
            CatalogsLocalDataSource(context, CatalogsCategoriesCache(), CatalogsProductDetailCache()),
        )
        // Clearing first means that stored favourites equal the arguments, in the order given,
        // whatever earlier runs left behind.
        runBlocking {
            CatalogsRemoveCatalogFavoriteListUseCase(repository)(CatalogFavoriteRemovalUseCase.Params(CatalogFavoriteRemoval.ALL))
            favourites.forEach { CatalogsAddCatalogFavoriteProductUseCase(repository)(it) }
        }
        // A failing selection, shared by the analytics senders and the view model.
        val noSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service"))
        }
        // Real analytics senders over the Robolectric context. The user, email, advertising-id and
        // OneTrack dependencies throw if called.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, noSelection, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, noSelection, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
        // Stored in the companion before the fragment exists, because Hilt's path reads it from
        // there when the page first asks for its view model.
        viewModel = CatalogFavoriteProductsViewModel(
            CatalogsGetCatalogFavoriteProductsUseCase(repository),
            CatalogsRemoveCatalogFavoriteProductUseCase(repository),
            CatalogsRemoveCatalogFavoriteListUseCase(repository),
            CatalogueAnalyticsTracker(analytics),
            noSelection,
            object : GetFavoritePhysicalStoreUseCase {
                override suspend fun invoke() = Result.failure<Store>(IllegalStateException("no store"))
            },
        )

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CatalogsFavoriteProductListFragment()
        // commitNow attaches the page synchronously, which runs injection and the first load.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the initial favourites load settle before the caller inspects the page.
        idle()
        return fragment to repository
    }

    /** The name of each product row, as the list's adapter binds it (the first row is the catalogues header). */
    private fun rowNames(list: RecyclerView): List<String> =
        (1 until list.adapter!!.itemCount).map { position ->
            row(list, position).itemView.findViewById<TextView>(R.id.text_account_list_store_catalog_name)!!.text.toString()
        }

    /** A row of the list made and bound by its adapter (the rows fill the list's height, so they are not all laid out at once). */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The cast lets createViewHolder and bindViewHolder be called with any view holder type.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates a holder of the position's view type and binds it, so the row's text and click
        // listener match that position even if it is not on screen.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    companion object {
        /** The view model the page gets from its Hilt view-model factory. */
        private var viewModel: CatalogFavoriteProductsViewModel? = null

        /** The navigator's members the page called, by name. */
        private val navigatorCalls = mutableListOf<String>()

        /**
         * Proxies of any interface with answer deciding each result from the method name and
         * arguments. A call without arguments gets an empty array instead of null.
         */
        private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T
    }
}
