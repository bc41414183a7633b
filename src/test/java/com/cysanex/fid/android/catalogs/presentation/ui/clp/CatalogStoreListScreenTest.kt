package com.cysanex.fid.android.catalogs.presentation.ui.clp

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 96: the store catalogues the home page's store catalogue button opens list those the server gives for the favourite store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CatalogStoreListScreenTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun theStoreCataloguesAreThoseOfTheFavouriteStore() {
        val app = RuntimeEnvironment.getApplication()
        // the store the store locator kept (job 101)
        runBlocking {
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0117", anabelKey = "0117", name = "Hyper Bercy", banner = "HYPER")).getOrThrow()
        }
        val activity = shell.openHome()

        // HomePageFragment's store catalogue button
        activity.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.STORE)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Les essentiels de la rentrée" in shown() }

        // the catalogues the server holds for the store 0117 only (stores-catalogs.json): those of the favourite store
        assertTrue(shown().toString(), shown().containsAll(listOf("Les essentiels de la rentrée", "Fêtes de fin d'année")))
    }
}
