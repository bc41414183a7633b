/*
 * Starts the app shell, saves a favourite hyper store with its drive service, opens the home
 * screen, goes to the store tab and taps a catalogue. Signed in, the test expects the catalogue
 * details destination showing page 1 of 2, and checks the fake server's log of served requests for
 * the catalogue and the format's carousel. Signed out, it expects AccountActivity to be started
 * while the nav controller stays on the home fragment. The shell runs before each test and is
 * closed after it, once the customer is signed out.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.ui.AccountActivity
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 100: a catalogue of the store tab opens on its pages, in the physical store's catalogue details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class PhysicalStoreCatalogDetailsFragmentTest {

    /**
     * One shell per test instance; firstRun and close bracket each test.
     */
    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    /** The home page's store tab, on a hyper chosen with its drive, once it lists the catalogues of the store's format. */
    private fun openTheStoreTab(signedIn: Boolean): BottomNavActivity {
        val app = RuntimeEnvironment.getApplication()
        // The favourite store is saved through offTheMainThread before the home screen opens;
        // getOrThrow makes a failed save fail the test.
        offTheMainThread {
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0042", anabelKey = "0042", name = "Drive Les Tilleuls", format = "hyper",
                storeServices = listOf(StoreService(id = "294", name = "drivep", facilityServiceId = "0042-294-1")))).getOrThrow()
        }
        val activity = shell.openHome()
        // Sign-in comes after the activity is open, so the signed-in flag is the only difference
        // between the two tests' setup.
        if (signedIn) CheckoutCustomer.signIn()
        // A lambda, so each call reads the texts the decor view holds at that moment.
        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Magasin" in shown() }
        click(activity, "Magasin")
        // the store, and the catalogues of its format (stores-catalogs.json, "hyper")
        awaitUntil { shown().containsAll(listOf("Drive Les Tilleuls", "Les essentiels de la rentrée")) }
        return activity
    }

    @Test
    fun aCatalogueOfTheStoreTabOpensOnItsPages() {
        val activity = openTheStoreTab(signedIn = true)
        val shown = { texts(activity.window.decorView) }

        click(activity, "Les essentiels de la rentrée")
        // Both the destination and the page counter texts are required, so the assertions below
        // run only once the reader has rendered.
        awaitUntil { activity.navController.currentDestination?.id == R.id.physicalStoreCatalogDetailsFragment && shown().containsAll(listOf("1", "/ 2")) }

        // the reader, on the first of the catalogue's two pages (stores-catalog-details.json)
        assertEquals(R.id.physicalStoreCatalogDetailsFragment, activity.navController.currentDestination?.id)
        assertTrue(shown().toString(), shown().containsAll(listOf("1", "/ 2")))
        // Each served entry reads as method, path, an arrow and the status code.
        assertTrue(server!!.served.toString(), "GET /catalog/C117-1 -> 200" in server!!.served)
        // the store tab showed the carousel of the store's format
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/mof/content_management/carousels/hyper?") && it.endsWith(" -> 200") })
    }

    @Test
    fun aSignedOutCustomerIsAskedToSignInFirst() {
        val activity = openTheStoreTab(signedIn = false)

        click(activity, "Les essentiels de la rentrée")
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // receives it.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // the sign-in starts, and the home page stays where it is
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
