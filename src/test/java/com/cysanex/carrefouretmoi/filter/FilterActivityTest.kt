/*
 * Goes from the home's store tab to the store search, searches a city and waits for its two map
 * markers. The map library is replaced by the shadows of StoreLocatorStoreSearchActivityTest,
 * whose shared markers list records what the map shows. The filter button opens FilterActivity for
 * a result, and one service is switched on there before filtering. The result is delivered back by
 * hand, and the test checks the filter held in the store search state. Back on the search, the
 * city must be asked again with that service and leave one marker.
 */
package com.cysanex.carrefouretmoi.filter

import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.support.v7.widget.SearchView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivityTest
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The filters, from the second app's store tab: the store search's filter button opens them with its filter (the store
 * types, then the services); a service switched on and "Filtrer" hand the changed filter back to the store search, which
 * searches again with it. The maps library stands in as in [StoreLocatorStoreSearchActivityTest].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class,
    shadows = [StoreLocatorStoreSearchActivityTest.ShadowMapView::class, StoreLocatorStoreSearchActivityTest.ShadowCameraUpdateFactory::class,
        StoreLocatorStoreSearchActivityTest.ShadowBitmapDescriptorFactory::class],
    instrumentedPackages = ["com.google.android.gms.maps"])
class FilterActivityTest {

    private var home: ActivityController<HomeActivity>? = null
    private var stores: ActivityController<StoreLocatorStoreSearchActivity>? = null
    private var filter: ActivityController<FilterActivity>? = null

    @After
    fun tearDown() {
        filter?.pause()?.stop()?.destroy()
        stores?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    @Test
    fun theServicesChosenNarrowTheStoreSearch() {
        // The markers list lives in another test's companion and keeps entries between tests, so
        // it is emptied first.
        StoreLocatorStoreSearchActivityTest.markers.clear()
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The GPS provider is reported off before the home is built, so every activity started
        // here sees it disabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_store_button)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(StoreLocatorStoreSearchActivity::class.java.name, started.component!!.className)
        stores = Robolectric.buildActivity(StoreLocatorStoreSearchActivity::class.java, started).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val search = stores!!.get()
        // Submitting the query with true runs the search at once.
        search.findViewById<SearchView>(R.id.storelocator_storesearch_form_search_view)!!.setQuery("Lyon", true)
        StoreLocatorStoreSearchActivityTest.waitFor { StoreLocatorStoreSearchActivityTest.markers.size == 2 }

        search.findViewById<View>(R.id.storelocator_storesearch_filter_button)!!.performClick()
        // The pending request keeps its intent for receiveResult later.
        val asked = shadowOf(search).nextStartedActivityForResult
        // The search is paused and stopped by hand, as it would be under the filter screen.
        stores!!.pause().stop()
        assertEquals(FilterActivity::class.java.name, asked.intent.component!!.className)
        filter = Robolectric.buildActivity(FilterActivity::class.java, asked.intent).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = filter!!.get()
        val items = activity.findViewById<ViewGroup>(R.id.c4_filter_items_layout)!!
        assertEquals(2, items.childCount) // the store types, then the services
        assertTrue("Services :" in AppShell.texts(items))
        val switches = mutableListOf<SwitchCompat>()
        // Walks the view tree depth-first, keeping every SwitchCompat in layout order.
        fun collect(view: View) {
            if (view is SwitchCompat) switches += view else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(items)
        // The store types and services give three switches in all, none on at first.
        assertEquals(3, switches.size)
        assertFalse(switches.any { it.isChecked })
        switches.first().performClick() // the drive

        activity.findViewById<View>(R.id.c4_filter_button_filter)!!.performClick()
        // Tapping the filter button must set a result and finish the filter screen.
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Hands the result back as the search's activity result, since Robolectric does not return
        // it by itself.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, result)
        // The changed filter is read from the shared store search state, so handling the result
        // must store it there.
        val chosen = StoreLocatorInjection.getStoreSearchState().filter
        assertTrue((chosen.findFilterItemByKey("drive") as BooleanFilterItem).isActive)
        assertFalse((chosen.findFilterItemByKey("stationservice") as BooleanFilterItem).isActive)

        // back on the search: the city is asked again with the service, and only the store that has it stays on the map
        stores!!.restart().start().resume()
        // The new request must carry drive under the list_of_service key and the city together.
        StoreLocatorStoreSearchActivityTest.waitFor { HomeActivityTest.server!!.served.any { "list_of_service]=drive" in it && "Lyon" in it } }
        // Only the one store with that service may remain on the map.
        StoreLocatorStoreSearchActivityTest.waitFor { StoreLocatorStoreSearchActivityTest.markers == listOf("Hypermarché Lyon Part-Dieu") }
    }
}
