package com.cysanex.carrefouretmoi.mealplanner.ui.configuration

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cysanex.carrefouretmoi.ShadowGifInfoHandle
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivityTest
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.mealplanner.ui.home.MealPlannerHomeActivity
import com.cysanex.carrefouretmoi.mealplanner.ui.onboarding.MealPlannerOnboardingActivity
import com.cysanex.carrefouretmoi.mealplanner.ui.planner.MealPlannerPlanningActivity
import com.cysanex.carrefouretmoi.mealplanner.ui.profil.MealPlannerProfilActivity
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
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
import java.time.Duration
import java.util.Calendar

/**
 * The meal planner, from the second app's home, with the card and the personal space's session that the card and account
 * tabs make: its card opens the hub, whose planning starts with the onboarding the first time; the planner's home, with
 * no home on the server, asks the household's profile, then the dates and the presences, and the server's planning of
 * those meals shows, then on the planner's home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class, shadows = [ShadowGifInfoHandle::class],
    instrumentedPackages = ["pl.droidsonroids.gif"])
class MealPlannerDispatchActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theFirstPlanningIsMadeAndShownOnThePlannersHome() {
        loggedIn()
        home!!.get().findViewById<View>(R.id.home_recipes_card)!!.performClick()
        val hub = open<MealPlannerDispatchActivity>(home!!.get())
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<View>(R.id.mealplanner_dispatch_planif_button)!!.performClick()
        assertTrue(hub.isFinishing)
        val onboarding = open<MealPlannerOnboardingActivity>(hub)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(onboarding.getString(R.string.mealplanner_onboarding_slide_1_title) in AppShell.texts(onboarding.window.decorView))

        // the onboarding's start: the planner's home, which the server has no home for, asks the household's profile
        onboarding.findViewById<View>(R.id.mealplanner_onboarding_start_button)!!.performClick()
        val plannerHome = open<MealPlannerHomeActivity>(onboarding)
        val profile = open<MealPlannerProfilActivity>(plannerHome)
        assertTrue(served("GET /secondapp/mealplanner/homes -> 404"))

        // the profile as it stands (one person, every budget, time and level, full menus): the user and home created
        shadowOf(Looper.getMainLooper()).idle()
        profile.findViewById<View>(R.id.mealplanner_profil_valid_button)!!.performClick()
        val dates = open<MealPlannerDateSelectorActivity>(profile)
        assertTrue(served("POST /secondapp/mealplanner/users -> 200") && served("POST /secondapp/mealplanner/homes -> 200"))

        // tomorrow and the day after, every lunch and dinner (a planning of days to come, whose next meal is its first
        // whatever the hour): the server plans them
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val after = (tomorrow.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
        tapDay(dates.findViewById(R.id.mealplanner_date_selector_calendarView_start)!!, tomorrow)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tapDay(dates.findViewById(R.id.mealplanner_date_selector_calendarView_end)!!, after)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dates.findViewById<View>(R.id.mealplanner_date_selector_valid_button)!!.performClick()
        val presences = open<MealPlannerPresencesSelectorActivity>(dates)
        shadowOf(Looper.getMainLooper()).idle()
        presences.findViewById<View>(R.id.mealplanner_date_selector_valid_button)!!.performClick()
        val planning = open<MealPlannerPlanningActivity>(presences)
        assertTrue(served("POST /secondapp/mealplanner/globalConfiguration -> 200") && served("GET /secondapp/mealplanner/plannedrecipes -> 200"))

        // the first meal shown first, with a starter and a dish of the server's recipes
        val list = planning.findViewById<View>(R.id.mealplanner_planning_recycler_view)!!
        waitFor { "Velouté de potimarron" in AppShell.texts(list) }
        val planned = AppShell.texts(list)
        for (recipe in listOf("Velouté de potimarron", "Pot-au-feu de bœuf")) assertTrue(planned.toString(), recipe in planned)

        // back on the planner's home: the planning's next meal, and its meals
        planning.onBackPressed()
        val again = open<MealPlannerHomeActivity>(planning)
        val shown = again.findViewById<View>(R.id.mealplanner_home_has_planning_view)!!
        waitFor { "Pot-au-feu de bœuf" in AppShell.texts(shown) }
        assertEquals(View.VISIBLE, shown.visibility)
        assertTrue(AppShell.texts(shown).toString(), "Velouté de potimarron" in AppShell.texts(shown))
    }

    /** Jean's card added on the card tab, and his session opened on the account tab, as a customer does. */
    private fun loggedIn() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_card_button)!!.performClick()
        FidShowCardActivityTest.addCard(open<FidShowCardActivity>(home!!.get()), "9135720000000000017", "12345")
        home!!.get().findViewById<View>(R.id.tab_account_button)!!.performClick()
        val account = open<PersonalSpaceInfosActivity>(home!!.get())
        val password = account.findViewById<PasswordFormulaireView>(R.id.personal_space_account_found__password_field)!!
        waitFor { password.isShown }
        password.formEdit.setText("Secret12")
        password.formBtn.performClick()
        waitFor { account.findViewById<View>(R.id.personal_space_profil_detail_container)!!.visibility == View.VISIBLE }
    }

    /** The next screen that [from] started, of class [T], created and shown. */
    private inline fun <reified T : Activity> open(from: Activity): T {
        var started: Intent? = null
        waitFor {
            // a screen's request of the camera's permission (the card's scanner) is no screen of the app
            var next = shadowOf(from).nextStartedActivity
            while (next != null && next.component?.className != T::class.java.name) next = shadowOf(from).nextStartedActivity
            started = next
            next != null
        }
        assertEquals(HomeActivityTest.server!!.served.filter { "mealplanner" in it || "account" in it }.toString(), T::class.java.name, started?.component?.className)
        return Robolectric.buildActivity(T::class.java, started).setup().visible().also { opened += it }.get()
    }

    /** Taps a day on the calendar, its month shown first (as a customer turns to it), as a customer does. */
    private fun tapDay(calendar: MaterialCalendarView, day: Calendar) {
        val wanted = CalendarDay.from(day)
        calendar.setCurrentDate(wanted)
        fun days(view: View): List<View> = when {
            view.javaClass.simpleName == "DayView" -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { days(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun find() = days(calendar).firstOrNull { view ->
            view.visibility == View.VISIBLE && view.isEnabled &&
                view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == wanted
        }
        waitFor { find() != null }
        find()!!.performClick()
    }

    private fun served(request: String) = HomeActivityTest.server!!.served.contains(request)

    /**
     * Runs the main looper until [done], a minute at most: without telling the app the network is back (as
     * AppShell.awaitUntil does), which makes the second app's network managers drop the requests they have in flight.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
