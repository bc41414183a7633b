/*
 * Opens the real shell on its home page through AppShell, then calls navigator moves on its nav
 * controller the way pages call them. After each move the main looper's clock is advanced one
 * second, and the destination and the nav host's primary fragment are checked. The store locator
 * test also polls the server AppShell exposes until the facilities search request has been served.
 */
package com.cysanex.fid.android.navigation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.navigation.catalogs.CatalogsFragment
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The navigator's store moves, called from the home page of the real shell as its pages call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class StoreMovesTest {

    /**
     * firstRun before each test and close after it give every test a fresh first-run app.
     */
    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    /**
     * This returns the fragment of the current destination inside the shell's nav host, or null
     * while none is shown.
     */
    private fun BottomNavActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theStoreCatalogueMoveOpensTheCataloguesOnTheirStoreScreen() {
        val home = shell.openHome()

        home.navigator.navigateToCatalogStore(home.navController)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.catalogsFragment, home.navController.currentDestination?.id)
        // The destination id alone can't tell the store screen apart, so its route is compared
        // too.
        assertEquals("catalog_store_screen", home.navController.currentDestination?.route)
        assertTrue(home.page().toString(), home.page() is CatalogsFragment)
    }

    @Test
    fun theStoreLocatorMoveOpensTheFacilitiesSearchOnTheServersStores() {
        val home = shell.openHome()

        // HomePageFragment's price checker opens the store locator so
        home.navigator.navigateToStoreLocator(home.navController, StoreLocatorType.DALLABEX)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.storeFinderDetailsFragment, home.navController.currentDestination?.id)
        val page = home.page()
        assertTrue(page.toString(), page is FacilitiesSearchFragment)
        // The type must arrive as the same enum value, passed as a Serializable under
        // "storeLocatorType".
        assertEquals(StoreLocatorType.DALLABEX, (page as FacilitiesSearchFragment).requireArguments().getSerializable("storeLocatorType"))
        // the stores around the map's first place, asked of the facilities search
        val search = { server!!.served.filter { it.startsWith("GET /retail/v2/mof/facilities_geolocation/facilities?latitude=") } }
        // The search is requested after the page opens and off the main thread, so the test polls
        // for it.
        awaitUntil { search().isNotEmpty() }
        // At least one matching request must have been answered with 200. The message lists
        // everything served.
        assertTrue(server!!.served.toString(), search().any { it.endsWith("200") })
    }
}
