/*
 * Drives the whole app under Robolectric through AppShell: each test opens the home screen, signs
 * the customer in, chooses the drive and navigates to the offers screen, then reads the texts
 * drawn on screen. The coupon list is read from the activity's window, but the details sheet is
 * read from its own dialog window through sheetTexts. Both tests check what the shell's server
 * logged as served. The second test empties the loyalty routes' attached collection before the
 * offers screen loads, and the coupon title must then not appear.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.coupons.CouponsCustomer
import org.junit.After
import fidserver.LoyaltyRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 93: a coupon of the customer's list opens its details sheet, with the products the server says it applies to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CouponDetailsSheetTest {

    /**
     * A new shell and customer come with each test instance, since JUnit builds one instance per
     * test method.
     */
    private val shell = AppShell()
    private val customer = CouponsCustomer()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        // Runs after every test, failing ones included, so the next test never finds a signed-in
        // customer.
        customer.signOut()
        shell.close()
    }

    /** The details sheet's texts: it draws in its own dialog window. */
    private fun BottomNavActivity.sheetTexts(): List<String> =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<CouponDetailsOverlayBottomSheetFragment>()
            .flatMap { sheet -> sheet.dialog?.window?.decorView?.let(::texts).orEmpty() }

    @Test
    fun aCouponOfTheListOpensItsDetailsWithTheProductsItAppliesTo() {
        val activity = shell.openHome()
        customer.signIn(activity)
        customer.chooseTheDrive(activity)
        activity.navController.navigate(R.id.offers_navigation)
        // The click below needs the coupon's title on screen, so this waits until the list has
        // drawn it.
        awaitUntil { "2 € de remise sur le café moulu" in texts(activity.window.decorView) }

        click(activity, "2 € de remise sur le café moulu")
        // The sheet's product title is read from the sheet's dialog, because it never appears in
        // the activity's own window.
        awaitUntil { "Café moulu pur arabica 250 g" in activity.sheetTexts() }

        assertEquals(R.id.couponDetailsOverlayBottomSheetFragment, activity.navController.currentDestination?.id)
        // The message argument prints the sheet's texts when the assertion fails.
        assertTrue(activity.sheetTexts().toString(), "Café moulu pur arabica 250 g" in activity.sheetTexts())
        // The served log must hold a GET on the details path that ends with the clicked coupon's
        // number.
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v2/customers-management/customers/me/loyalty_card/coupons/9120000000011") })
    }

    @Test
    fun aCustomerWhoseCardWasDetachedHasNoCoupons() {
        val activity = shell.openHome()
        customer.signIn(activity)
        customer.chooseTheDrive(activity)
        // Done under the routes object's lock, after sign-in and the drive choice but before the
        // offers screen asks for coupons.
        server!!.part<LoyaltyRoutes>().let { loyalty -> synchronized(loyalty) { loyalty.attached.clear() } }
        activity.navController.navigate(R.id.offers_navigation)
        // The regex needs "?" or a space right after "/loyalty_card/coupons", so a list request
        // matches and a details request such as ".../coupons/9120000000011" does not.
        awaitUntil { server!!.served.any { Regex("/loyalty_card/coupons[? ]").containsMatchIn(it) && it.endsWith(" -> 200") } }
        // The condition is never true, so this only lets 3_000 pass, giving the list time to draw
        // after its 200 response.
        awaitUntil(3_000) { false }

        assertFalse(texts(activity.window.decorView).toString(), "2 € de remise sur le café moulu" in texts(activity.window.decorView))
    }
}
