package com.cysanex.carrefouretmoi.mealplanner.ui.configuration

import android.os.Looper
import android.view.View
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.mealplanner.ui.onboarding.MealPlannerOnboardingActivity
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

/** The meal planner, from the second app's home: its card opens the hub, whose planning starts with the onboarding the first time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class MealPlannerDispatchActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var hub: ActivityController<MealPlannerDispatchActivity>? = null
    private var onboarding: ActivityController<MealPlannerOnboardingActivity>? = null

    @After
    fun tearDown() {
        onboarding?.pause()?.stop()?.destroy()
        hub?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theFirstPlanningStartsWithTheOnboarding() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.home_recipes_card)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(MealPlannerDispatchActivity::class.java.name, started.component!!.className)

        hub = Robolectric.buildActivity(MealPlannerDispatchActivity::class.java, started).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        hub!!.get().findViewById<View>(R.id.mealplanner_dispatch_planif_button)!!.performClick()
        val next = shadowOf(hub!!.get()).nextStartedActivity
        assertEquals(MealPlannerOnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(hub!!.get().isFinishing)

        onboarding = Robolectric.buildActivity(MealPlannerOnboardingActivity::class.java, next).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = onboarding!!.get()
        assertTrue(activity.getString(R.string.mealplanner_onboarding_slide_1_title) in AppShell.texts(activity.window.decorView))
    }
}
