/*
 * Starts the app shell for a first run, chooses a drive, and opens the departments graph. It then
 * opens the promotions product list graph and waits until the two promoted products are shown.
 * Each test gets its own shell, started before it and closed after it.
 */
package com.cysanex.fid.android.promotion

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.coupons.CouponsCustomer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 95: the promotions' product list, opened as the department lists and the search open it (their "promotions" entry
 * names no category), shows the products the server promotes on the chosen drive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class PromoProductListTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    @Test
    fun thePromotionsProductListShowsTheProductsTheServerPromotesOnTheDrive() {
        val activity = shell.openHome()
        // The drive is chosen before any navigation, because the list shows the products promoted
        // on the chosen drive.
        CouponsCustomer().chooseTheDrive(activity)
        activity.navController.navigate(R.id.departments_graph)
        // Waiting for the department screen means the promotions graph opens on top of the
        // departments stack, as it does from the department lists.
        awaitUntil { activity.navController.currentDestination?.id == R.id.departmentFragment }

        activity.navController.navigate(R.id.product_list_promo_graph)
        // Each call re-reads every text under the window, so each check sees the screen as it is
        // at that moment.
        val shown = { texts(activity.window.decorView) }
        awaitUntil { shown().containsAll(listOf("Lait demi-écrémé 1 L", "Pâtes coquillettes 500 g")) }

        assertEquals(R.id.productListPromo, activity.navController.currentDestination?.id)
        // If the assertion fails, its message is the list of texts that were shown.
        assertTrue(shown().toString(), shown().containsAll(listOf("Lait demi-écrémé 1 L", "Pâtes coquillettes 500 g")))
    }
}
