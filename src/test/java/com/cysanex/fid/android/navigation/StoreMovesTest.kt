package com.cysanex.fid.android.navigation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.catalogs.CatalogsFragment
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

/** The navigator's store moves (issue 47), called from the home page of the real shell as its pages call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class StoreMovesTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    private fun BottomNavActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theStoreCatalogueMoveOpensTheCataloguesOnTheirStoreScreen() {
        val home = shell.openHome()

        home.navigator.navigateToCatalogStore(home.navController)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.catalogsFragment, home.navController.currentDestination?.id)
        assertEquals("catalog_store_screen", home.navController.currentDestination?.route)
        assertTrue(home.page().toString(), home.page() is CatalogsFragment)
    }
}
