/*
 * Drives the whole app through AppShell's helpers. It opens home, calls chooseTheDrive and
 * switches to the departments tab, then opens a department and one of its sub-departments. Along
 * the way it checks navigation destinations and the requests the shell's server served. Before
 * each action it waits for a text to appear, since data arrives asynchronously. The tall screen
 * qualifier lets lazy lists lay out more rows at once.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The departments tab's departments that hold others: their page lists them, and one of them opens its products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class SubDepartmentsTest {

    /**
     * Holds the started application's state: firstRun prepares it before each test and close
     * releases it after.
     */
    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun aDepartmentWithSubDepartmentsListsThemAndOneOpensItsProducts() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        // Selects the tab by the enum's ordinal, so reordering BottomNavMenu changes which tab is
        // chosen.
        activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
        awaitUntil { "Epicerie salée" in texts(activity.window.decorView) }
        // a click on the tab is sometimes lost while it recomposes: clicked again until the page opens
        for (attempt in 1..6) {
            // Clicks only while the details page is not shown, and runCatching swallows a failed
            // click. It then waits up to 10_000 for the destination; once the page is reached,
            // later rounds skip the click.
            if (activity.navController.currentDestination?.id != R.id.departmentDetailsFragment) runCatching { click(activity, "Epicerie salée") }
            awaitUntil(10_000) { activity.navController.currentDestination?.id == R.id.departmentDetailsFragment }
        }
        awaitUntil { "Pâtes, riz et féculents" in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), "Pâtes, riz et féculents" in texts(activity.window.decorView))

        click(activity, "Pâtes, riz et féculents")
        awaitUntil { "Pâtes coquillettes 500 g" in texts(activity.window.decorView) }
        // The product list lives in its own navigation graph, so the check is on the destination's
        // parent.
        assertEquals(R.id.product_list_department_graph, activity.navController.currentDestination?.parent?.id)
        // Compares served requests by prefix. Method, path, first page, size 10 and pi=pates-riz
        // must match; later query parameters may vary.
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/products-management/products?page=0&size=10&pi=pates-riz&") })
        assertTrue(texts(activity.window.decorView).toString(), "Pâtes coquillettes 500 g" in texts(activity.window.decorView))
    }
}
