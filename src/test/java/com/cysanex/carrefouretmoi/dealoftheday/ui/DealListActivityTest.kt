/*
 * Opens the deal list from the home's deal card and checks the deals the test server returns: the
 * first deal's title and its two prices. It then clicks a deal, builds the detail from the intent
 * the application started, and checks its texts. The last button of the detail must start a view
 * intent to the deal's page under the server's base URL.
 */
package com.cysanex.carrefouretmoi.dealoftheday.ui

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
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
 * The deal of the day, from the second app's home: its card lists the deals the server has, a deal opens its detail with
 * the deal's texts, its conditions' link and its button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class DealListActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var deals: ActivityController<DealListActivity>? = null
    private var detail: ActivityController<DealDetailActivity>? = null

    /**
     * Ends the detail, list and home in reverse order of start, then closes and clears the shared
     * server.
     */
    @After
    fun tearDown() {
        detail?.pause()?.stop()?.destroy()
        deals?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theDealCardListsTheDeals() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.home_ddj_card)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(DealListActivity::class.java.name, started.component!!.className)

        deals = Robolectric.buildActivity(DealListActivity::class.java, started).setup().visible()
        val activity = deals!!.get()
        // The list fills only after the server replies, so the wait is on the first deal's title.
        AppShell.awaitUntil { "Foie gras de canard entier 300 g" in AppShell.texts(activity.window.decorView) }
        // drop(1) skips the recycler's first string, leaving the two prices in their order.
        assertEquals(listOf("19,90 €", "26,50 €"), AppShell.texts(activity.findViewById<View>(R.id.deal_list_recycler_view)!!).drop(1))

        activity.findViewById<View>(R.id.mainContainer)!!.performClick()
        // The deal click starts the detail outside the list's own shadow, so the intent is read
        // from the application's.
        detail = Robolectric.buildActivity(DealDetailActivity::class.java, shadowOf(activity.application).nextStartedActivity)
            .setup().visible()
        val shown = detail!!.get()
        val texts = AppShell.texts(shown.findViewById<View>(R.id.main_container)!!)
        // The detail opens with the title, then the two prices, in that order.
        assertEquals(listOf("Foie gras de canard entier 300 g", "19,90 €", "26,50 €"), texts.take(3))
        assertTrue("Offre valable dans la limite des stocks disponibles." in texts)
        assertTrue(shown.getString(R.string.home_voir_conditions) in texts)
        // The deal's button is taken as the last child of main_container; a view added after it
        // would break this cast.
        val button = shown.findViewById<LinearLayout>(R.id.main_container)!!.let { it.getChildAt(it.childCount - 1) as Button }
        assertEquals("J'en profite", button.text.toString())
        button.performClick()
        // The expected link is the base URL plus the deal's path, so the base URL must end with a
        // slash.
        assertEquals(Uri.parse(HomeActivityTest.server!!.baseUrl + "secondapp/deals/ddj-2026-12-17"), shadowOf(shown).nextStartedActivity.data)
    }
}
