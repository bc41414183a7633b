/*
 * Drives the pot screen end to end against the shared test server held in HomeActivityTest. It
 * waits for the config, opens a personal-space session, clicks the home's fidelity card and builds
 * the pot activity from the started intent. It adds a card through
 * FidShowCardActivityTest.addCard, then checks the balance text and the two visit rows. The rows'
 * order is checked against the server's own JSON fixture, and the call to the statements service
 * against the served log. The controllers are fields so tearDown can end them even when an
 * assertion fails midway.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne
import com.cysanex.mobile.android.framework.android.util.C4Exception
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The card's pot (123), from the second app's home, with the personal space's session opened: the home's fidelity card,
 * with no card yet, offers to add one; the card and its code added there, the pot shows the balance of the card's holder
 * account and the card's visits from the fidelity service, the newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class FidCagnotteActivityTest {

    /**
     * Null until the home is built; tearDown's safe calls skip a controller that was never set.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var pot: ActivityController<FidCagnotteActivity>? = null

    @After
    fun tearDown() {
        // Ends the pot before the home it was started from, the reverse of their start.
        pot?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        // The server is closed and then cleared so no later test reaches a closed one through the
        // shared field.
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theHomesFidelityCardShowsThePotAndTheVisits() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        waitFor { ConfigManager.getConfigManager().isConfigReady }
        // The callbacks do nothing; the session being open is detected instead by polling
        // isLoggedPersonalSpace below.
        PersonalSpaceInjection.getPersonalSpaceManager().login("jean.martin@example.com", "Secret12",
            object : PersonalSpaceManager.LoginCallback {
                override fun onLoginSuccess(token: String?, uid: String?) {}
                override fun onLoginError(type: PersonalSpaceManager.LoginErrorType?) {}
                override fun onFailed(exception: C4Exception?) {}
            })
        waitFor { PersonalSpaceUtils.isLoggedPersonalSpace() }

        home!!.get().findViewById<View>(R.id.home_fidelity_card)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(FidCagnotteActivity::class.java.name, started.component!!.className)
        // Builds the activity from the exact intent the click produced, so any extras the home put
        // there reach it.
        pot = Robolectric.buildActivity(FidCagnotteActivity::class.java, started).setup().visible()
        val activity = pot!!.get()
        FidShowCardActivityTest.addCard(activity, "9135720000000000017", "12345")
        // The pot fragment replaces the introduction only once addCard has finished with the
        // card's account.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidCagnotteFragment }

        // the holder's advantages (830 cents), and the card's two visits, the newest first
        val balance = activity.findViewById<TextView>(R.id.solde_cagnotte)!!
        // The 830 cents from the comment above must be shown with a comma as decimal mark and the
        // euro sign after it.
        waitFor { balance.text.toString() == "8,30 €" }
        val visits = activity.findViewById<ListView>(R.id.listhistorique)!!
        waitFor { visits.adapter.count == 2 }
        // The expected order is derived from the fixture rather than written out. Each statement's
        // dateOperation is cut to its first 10 characters and parsed as month/day/year.
        val days = HomeActivityTest.server!!.read("secondapp-accounts.json").jsonObject["statements"]!!.jsonObject["9135720000000000017"]!!.jsonArray
            .map { LocalDate.parse(it.jsonObject["dateOperation"]!!.jsonPrimitive.content.take(10), DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
        // The fixture's days are sorted newest first and reformatted as day/month/two-digit year,
        // the form each row's formatDate must hold, in the adapter's order.
        assertEquals(days.sortedDescending().map { it.format(DateTimeFormatter.ofPattern("dd/MM/yy")) },
            (0 until 2).map { (visits.adapter.getItem(it) as ReleveFideliteLigne).formatDate })
        // The __sequence query parameter names which fidelity service call the server answered
        // with 200.
        assertTrue(HomeActivityTest.server!!.served.any { "__sequence=getLoyaltyStatementsV2" in it && it.endsWith("200") })
    }

    private fun waitFor(done: () -> Boolean) {
        // If awaitUntil returns with the condition still false, the assertion on the next line
        // fails the test there instead of letting it go on.
        AppShell.awaitUntil(done = done)
        assertTrue(done())
    }
}
