package com.cysanex.fid.android.presentation.ui.coupons

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import fidserver.CouponsRoutes
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 91: the customer's coupons (the shell's offers graph), online first; the in-store list's coupons to activate, one
 * of which the customer activates, and the server keeps it activated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CouponsListsTest {

    private val shell = AppShell()
    private val customer = CouponsCustomer()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        customer.signOut()
        shell.close()
    }

    @Test
    fun theOnlineListShowsTheCardsCouponsAndActivatingOneInStoreIsKeptByTheServer() {
        val activity = shell.openHome()
        customer.signIn(activity)
        customer.chooseTheDrive(activity)
        val shown = { texts(activity.window.decorView) }

        activity.navController.navigate(R.id.offers_navigation)
        awaitUntil { "2 € de remise sur le café moulu" in shown() }
        assertEquals(R.id.couponsFragment, activity.navController.currentDestination?.id)
        assertTrue(shown().toString(), shown().containsAll(listOf("2 € de remise sur le café moulu", "1 € de remise sur le lait")))
        // the online section's title shows no raw format argument, and the percent coupon its discount from the server's
        // hundredths of a percent
        assertTrue(shown().toString(), activity.getString(R.string.coupons_online_section_available_now) in shown())
        assertTrue(shown().toString(), shown().none { Regex("%\\d\\$[sd]").containsMatchIn(it) })
        assertTrue(shown().toString(), "20%" in shown())

        // The in-store list: its new coupons open the coupons to activate
        activity.navController.navigate(R.id.offers_navigation, CouponsFragmentArgs(isOnline = false).toBundle())
        val toActivate = "2 " + activity.resources.getQuantityString(R.plurals.coupons_new_to_activate, 2)
        awaitUntil { toActivate in shown() }
        assertTrue(shown().toString(), toActivate in shown())
        click(activity, toActivate)
        val activate = activity.getString(R.string.coupons_action_activate)
        awaitUntil { activate in shown() }
        assertTrue(shown().toString(), activate in shown())
        click(activity, activate)

        val coupons = server!!.part<CouponsRoutes>().coupons
        val activated = { coupons.count { it["status"]?.jsonPrimitive?.content == "LOADEDTOCARD" } }
        awaitUntil { activated() == 2 }
        assertEquals(coupons.toString(), 2, activated())
    }
}
