/*
 * Opens the second app's home, waits for its configuration, and selects the other-apps menu entry.
 * It checks that the recorded intent targets CarrefourAppsListActivity and builds that activity
 * from it. The test expects the list to hold eight apps. A tap on the first entry, an app not
 * installed here, must start a view intent on that app's Play Store page.
 */
package com.cysanex.carrefouretmoi.carrefourapps

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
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
import org.robolectric.fakes.RoboMenuItem

/**
 * The group's other apps (133), from the second app's home menu: the list of the group's apps; one the phone does not
 * have opens its store page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class CarrefourAppsListActivityTest {

    /**
     * Nullable so tearDown destroys only the activities that were built.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var apps: ActivityController<CarrefourAppsListActivity>? = null

    @After
    fun tearDown() {
        // Destroyed in reverse order of creation, then the shared server field is closed and
        // cleared.
        apps?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theHomeMenuListsTheGroupsApps() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // Waits for the configuration before the menu is used.
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        // A RoboMenuItem carrying only the id is passed straight to onOptionsItemSelected, so no
        // menu has to be inflated or shown.
        home!!.get().onOptionsItemSelected(RoboMenuItem(R.id.other_app_menu))
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(CarrefourAppsListActivity::class.java.name, started.component!!.className)

        // Robolectric records the started intent without launching it, so the activity is built
        // here from that same intent.
        apps = Robolectric.buildActivity(CarrefourAppsListActivity::class.java, started).setup().visible()
        // Lets the list's adapter and layout settle before counting and clicking.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = apps!!.get()
        val list = activity.findViewById<RecyclerView>(R.id.carrefour_applications_list_container)!!
        // itemCount is the adapter's size, not the number of rows on screen.
        assertEquals(8, list.adapter!!.itemCount)
        // Child 0 is the first row laid out; the test expects it to be the e-shop app.
        list.getChildAt(0).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link is built from the app's package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.cysanex.android.app.eshop", store.dataString)
    }
}
