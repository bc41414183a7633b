/*
 * Opens the second app's home under HomeActivityTest's started application and waits until its
 * configuration is ready. It clicks the terms link and reads the intent recorded by the home
 * activity's shadow. It then builds AboutActivity itself from that intent, because Robolectric
 * only records started activities. Finally it checks that the WebView loaded the bundled terms
 * page.
 */
package com.cysanex.carrefouretmoi.about

import android.os.Looper
import android.webkit.WebView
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

/** The terms of use, from the second app's home: the link opens the about screen on the bundled page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class AboutActivityTest {

    /**
     * Nullable so tearDown closes only the activities that were actually built.
     */
    private var home: ActivityController<HomeActivity>? = null
    private var about: ActivityController<AboutActivity>? = null

    @After
    fun tearDown() {
        // Destroyed in reverse order of creation; the shared server field is closed if set and
        // cleared, so the next test does not see it.
        about?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theHomeTermsLinkShowsTheTerms() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // Polls until the configuration manager reports ready before the home screen is touched.
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<android.view.View>(R.id.CGU)!!.performClick()
        // nextStartedActivity takes the intent the click recorded; it is null if nothing was
        // started, and the !! below would then throw.
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, started.component!!.className)

        about = Robolectric.buildActivity(AboutActivity::class.java, started).setup().visible()
        // Lets the WebView load posted during setup run before the URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = about!!.get().findViewById<WebView>(R.id.cgu_text)
        // lastLoadedUrl is what the shadow WebView recorded, since no page is rendered here.
        assertEquals("file:///android_asset/cgu.html", shadowOf(page).lastLoadedUrl)
    }
}
