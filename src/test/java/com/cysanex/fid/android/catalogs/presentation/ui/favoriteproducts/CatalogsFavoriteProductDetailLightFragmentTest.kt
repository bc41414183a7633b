/*
 * Opens the light product page through the real catalogs navigation graph. The activity's Hilt
 * entry point builds the light page's view model from proxies and from a CatalogsArgsRepository
 * that the test shares. The test stores page arguments and a light product in that repository,
 * then starts the graph at PdpLightFragment with the arguments' id. It polls Compose semantics for
 * up to five seconds of real time until the label appears. The proxies answer only
 * getFavoriteProductsCount, with a flow of 3; any other call fails with the method's name.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightViewModel
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.product.RetailAvailability
import com.cysanex.fid.android.domain.models.product.RetailLightProduct
import com.cysanex.fid.android.domain.models.product.RetailPromotion
import com.cysanex.fid.android.domain.models.product.ValidityPeriod
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The favourites graph's light product page shows the light product its product page stored, under the route's id. */
@RunWith(RobolectricTestRunner::class)
class CatalogsFavoriteProductDetailLightFragmentTest {

    /** Activity side of Hilt's view-model factory: the light page's view model with its use cases. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so views inflated for the graph's pages can
            // resolve the theme's attributes.
            setTheme(R.style.Theme_OneApp)
            super.onCreate(savedInstanceState)
        }

        /**
         * Answers only the view-model lookup: the key map that marks the light view model as a
         * Hilt one, and the builder that makes it.
         */
        override fun generatedComponent(): Any =
            object : HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
                override fun getViewModelKeys(): Map<Class<*>, Boolean> = mapOf(CatalogsProductDetailsLightViewModel::class.java to true)
                override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModels()
            }
    }

    private class ViewModels : ViewModelComponentBuilder {
        /**
         * lateinit, so build must follow savedStateHandle. Hilt's factory calls them in that
         * order; otherwise reading the handle throws.
         */
        private lateinit var handle: SavedStateHandle
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = also { this.handle = handle }
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
        override fun build(): ViewModelComponent =
            object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                // Each provider call makes a new view model over the handle recorded by
                // savedStateHandle, and that handle carries the graph's catalog_pdp_args id.
                override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
                    CatalogsProductDetailsLightViewModel::class.java to Provider<ViewModel> {
                        CatalogsProductDetailsLightViewModel(
                            silent<GetCatalogsProductDetailsUseCase>(),
                            CatalogsGetFacilitiesIdServiceUseCase(silent<GetServiceSelectionUseCase>(), silent<GetFavoritePhysicalStoreUseCase>()),
                            argsRepository,
                            GetFavoriteProductsCountUseCase(silent<CatalogRepository>()),
                            handle,
                        )
                    },
                )

                override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
            }
    }

    companion object {
        /**
         * Static and shared across the class, because ViewModels is created by Hilt's factory and
         * cannot reach the test instance.
         */
        val argsRepository = CatalogsArgsRepository()

        /**
         * Proxies of any interface. getFavoriteProductsCount returns a flow of 3, and every other
         * method throws with its name.
         */
        private inline fun <reified T> silent(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                if (method.name == "getFavoriteProductsCount") flowOf(3) else error(method.name)
            } as T
    }

    /**
     * Built with no intent and taken through setup when each test instance is created, so the
     * activity is resumed before the test body runs.
     */
    private val controller = Robolectric.buildActivity(HostActivity::class.java, null).setup()

    @After
    fun close() {
        // Ends the activity's lifecycle, then drains the main looper so no queued work carries
        // into the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(): List<String> {
        // Runs queued main-thread work so the latest state has been composed before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The double bang fails if no Compose view is found under the decor view.
        // measureAndLayoutForTest brings layout, and with it semantics, up to date.
        val compose = root(controller.get().window.decorView)!!.apply { measureAndLayoutForTest() }
        return compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theLightProductStoredByItsProductPageIsShown() {
        // storeName is given, while the store type and drive flag are left at their defaults.
        val argsId = argsRepository.putArgs(CatalogsGraphArgs.PdpArgs(productEan = "3000000000041", storeName = "Magasin Centre"))
        // Keyed by the same gtin as productEan in the arguments, so the page finds the stored
        // product for those arguments.
        argsRepository.putLightProduct(
            "3000000000041",
            RetailLightProduct(
                gtin = "3000000000041", label = "Lampe de bureau", brand = "Lumina", availability = RetailAvailability.AVAILABLE,
                validity = ValidityPeriod(), promotion = RetailPromotion(currentPrice = 19.99),
            ),
        )
        val activity = controller.get()
        // A NavHostFragment is added so the page is created by the graph and gets its arguments
        // the way the navigation route passes them.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The graph is entered at the light page with the id its route carries (the favourites list is another job).
        host.navController.setGraph(
            host.navController.navInflater.inflate(R.navigation.catalogs_graph).apply { setStartDestination(R.id.PdpLightFragment) },
            Bundle().apply { putString("catalog_pdp_args", argsId) },
        )

        var shown = texts()
        val end = System.currentTimeMillis() + 5_000
        // Loading can finish off the main thread after a single idle, so texts is read again every
        // 20 ms until the label appears or five seconds pass.
        while ("Lampe de bureau" !in shown && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shown = texts()
        }
        // Both label and brand must be present; the message lists what was shown if they are not.
        assertTrue(shown.toString(), shown.containsAll(listOf("Lampe de bureau", "Lumina")))
    }
}
