package com.cysanex.carrefouretmoi.notation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The rating popup (133): once the home has been opened ten times, it asks for a rating 8 s after it opens; three stars
 * or more thank the customer and offer the store's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class PopupNotationDialogTest {

    private var home: ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theHomeAsksForARatingAfterItsSessions() {
        // the home's sessions, each one a home opened: the model asks for the popup after the tenth
        var sessions = 0
        while (!PopupNotationModel.getInstance().shouldShowPopUp() && sessions < 20) {
            Robolectric.buildActivity(HomeActivity::class.java).setup().pause().stop().destroy()
            sessions++
        }
        assertEquals(10, sessions)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        val activity = home!!.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        val popup = activity.supportFragmentManager.findFragmentByTag(PopupNotationDialog::class.java.simpleName)
        assertTrue(popup is PopupNotationDialog && popup.isAdded)
        assertFalse(PopupNotationModel.getInstance().shouldShowPopUp())

        // four stars: the thanks, then the store's page
        val view = popup!!.view!!
        view.findViewById<RatingBar>(R.id.notation_ratingbar)!!.rating = 4f
        view.findViewById<View>(R.id.notation_rate_app)!!.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.notation_thanks_view)!!.visibility)
        view.findViewById<View>(R.id.notation_rate_app_in_store)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
    }
}
