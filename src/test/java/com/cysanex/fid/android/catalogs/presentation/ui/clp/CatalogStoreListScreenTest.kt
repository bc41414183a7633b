package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 96: the store catalogues the home page's store catalogue button opens list those the server gives for the favourite store;
 * job 97: a signed-in customer's tap on one opens it on its pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CatalogStoreListScreenTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    private fun chooseTheHyper() {
        val app = RuntimeEnvironment.getApplication()
        // the store the store locator kept (job 101)
        offTheMainThread {
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0117", anabelKey = "0117", name = "Hyper Bercy", banner = "HYPER")).getOrThrow()
        }
    }

    @Test
    fun theStoreCataloguesAreThoseOfTheFavouriteStore() {
        chooseTheHyper()
        val activity = shell.openHome()

        // HomePageFragment's store catalogue button
        activity.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.STORE)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Les essentiels de la rentrée" in shown() }

        // the catalogues the server holds for the store 0117 only (stores-catalogs.json): those of the favourite store
        assertTrue(shown().toString(), shown().containsAll(listOf("Les essentiels de la rentrée", "Fêtes de fin d'année")))
    }

    @Test
    fun aStoreCatalogueOpensOnItsPages() {
        chooseTheHyper()
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        activity.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.STORE)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Les essentiels de la rentrée" in shown() }

        click(activity, "Les essentiels de la rentrée")
        awaitUntil { shown().containsAll(listOf("1", "/ 2")) }

        // the reader, on the first of the catalogue's two pages that the server holds (stores-catalog-details.json)
        assertTrue(shown().toString(), shown().containsAll(listOf("1", "/ 2")))
        assertTrue(server!!.served.toString(), "GET /catalog/C117-1 -> 200" in server!!.served)
    }
}
