package com.cysanex.carrefouretmoi.dealoftheday.ui

import android.view.View
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The deal of the day, from the second app's home: its card lists the deals the server has, a deal opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class DealListActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var deals: ActivityController<DealListActivity>? = null

    @After
    fun tearDown() {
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
        AppShell.awaitUntil { "Foie gras de canard entier 300 g" in AppShell.texts(activity.window.decorView) }
        assertEquals(listOf("19,90 €", "26,50 €"), AppShell.texts(activity.findViewById<View>(R.id.deal_list_recycler_view)!!).drop(1))

        activity.findViewById<View>(R.id.mainContainer)!!.performClick()
        assertEquals(DealDetailActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
