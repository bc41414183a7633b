/*
 * Drives the store locator from the home's store tab under Robolectric, with GPS turned off so the
 * search form shows, against the shared test server. Queries typed in a SearchView go to that
 * server. The shadowed map records each marker title in the companion's markers list, which the
 * tests read to learn what the map shows. The menu item switches to the list, and a list row
 * starts the store detail, whose address and news are awaited. Each test starts with openTheForm,
 * which empties markers first.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.support.v7.widget.SearchView
import android.view.View
import android.view.ViewGroup
import com.cysanex.carrefouretmoi.application.ContextManager
import com.cysanex.carrefouretmoi.config.ConfigManager
import com.cysanex.carrefouretmoi.home.HomeActivity
import com.cysanex.carrefouretmoi.home.HomeActivityTest
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailActivity
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.R
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManagerImpl
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Proxy

/**
 * The store locator, from the second app's store tab: with the phone's location off the search form shows; a city typed
 * there puts the server's stores of that city on the map, the menu's switch lists them, and a store of the list opens its
 * detail, with its news. The maps library draws nothing without Play services: the shadows below stand, in these tests
 * only, for the map (it keeps the markers placed) and for the library's factories that Play services fills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeActivityTest.StartedApplication::class,
    shadows = [StoreLocatorStoreSearchActivityTest.ShadowMapView::class, StoreLocatorStoreSearchActivityTest.ShadowCameraUpdateFactory::class,
        StoreLocatorStoreSearchActivityTest.ShadowBitmapDescriptorFactory::class],
    instrumentedPackages = ["com.google.android.gms.maps"])
class StoreLocatorStoreSearchActivityTest {

    /** The map: ready at once, keeping the titles of the markers placed on it (cleared with it). */
    @Implements(MapView::class)
    class ShadowMapView : ShadowViewGroup() {
        /**
         * Answers getMapAsync at once, on the caller's thread, with a GoogleMap wrapping a dynamic
         * proxy instead of a Play services delegate, so the activity's map code runs without a
         * real map.
         */
        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            // Counter for the ids handed out on getId: the first call gets m0, the next m1, and so
            // on, so each returned object has its own id.
            var ids = 0
            // Builds a proxy for any interface type. Its calls are answered by method name first,
            // then by return type, and returned interfaces are proxied again, so calls on them
            // keep being answered.
            fun stand(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                when {
                    // A placed marker: its title is recorded (a null title makes the !! throw),
                    // and a proxy of the returned marker type is handed back.
                    method.name == "addMarker" -> {
                        markers += (args!![0] as MarkerOptions).title!!
                        stand(method.returnType)
                    }
                    // clear empties the recorded titles, as the real map drops its markers; the
                    // proxy returns null for the void call.
                    method.name == "clear" -> markers.clear().let { null }
                    method.name == "getId" -> "m${ids++}"
                    // Any camera position asked of the map is a fixed one at 0,0 with zoom 5, so
                    // callers never get null here.
                    method.returnType == CameraPosition::class.java -> CameraPosition(LatLng(0.0, 0.0), 5f, 0f, 0f)
                    // Primitive returns need a value, since a proxy returning null for them throws
                    // when unboxed; false and zeros are given instead.
                    method.returnType == java.lang.Boolean.TYPE -> false
                    method.returnType == java.lang.Float.TYPE -> 0f
                    method.returnType == Integer.TYPE -> 0
                    // asBinder answers null; every other interface return is proxied.
                    method.returnType.isInterface && method.name != "asBinder" -> stand(method.returnType)
                    else -> null
                }
            }
            // The callback runs right away, so the activity's map setup is done before getMapAsync
            // returns.
            callback.onMapReady(GoogleMap(stand(IGoogleMapDelegate::class.java) as IGoogleMapDelegate))
        }
    }

    /**
     * Replaces the factory whose statics need Play services. Each update is built directly through
     * CameraUpdate's non-public constructor, wrapping the given position or bounds.
     */
    @Implements(CameraUpdateFactory::class)
    class ShadowCameraUpdateFactory {
        companion object {
            private fun update(of: Any): CameraUpdate = CameraUpdate::class.java.getDeclaredConstructor(
                com.google.android.gms.dynamic.IObjectWrapper::class.java).apply { isAccessible = true }.newInstance(ObjectWrapper.wrap(of))

            @JvmStatic @Implementation
            fun newCameraPosition(position: CameraPosition): CameraUpdate = update(position)

            /**
             * The padding is dropped; only the bounds are wrapped.
             */
            @JvmStatic @Implementation
            fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = update(bounds)
        }
    }

    /**
     * Marker icons come from here: a descriptor wrapping the resource id, built without Play
     * services.
     */
    @Implements(BitmapDescriptorFactory::class)
    class ShadowBitmapDescriptorFactory {
        companion object {
            @JvmStatic @Implementation
            fun fromResource(id: Int): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(id))
        }
    }

    private var home: ActivityController<HomeActivity>? = null
    private var stores: ActivityController<StoreLocatorStoreSearchActivity>? = null
    private var store: ActivityController<StoreLocatorStoreDetailActivity>? = null

    /**
     * Destroys the detail, then the search screen, then the home, and closes and clears the shared
     * server so the next test starts its own.
     */
    @After
    fun tearDown() {
        store?.pause()?.stop()?.destroy()
        stores?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
        HomeActivityTest.server?.close()
        HomeActivityTest.server = null
    }

    /** The store tab, opened from the home with the phone's location off: the search form asks for a city. */
    private fun openTheForm(): StoreLocatorStoreSearchActivity {
        // markers lives in the companion, so it survives between tests and is emptied before each
        // one.
        markers.clear()
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // GPS is disabled before the home starts, so the store tab finds no position and shows the
        // form.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        AppShell.awaitUntil { ConfigManager.getConfigManager().isConfigReady }
        home!!.get().findViewById<View>(R.id.tab_store_button)!!.performClick()
        val started = shadowOf(home!!.get()).nextStartedActivity
        assertEquals(StoreLocatorStoreSearchActivity::class.java.name, started.component!!.className)
        stores = Robolectric.buildActivity(StoreLocatorStoreSearchActivity::class.java, started).setup().visible()
        // Runs what the new screen posted on the main looper so the form's visibility is settled
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return stores!!.get()
    }

    @Test
    fun aCityTypedFindsItsStores() {
        val activity = openTheForm()

        // no position known: the form asks for a city
        val form = activity.findViewById<View>(R.id.storelocator_storesearch_form)!!
        assertEquals(View.VISIBLE, form.visibility)
        activity.findViewById<SearchView>(R.id.storelocator_storesearch_form_search_view)!!.setQuery("Lyon", true)
        // The wait ends once both Lyon markers are placed; the next assertion compares their
        // titles as a set, so order does not matter.
        waitFor { markers.size == 2 }
        assertEquals(setOf("Hypermarché Lyon Part-Dieu", "Market Lyon Croix-Rousse"), markers.toSet())
        assertEquals(View.INVISIBLE, form.visibility)
        assertTrue(HomeActivityTest.server!!.served.any { "stores/search?" in it && "Lyon" in it && it.endsWith("200") })

        // the list
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_map_or_list))
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<ViewGroup>(R.id.storelocator_searchresult_list_layout)!!
        assertEquals(2, list.childCount)
        assertTrue("Market Lyon Croix-Rousse" in AppShell.texts(list))

        list.getChildAt(1).performClick()
        // The detail is started through the application context, so its intent is read from the
        // application's shadow, not the activity's.
        val detail = shadowOf(activity.application).nextStartedActivity
        assertEquals(StoreLocatorStoreDetailActivity::class.java.name, detail.component!!.className)
        // The tapped row's first text is its name, and it is passed to the detail as the
        // store.name extra.
        assertEquals(AppShell.texts(list.getChildAt(1)).first(), detail.getStringExtra("store.name"))

        // the store's detail, asked of the server by its name
        store = Robolectric.buildActivity(StoreLocatorStoreDetailActivity::class.java, detail).setup().visible()
        val root = store!!.get().window.decorView
        waitFor { AppShell.texts(root).any { it.startsWith("4 boulevard de la Croix-Rousse") } }
        assertTrue("Market Lyon Croix-Rousse" in AppShell.texts(root))
        // its news of the carousel
        waitFor { "Dégustation de fromages samedi" in AppShell.texts(root) }
        assertTrue("Horaires des fêtes" !in AppShell.texts(root))
    }

    @Test
    fun aNumberTypedIsAskedAsAZipCode() {
        val activity = openTheForm()
        // Five digits typed in the form are sent as a zip code, with no City parameter in the
        // query string.
        activity.findViewById<SearchView>(R.id.storelocator_storesearch_form_search_view)!!.setQuery("75001", true)
        waitFor { markers.isNotEmpty() }
        assertEquals(listOf("City Paris Rivoli"), markers)
        assertTrue(HomeActivityTest.server!!.served.any { "parameters[ZipCode]=75001" in it && "City" !in it.substringAfter("?") })

        // then, in the bar, a zip code that starts with 0 is asked with its 0
        activity.findViewById<SearchView>(R.id.storelocator_storesearch_search_view)!!.setQuery("01000", true)
        // The second zip code query is awaited by count, since the form's first one is still in
        // the log.
        waitFor { HomeActivityTest.server!!.served.count { "parameters[ZipCode]=" in it } == 2 }
        // last picks the newer query: 01000 must keep its leading zero, which a number conversion
        // would drop (01000 becomes 1000).
        assertTrue(HomeActivityTest.server!!.served.last { "parameters[ZipCode]=" in it }.contains("parameters[ZipCode]=01000"))
    }

    @Test
    fun theFavouriteStoreSavedWithoutNewsStillShowsThem() {
        val activity = openTheForm()
        // the favourite as a change of favourite store leaves it: the new store saved without news, while the news time
        // of the former one is still fresh
        RuntimeEnvironment.getApplication().getSharedPreferences(ContextManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(StoreLocatorManagerImpl.STORE_NAME_AS_STORE_KEY,
                """{"storeId":"102","anabelCode":"2345","name":"Market Lyon Croix-Rousse","cleanURL":"market-lyon-croix-rousse",""" +
                    """"address":"4 boulevard de la Croix-Rousse","zipcode":"69004","city":"Lyon","typology":"Market","typologyId":13}""")
            .putString(StoreLocatorManagerImpl.STORE_NEWS_LAST_LOAD_KEY, System.currentTimeMillis().toString()).commit()

        activity.findViewById<SearchView>(R.id.storelocator_storesearch_form_search_view)!!.setQuery("Lyon", true)
        waitFor { markers.size == 2 }
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_map_or_list))
        shadowOf(Looper.getMainLooper()).idle()
        // The Croix-Rousse row is then found by its text rather than its index, so the list's
        // order does not matter.
        val list = activity.findViewById<ViewGroup>(R.id.storelocator_searchresult_list_layout)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Market Lyon Croix-Rousse" in AppShell.texts(it) }.performClick()
        store = Robolectric.buildActivity(StoreLocatorStoreDetailActivity::class.java,
            shadowOf(activity.application).nextStartedActivity).setup().visible()
        // its news are asked of the server
        waitFor { "Dégustation de fromages samedi" in AppShell.texts(store!!.get().window.decorView) }
    }

    @Test
    fun aCityWithoutStoresListsNone() {
        val activity = openTheForm()
        // A city for which no store comes back: no marker, the map's no-store message, and an
        // empty list with its empty layout.
        activity.findViewById<SearchView>(R.id.storelocator_storesearch_form_search_view)!!.setQuery("Brest", true)
        // the map says so
        val none = activity.getString(R.string.storelocator_storesearch_no_magasin_found)
        waitFor { none in AppShell.texts(activity.window.decorView) }
        assertTrue(markers.isEmpty())
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_map_or_list))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.storelocator_searchresult_list_layout)!!.childCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.storelocator_searchresult_list_empty_layout)!!.visibility)
    }

    companion object {
        /**
         * Shared by the map shadow and the tests; a copy-on-write list lets the test read it while
         * markers are added or cleared.
         */
        val markers: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        /** Waits for [done] as AppShell does, and fails when it never comes. */
        fun waitFor(done: () -> Boolean) {
            AppShell.awaitUntil(done = done)
            assertTrue(done())
        }
    }
}
