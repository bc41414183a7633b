package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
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

/** Job 102: the home page's store tab is the page of the store the customer chose (with its drive). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class PhysicalStoreScreenTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun theStoreTabShowsTheFavouriteStore() {
        val app = RuntimeEnvironment.getApplication()
        // what the store choice keeps: the store, and its drive as the selected service
        offTheMainThread {
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0042", anabelKey = "0042", name = "Drive Les Tilleuls",
                storeServices = listOf(StoreService(id = "294", name = "drivep", facilityServiceId = "0042-294-1")))).getOrThrow()
        }
        val activity = shell.openHome()

        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Magasin" in shown() }
        click(activity, "Magasin")
        awaitUntil { "Drive Les Tilleuls" in shown() }

        assertTrue(shown().toString(), "Drive Les Tilleuls" in shown())
    }
}
