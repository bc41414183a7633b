/*
 * Checks the shell's layout and main graph without the app's component. HostActivity inflates the
 * layout, sets the graph on its host, and uses a fragment factory that replaces every page with an
 * empty fragment while recording its class name. The test then navigates to each tab's graph with
 * the options the tab bar uses, and checks both the parent graph of the destination and the last
 * recorded class. The main looper is idled after each move and after teardown so pending fragment
 * transactions finish.
 */
package com.cysanex.fid.android.navigation

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.cysanex.fid.android.R
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutFragment
import com.cysanex.fid.android.presentation.ui.home.HomePageFragment
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment
import com.cysanex.fid.android.promotion.PromotionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shell's layout and main graph: its host starts on the home tab, and each tab of [BottomNavMenu] opens its page, as
 * BottomNavActivity's tab selection navigates (the activity itself needs the app's Dagger component, which tests don't build).
 */
@RunWith(RobolectricTestRunner::class)
class BottomNavGraphsTest {

    /** The shell's layout over a host whose pages are recorded by class and stand in as empty fragments (they need the component). */
    class HostActivity : FragmentActivity() {
        /**
         * Class names in creation order. Library fragments such as NavHostFragment are not added,
         * so the list holds pages only.
         */
        val opened = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The factory is set before super.onCreate, because fragments restored or inflated
            // during onCreate are made through it.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                // Anything outside androidx becomes a bare Fragment, so no page code runs and only
                // its class name is kept.
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.startsWith("androidx.")) super.instantiate(classLoader, className)
                    else Fragment().also { opened += className }
            }
            // The theme is set before super.onCreate and inflation so the layout's themed
            // attributes resolve.
            setTheme(R.style.Theme_OneApp)
            super.onCreate(savedInstanceState)
            setContentView(BottomNavInflater(layoutInflater).root)
            // as BottomNavActivity sets it
            (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController.setGraph(R.navigation.nav_graph)
        }
    }

    /**
     * Only the controller is built here; the test's setup() drives the lifecycle.
     */
    private val controller = Robolectric.buildActivity(HostActivity::class.java)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        // Idling after destroy runs the teardown transactions before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHostStartsOnHomeAndEachTabOpensItsPage() {
        val activity = controller.setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        assertEquals(R.id.nav_graph, navController.graph.id)
        // Exactly one page was made at start. Any other entry means the start destination built
        // more than the home page.
        assertEquals(listOf(HomePageFragment::class.java.name), activity.opened)

        // mapOf keeps insertion order, so HOME is visited last, after its state was saved when the
        // first move popped back to the start destination.
        val pages = mapOf(
            BottomNavMenu.DEPARTMENTS to DepartmentFragment::class.java,
            BottomNavMenu.BASKET_BUILDER to BasketBuilderFragment::class.java,
            BottomNavMenu.PROMOTIONS to PromotionsFragment::class.java,
            BottomNavMenu.BASKET to CheckoutFragment::class.java,
            BottomNavMenu.HOME to HomePageFragment::class.java,
        )
        pages.forEach { (tab, page) ->
            navController.navigate(tab.graphId, null, navOptions {
                launchSingleTop = true
                restoreState = true
                popUpTo(navController.graph.startDestinationId) { saveState = true }
            })
            shadowOf(Looper.getMainLooper()).idle()
            // The tab's name is the message, so a failure names the tab.
            assertEquals(tab.name, tab.graphId, navController.currentDestination?.parent?.id)
            // last() is the page most recently built by the factory. For HOME it is recreated, so
            // it is recorded again.
            assertEquals(tab.name, page.name, activity.opened.last())
        }
    }
}
