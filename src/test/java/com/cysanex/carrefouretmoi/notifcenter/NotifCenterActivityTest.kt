/*
 * Drives the second app from its home to the notification centre. A card is added on the card
 * tab's screen, the account tab's screen is opened, its notifications menu item is selected, and
 * the centre it starts is built, checked and tapped. Each screen is built by Robolectric from the
 * intent the previous one recorded, so the steps must run in this order. The controllers are kept
 * in fields so the teardown can close whichever were opened.
 */
package com.cysanex.carrefouretmoi.notifcenter

import android.view.View
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivityTest
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity
import com.cysanex.carrefouretmoi.personalspace.ui.infos.SubscriptionSettingsActivity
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
 * The notification centre (133), from the personal space's menu (a card added on "Ma carte"): the push SDK's inbox (its stand-in holds no message)
 * shows the empty centre, whose button opens the subscriptions' settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class NotifCenterActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var infos: ActivityController<PersonalSpaceInfosActivity>? = null
    private var centre: ActivityController<NotifCenterActivity>? = null

    @After
    fun tearDown() {
        // Screens close in the reverse order of opening, the centre first and the home last. The
        // shared server is then closed and cleared so the next test's application starts a new
        // one.
        centre?.pause()?.stop()?.destroy()
        infos?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theAccountMenuOpensTheEmptyCentre() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        // the account tab shows a card's account: a card added on "Ma carte" first
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        val card = Robolectric.buildActivity(FidShowCardActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        FidShowCardActivityTest.addCard(card.get(), "9135720000000000017", "12345")
        card.pause().stop().destroy()
        // Drains every intent still queued on the home, so the read after the account tab's click
        // returns the account screen's intent and not one left over from the card step.
        while (shadowOf(home!!.get()).nextStartedActivity != null) continue
        home!!.get().findViewById<View>(R.id.tab_account_button)!!.performClick()
        infos = Robolectric.buildActivity(PersonalSpaceInfosActivity::class.java, shadowOf(home!!.get()).nextStartedActivity)
            .setup().visible()
        // The item is passed as a RoboMenuItem carrying the menu's id, so the activity's own
        // handler runs without any menu being inflated or shown.
        infos!!.get().onOptionsItemSelected(RoboMenuItem(R.id.my_notifications_menu))
        val started = shadowOf(infos!!.get().application).nextStartedActivity
        assertEquals(NotifCenterActivity::class.java.name, started.component!!.className)

        centre = Robolectric.buildActivity(NotifCenterActivity::class.java, started).setup().visible()
        val activity = centre!!.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noNotifContainer)!!.visibility)
        activity.findViewById<View>(R.id.notifyButton)!!.performClick()
        assertEquals(SubscriptionSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
