/*
 * Drives the recipes flow under Robolectric against the test server that HomeActivityTest holds.
 * The home's recipes card starts the meal planner hub, and its find-recipe button starts the
 * recipes home, whose list is filled from the server's recipe search. A slider item then starts
 * the detail screen. Each screen is built from the intent the previous one started, so the steps
 * must run in that order. The controllers are kept in fields so tearDown can destroy them in
 * reverse and close the shared server.
 */
package com.cysanex.carrefouretmoi.recipes.ui.home

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cysanex.carrefouretmoi.companion.cv.TabListView
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.MealPlannerDispatchActivity
import com.cysanex.carrefouretmoi.recipes.ui.detail.RecipeDetailActivity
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
 * The recipes, from the second app's home: the meal planner's hub opens the recipes of the server, those of the season
 * first; a recipe opens on its details, its ingredients, then its steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class)
class RecipesHomeActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var hub: ActivityController<MealPlannerDispatchActivity>? = null
    private var recipes: ActivityController<RecipesHomeActivity>? = null
    private var detail: ActivityController<RecipeDetailActivity>? = null

    /**
     * Destroys the newest screen first, then closes the server and clears the shared field so the
     * next test gets its own.
     */
    @After
    fun tearDown() {
        detail?.pause()?.stop()?.destroy()
        recipes?.pause()?.stop()?.destroy()
        hub?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theHubShowsTheRecipes() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        // The home's buttons are only tapped once the config reports ready.
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.home_recipes_card)!!.performClick()
        hub = Robolectric.buildActivity(MealPlannerDispatchActivity::class.java, shadowOf(home!!.get()).nextStartedActivity).setup().visible()
        // Runs what the hub posted on the main looper before its button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        hub!!.get().findViewById<View>(R.id.mealplanner_dispatch_find_recipe_button)!!.performClick()
        val started = shadowOf(hub!!.get()).nextStartedActivity
        assertEquals(RecipesHomeActivity::class.java.name, started.component!!.className)

        recipes = Robolectric.buildActivity(RecipesHomeActivity::class.java, started).setup().visible()
        val list = recipes!!.get().findViewById<View>(R.id.recipes_list_home)!!
        AppShell.awaitUntil { "Tarte aux pommes" in AppShell.texts(list) }
        // the season's recipes under the slider (the apple tart is of every season)
        assertTrue("Tarte aux pommes" in AppShell.texts(list))
        // Besides the tart being shown, the served log must hold a recipe search POST answered
        // with status 200.
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("POST /secondapp/recipes/search/convertigo/api/cookingrecipe/getlist") && it.endsWith("200") })

        // the tart opens on the server's details: its title and attributes, its ingredients, then its steps
        // the season's slider shows the tart first: tapped, it opens
        val slider = list.findViewById<ViewGroup>(R.id.recipe_home_slider)!!
        (0 until slider.childCount).map { slider.getChildAt(it) }.first { it.left == slider.scrollX }.performClick()
        val opened = shadowOf(recipes!!.get()).nextStartedActivity
        assertEquals(RecipeDetailActivity::class.java.name, opened.component!!.className)
        detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, opened).setup().visible()
        val activity = detail!!.get()
        // The header's title stays empty until the details arrive, so the wait is on a non-empty
        // text rather than on the view being present.
        AppShell.awaitUntil { activity.findViewById<TextView>(R.id.recipe_detail_header_cell_recipe_title)?.text?.isNotEmpty() == true }
        assertEquals("Tarte aux pommes", activity.findViewById<TextView>(R.id.recipe_detail_header_cell_recipe_title)!!.text.toString())
        assertTrue(HomeActivityTest.server!!.served.any { it.startsWith("GET /secondapp/recipes/recipes/details/rct-105.json") && it.endsWith("200") })
        val details = activity.findViewById<RecyclerView>(R.id.recipe_detail_list)!!
        // the "add all" line, then the tart's four ingredients
        AppShell.awaitUntil { details.adapter?.itemCount == 5 }
        assertEquals(5, details.adapter!!.itemCount)
        // The second tab (index 1) switches the same list from ingredients to steps; idling the
        // looper lets the adapter redraw before its texts are read.
        activity.findViewById<TabListView>(R.id.recipe_tabs)!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list's texts are the failure message, so a missing step shows what was on screen
        // instead.
        assertTrue(AppShell.texts(details).toString(), AppShell.texts(details).any { "Étalez la pâte dans un moule" in it })
    }
}
