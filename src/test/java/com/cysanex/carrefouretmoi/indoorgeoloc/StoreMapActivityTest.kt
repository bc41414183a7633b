package com.cysanex.carrefouretmoi.indoorgeoloc

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.SearchView
import android.view.View
import android.view.ViewGroup
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.indoorgeoloc.cv.StoreSuggestionAdapter
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailActivity
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit
import com.cysanex.fid.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The indoor map, from the second app's start: the home asks the stores' plans, the detail of a store that has one shows
 * its "Plan" button, which opens the store's plan (the server's image); words typed there find the store's products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class,
    shadows = [StoreLocatorStoreSearchActivityTest.ShadowMapView::class, StoreLocatorStoreSearchActivityTest.ShadowCameraUpdateFactory::class,
        StoreLocatorStoreSearchActivityTest.ShadowBitmapDescriptorFactory::class],
    instrumentedPackages = ["com.google.android.gms.maps"])
class StoreMapActivityTest {

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun aStorePlanFindsItsProducts() {
        // the home asks the plans once a day: the looper's clock starts on the epoch's day, today's date is set
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        StoreLocatorStoreSearchActivityTest.markers.clear()
        controllers += Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        val home = controllers[0].get() as HomeActivity
        val server = HomeActivityTest.server!!
        waitFor { ConfigManager.getConfigManager().isConfigReady && server.served.any { "indoor/getallplans" in it && it.endsWith("200") } }

        // the store tab with the phone's location off: a city in the form, its stores listed, the first opened
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home.findViewById<View>(R.id.tab_store_button)!!.performClick()
        val stores = Robolectric.buildActivity(StoreLocatorStoreSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible()
        controllers += stores
        shadowOf(Looper.getMainLooper()).idle()
        stores.get().findViewById<SearchView>(R.id.storelocator_storesearch_form_search_view)!!.setQuery("Lyon", true)
        waitFor { StoreLocatorStoreSearchActivityTest.markers.size == 2 }
        assertTrue(shadowOf(stores.get()).clickMenuItem(R.id.action_map_or_list))
        shadowOf(Looper.getMainLooper()).idle()
        val list = stores.get().findViewById<ViewGroup>(R.id.storelocator_searchresult_list_layout)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Hypermarché Lyon Part-Dieu" in AppShell.texts(it) }.performClick()
        val store = Robolectric.buildActivity(StoreLocatorStoreDetailActivity::class.java, shadowOf(stores.get()).nextStartedActivity).setup().visible()
        controllers += store
        val plan = store.get().findViewById<View>(R.id.storelocator_storedetail_indoor_geoloc_button)!!
        waitFor { plan.visibility == View.VISIBLE }
        plan.performClick()
        val started = shadowOf(store.get()).nextStartedActivity
        assertEquals(StoreMapActivity::class.java.name, started.component!!.className)

        // the plan's image, then the words typed
        val map = Robolectric.buildActivity(StoreMapActivity::class.java, started).setup().visible()
        controllers += map
        waitFor { server.served.any { it.startsWith("GET /secondapp/indoor/plans/1234-0.png") && it.endsWith("200") } &&
            map.get().findViewById<View>(R.id.indoor_progress)!!.visibility == View.GONE }
        val search = map.get().findViewById<SearchView>(R.id.indoor_search_view)!!
        search.setQuery("lait", false)
        // the map asks once the typing has paused for its delay
        Thread.sleep(StoreMapActivity::class.java.declaredClasses.first { it.simpleName == "SearchOnQueryTextListener" }
            .getField("QUERY_DELAY").getLong(null) + 100)
        waitFor { search.suggestionsAdapter.count > 0 }
        assertTrue(server.served.any { it.startsWith("POST /secondapp/indoor/search") && it.endsWith("200") })
        // the store's two milks, with their brands
        val suggestions = search.suggestionsAdapter as StoreSuggestionAdapter
        assertEquals(listOf("Lait demi-écrémé 1 L PRAIRIE", "Lait entier bio 1 L VAL VERT"),
            (0 until suggestions.count).map { suggestions.getSuggestionQuery(it) })

        // the plan opened on a product that the store's plan does not list (a wishlist's product): its search finds
        // nothing, and the plan stays open with the product's name in the search bar
        val product = Hit().also { Hit::class.java.getDeclaredField("libelleProduit").apply { isAccessible = true }.set(it, "Chocolat noir 200 g") }
        val other = Robolectric.buildActivity(StoreMapActivity::class.java, Intent(started).putExtra("indoor_geoloc.object", product)).setup().visible()
        controllers += other
        val answered = StoreMapActivity::class.java.getDeclaredField("mCurrentSuggestions").apply { isAccessible = true }
        waitFor { answered.get(other.get()) != null }
        assertTrue(!other.get().isFinishing)
        assertEquals("Chocolat noir 200 g", other.get().findViewById<SearchView>(R.id.indoor_search_view)!!.query.toString())
    }

    private fun waitFor(done: () -> Boolean) {
        AppShell.awaitUntil(done = done)
        assertTrue(done())
    }
}
