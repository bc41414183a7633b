/*
 * Checks how the shell opens when started the way the app starts it. Each test goes through
 * startShell: an app extension fires its intent from a plain activity, the shell is built from
 * that intent, and the main looper is drained. Most tests then move through the navigator, a tab
 * or a page handler, advance the looper's clock by one second, and compare three things: the
 * bottom navigation's selection, the nav controller's destination or parent graph, and the class
 * of the nav host's primary fragment. AppShell prepares the app before each test, and tearDown
 * closes it after both activities are gone.
 */
package com.cysanex.fid.android.navigation

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.startDepartmentActivity
import com.cysanex.fid.android.app.extensions.startHomeActivity
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment
import com.cysanex.fid.android.navigation.catalogs.CatalogsFragment
import com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutFragment
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment
import com.cysanex.fid.android.presentation.ui.coupons.CouponsFragment
import com.cysanex.fid.android.presentation.ui.home.HomePageFragment
import com.cysanex.fid.android.presentation.ui.home.HomePageFragmentArgs
import com.cysanex.fid.android.shared.navigation.setBottomNavigationVisibility
import com.cysanex.fid.android.shared.util.getBottomNavHandler
import com.cysanex.fid.android.AppShell
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The shell, started as the app starts it, opens on the tab and home page that the intent names; the home page's moves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class BottomNavActivityTest {

    /**
     * firstRun runs before each test and close runs after it, so every test starts from the same
     * first-run state.
     */
    private val app = AppShell()
    /**
     * This activity only sends the start intents. Robolectric records the activities it starts
     * instead of launching them, so startShell can read the intent back.
     */
    private val caller = Robolectric.buildActivity(Activity::class.java)
    /**
     * This stays null until startShell builds the shell.
     */
    private var shell: ActivityController<BottomNavActivity>? = null

    @Before
    fun firstRun() = app.firstRun()

    @After
    fun tearDown() {
        // Safe calls let a test that failed before startShell still tear down the caller and the
        // app.
        shell?.pause()?.stop()?.destroy()
        caller.pause().stop().destroy()
        app.close()
    }

    /** Starts the shell with the intent that [start] sends from a plain activity. */
    private fun startShell(start: Activity.() -> Unit): BottomNavActivity {
        // setup() drives the caller through create, start and resume before the extension runs on
        // it.
        val activity = caller.setup().get()
        activity.start()
        // nextStartedActivity pops the last recorded intent. If [start] started nothing it is
        // null, and the next line throws instead of asserting.
        val intent = shadowOf(activity).nextStartedActivity
        // The shell is only built from an intent that the extension addressed to
        // BottomNavActivity, so its extras are the ones the app would send.
        assertEquals(BottomNavActivity::class.java.name, intent.component!!.className)

        // The pages' loading placeholders animate for ever: paused, the choreographer gives a frame as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Building with the captured intent passes its extras, such as the home page arguments, to
        // the shell. setup() then runs it up to resumed.
        shell = Robolectric.buildActivity(BottomNavActivity::class.java, intent).setup()
        // idle() runs the tasks already posted to the main looper (fragment transactions, the
        // first navigation) without moving the clock. Timed work is left for the tests' idleFor
        // calls.
        shadowOf(Looper.getMainLooper()).idle()
        return shell!!.get()
    }

    /**
     * This returns the fragment of the current destination, or null while none is shown. That is
     * why the assertions print it as their message.
     */
    private fun BottomNavActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun startDepartmentActivityOpensTheShellOnTheDepartmentsTab() {
        // The department extension must select the departments item, land inside its graph and
        // show DepartmentFragment, all three together.
        val home = startShell { startDepartmentActivity() }

        assertEquals(R.id.departments_graph, home.bottomNavigation.selectedItemId)
        // The parent is compared because each tab is a nested graph and the destination is a page
        // inside it.
        assertEquals(R.id.departments_graph, home.navController.currentDestination?.parent?.id)
        assertTrue(home.page().toString(), home.page() is DepartmentFragment)
    }

    @Test
    fun theShellDrawsItsPagesBetweenItsToolbarAndItsBottomNavigation() {
        // The clock is advanced after startShell so the first layout pass runs before any view
        // bound is read.
        val home = startShell { startHomeActivity() }
        // the layout pass runs on a (paused) choreographer's frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val host = home.findViewById<View>(R.id.nav_host_container)!!

        // A positive height shows the host was given room between the two bars.
        assertTrue("host ${host.top}..${host.bottom}", host.height > 0)
        // The comparisons use <= so bars that touch the host's edges pass, and an overlap of even
        // one pixel fails.
        assertTrue("${home.bottomNavigationToolbar.bottom} > ${host.top}", home.bottomNavigationToolbar.bottom <= host.top)
        assertTrue("${host.bottom} > ${home.bottomNavigation.top}", host.bottom <= home.bottomNavigation.top)
        // Each bottom is measured from the view's own parent. Equality holds when the bar ends
        // flush with the bottom of a container as tall as the host's parent.
        assertEquals((host.parent as View).height, home.bottomNavigation.bottom)
    }

    @Test
    fun theNavigatorsStoresMoveOpensTheDriveMapOnPlayServices() {
        val home = startShell { startHomeActivity() }

        // the drive map's Play services client checks the library's version that the manifest declares
        home.navigator.navigateToStores(home.navController)
        // Advancing one second lets the navigation's frame-driven work run before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The move must reach the stores destination and also inflate its wrapper fragment, which
        // needs the map library set up from the manifest.
        assertEquals(R.id.navigation_stores, home.navController.currentDestination?.id)
        assertTrue(home.page().toString(), home.page() is DriveSelectionWrapperFragment)
    }

    @Test
    fun theNavigatorsOffersMoveOpensTheCouponsPage() {
        val home = startShell { startHomeActivity() }

        // what the home page, the departments page and the promotions tab call
        home.navigator.navigateToOffers(home.navController)
        // The same one-second advance, so the coupons page is the primary fragment when it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.couponsFragment, home.navController.currentDestination?.id)
        assertTrue(home.page().toString(), home.page() is CouponsFragment)
    }

    @Test
    fun theOnboardingsChosenPageOpensHomeOnThatPage() {
        // SplashFragment's end of the onboarding, after a store was chosen
        val home = startShell { startHomeActivity(bundle = HomePageFragmentArgs(HomeSelectedPage.PHYSICAL_STORE).toBundle()) }

        // No clock advance is needed here: the start destination is created while startShell
        // idles.
        val page = home.page()
        assertTrue(page.toString(), page is HomePageFragment)
        // The page's arguments are parsed back, so PHYSICAL_STORE must have gone through the
        // intent's bundle into the start destination.
        assertEquals(HomeSelectedPage.PHYSICAL_STORE, HomePageFragmentArgs.fromBundle(page!!.requireArguments()).homeSelectedPage)
    }

    @Test
    fun theHomePagesStoreCatalogueButtonOpensTheCatalogues() {
        val home = startShell { startHomeActivity() }

        // HomePageFragment's store catalogue button
        home.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.STORE)
        // the home page's exit runs on the (paused) choreographer's frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The catalogues page sits in its own nested graph, so both its id and its parent graph
        // are checked.
        assertEquals(R.id.catalogsFragment, home.navController.currentDestination?.id)
        assertEquals(R.id.catalogs_graph, home.navController.currentDestination?.parent?.id)
        assertTrue(home.page().toString(), home.page() is CatalogsFragment)
    }

    @Test
    fun aPageHidesTheShellsBottomNavigationThroughItsHandler() {
        val home = startShell { startHomeActivity() }
        // !! fails the test at once if the host shows no page after start.
        val page = home.page()!!

        // what the pages that hide the bar call (RestoreBottomNavOnDispose, the service switch: getBottomNavHandler)
        page.setBottomNavigationVisibility(false)
        // The page's call must reach the shell's bar, not only a flag.
        assertFalse(home.bottomNavigation.isVisible)
        // The handler is looked up from the page's context, the same way pages reach it.
        // assertSame shows it is bound to the shell's own nav controller.
        val handler = page.requireContext().getBottomNavHandler()
        assertSame(home.navController, handler.navController)
        // The handler's flag follows the last visibility set through the page.
        assertFalse(handler.bottomNavVisibility)
        // Calling the handler directly shows the bar again, which is the path the pages' restore
        // uses.
        handler.toggleBottomNavigation(true)
        assertTrue(home.bottomNavigation.isVisible)
    }

    @Test
    fun theBasketTabOpensTheCheckoutOnItsBasketsList() {
        val home = startShell { startHomeActivity() }

        // selectTab takes a position, so BASKET's ordinal must match the bar's item order.
        home.selectTab(BottomNavMenu.BASKET.ordinal)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val checkout = home.page()
        assertTrue(checkout.toString(), checkout is CheckoutFragment)
        // The checkout hosts its own NavHostFragment, and its start destination is the baskets
        // list.
        val nested = checkout!!.childFragmentManager.findFragmentById(R.id.nav_host_fragment_checkout) as NavHostFragment
        assertEquals(R.id.basketsListFragment, nested.navController.currentDestination?.id)
        // The nested host's primary fragment proves the list was actually created, not just
        // navigated to.
        assertTrue(nested.childFragmentManager.primaryNavigationFragment is CheckoutBasketsListFragment)
    }
}
