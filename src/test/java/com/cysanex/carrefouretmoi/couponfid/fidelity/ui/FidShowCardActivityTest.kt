package com.cysanex.carrefouretmoi.couponfid.fidelity.ui

import android.os.Looper
import android.view.View
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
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

/** The loyalty card, from the second app's tab bar: with no card saved, "Ma carte" offers to add or create one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class FidShowCardActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var card: ActivityController<FidShowCardActivity>? = null

    @After
    fun tearDown() {
        card?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theCardTabOffersToAddACard() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(FidShowCardActivity::class.java.name, started.component!!.className)

        card = Robolectric.buildActivity(FidShowCardActivity::class.java, started).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = card!!.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fidelity_frame) is FidIntroductionCardFragment)
        val shown = AppShell.texts(activity.window.decorView)
        assertTrue(activity.getString(R.string.add_card_fid) in shown)
        assertTrue(activity.getString(R.string.creation_carte) in shown)
    }
}
