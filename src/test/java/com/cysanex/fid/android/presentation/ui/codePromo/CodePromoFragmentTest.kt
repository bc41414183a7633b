/*
 * Drives the whole app shell against its fake server to reach the promo codes from the loyalty
 * card's page. The test signs a customer in and stores the single card the server has attached as
 * the loyalty card number. It then chooses the drive and navigates to the loyalty graph. It waits
 * until the promo-code entry is shown and the advantage-codes request has been served, clicks the
 * entry, and checks the destination and the listed codes. Teardown clears the stored card and
 * signs out before closing the shell.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.coupons.CouponsCustomer
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import fidserver.LoyaltyRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 94: the card's page opens its promo codes, those the server gives for the chosen drive's store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CodePromoFragmentTest {

    private val shell = AppShell()
    private val customer = CouponsCustomer()
    /**
     * Card storage is tied to the Robolectric application, and it is written and cleared only off
     * the main thread.
     */
    private val card = LoyaltyPreferencesStorage(RuntimeEnvironment.getApplication())

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        offTheMainThread { card.clearLoyaltyCard() }
        customer.signOut()
        shell.close()
    }

    @Test
    fun theCardsPageOpensThePromoCodesOfTheChosenStore() {
        val activity = shell.openHome()
        customer.signIn(activity)
        // `single()` fails the test unless the server has exactly one attached card number; that
        // number becomes the stored loyalty card.
        offTheMainThread { card.setLoyaltyCardNumber(server!!.part<LoyaltyRoutes>().attached.single()) }
        customer.chooseTheDrive(activity)
        val shown = { texts(activity.window.decorView) }

        activity.navController.navigate(R.id.loyalty_graph)
        val codes = activity.getString(R.string.loyalty_code_promo_title)
        // Waits for both the entry title and a served `/loyalty_card/advantage_codes` request, so
        // the click happens only after the codes have been fetched.
        awaitUntil { codes in shown() && server!!.served.any { it.contains("/loyalty_card/advantage_codes") } }
        click(activity, codes)
        // DRIVE5 is the code expected for the chosen drive's store, so its appearance marks the
        // end of loading.
        awaitUntil { "DRIVE5" in shown() }

        // The click must have navigated to the promo-code fragment, and both codes must be listed
        // there.
        assertEquals(R.id.codePromoFragment, activity.navController.currentDestination?.id)
        assertTrue(shown().toString(), shown().containsAll(listOf("BIENVENUE10", "DRIVE5")))
    }
}
