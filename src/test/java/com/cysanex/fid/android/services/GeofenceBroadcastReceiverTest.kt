/*
 * Checks what the geofence receiver declared in the manifest does with a "geofence entered"
 * broadcast built the way Play services builds one. Before each test, the app runs its first start
 * and the current remote config defaults are saved. The defaults then get a GeolocData entry
 * holding SITES, and Airship's recorded events are cleared. Each test parcels a geofence whose
 * request id names one of those sites. It creates the receiver by reflection from its manifest
 * entry and waits for the Airship events it records. After the test, the saved defaults are put
 * back and the shell is closed.
 */
package com.cysanex.fid.android.services

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import com.google.android.gms.location.Geofence
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 110: a geofence the device enters, handed to the manifest's receiver as Play services hands it, is matched with
 * the remote config's sites and tracked as an Airship audience event, unless the customer's store lies within the
 * geofence's radius.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class GeofenceBroadcastReceiverTest {

    /**
     * Drives the app's first start in firstRun and its shutdown in tearDown, so both hooks share
     * this one instance.
     */
    private val shell = AppShell()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * The remote config values as they were before the test, each as a string; tearDown restores
     * them so the site list does not leak into other tests.
     */
    private lateinit var defaults: Map<String, String>
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read lists the events recorded so far; awaitUntil can then poll it as the
     * receiver records more. Each event is a pair of its name and its properties.
     */
    private val events get() = UAirship.shared().analytics.events.map { it.eventName to it.properties }

    @Before
    fun firstRun() {
        shell.firstRun()
        // The snapshot is taken before SITES is added, so it holds the values the app had on its
        // own.
        defaults = remoteConfig.getAll().mapValues { it.value.asString() }
        // Map plus pair replaces any GeolocData value already among the defaults rather than
        // adding a second key.
        remoteConfig.setDefaultsAsync(defaults + ("GeolocData" to SITES))
        // Leaves only the events the receiver records in this test, so the lists asserted below
        // are exact.
        UAirship.shared().analytics.events.clear()
    }

    @After
    fun tearDown() {
        remoteConfig.setDefaultsAsync(defaults)
        shell.close()
    }

    /** What Play services sends a geofence's receiver on a transition: the transition and the geofences, parcelled. */
    private fun entered(requestId: String): Intent {
        // Only the request id differs between calls; the region and the transition are fixed. So
        // the site the receiver matches can only come from the id.
        val geofence = Geofence.Builder().setRequestId(requestId).setCircularRegion(48.8566, 2.3522, 800f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // The geofence is written into a Parcel and marshalled to bytes, since the geofence list
        // extra carries each geofence as a byte array.
        val parcel = Parcel.obtain()
        (geofence as Parcelable).writeToParcel(parcel, 0)
        // marshall returns its own byte array, so the parcel can be recycled right after.
        val bytes = parcel.marshall().also { parcel.recycle() }
        // An explicit intent, so its component names the receiver class that receive looks up in
        // the manifest.
        return Intent(app, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))
    }

    /** The receiver the manifest declares, as Android creates it for a broadcast. */
    private fun receive(intent: Intent) {
        // getReceiverInfo throws NameNotFoundException when the class is not declared as a
        // receiver, so the test also fails if the manifest entry is missing. The component is
        // never null here because the intent was built with a class.
        val name = app.packageManager.getReceiverInfo(intent.component!!, 0).name
        (Class.forName(name).getDeclaredConstructor().newInstance() as GeofenceBroadcastReceiver).onReceive(app, intent)
    }

    @Test
    fun anEnteredSiteIsTrackedAsItsOptIns() {
        // site-stade has an empty city name and should produce the two site opt-in events, in the
        // order asserted.
        receive(entered("site-stade"))
        // The receiver's work may finish after onReceive returns, so the test polls until both
        // events arrive, within a bound of 20_000.
        awaitUntil(20_000) { events.size >= 2 }
        assertEquals(
            listOf("push - jo 2024 - geoloc - uc1 - site jo canicule - optin", "push - jo 2024 - geoloc - uc3 - site jo - optin"),
            events.map { it.first },
        )
    }

    @Test
    fun aCityIsTrackedUnlessTheCustomersStoreIsWithinItsRadius() {
        // the customer's store: in Lyon's centre, 1 km from Lyon's geofence and some 400 km from Marseille's
        offTheMainThread {
            // Saves the customer's store at 45.7640, 4.8357 as the favourite. getOrThrow turns a
            // failed save into a test failure instead of a silent run without a store.
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0042", name = "Lyon Centre", address = StoreAddress(StoreCoordinates(45.7640, 4.8357)))).getOrThrow()
        }
        // Lyon's site has rayon 8000 and the store lies about 1 km from its centre, so this entry
        // is expected to record nothing.
        receive(entered("ville-lyon"))
        // Marseille's site is far beyond 8000 from the store, so this entry is expected to be
        // tracked with its city name.
        receive(entered("ville-marseille"))
        // Waits for the first event, which is expected to be Marseille's.
        awaitUntil(20_000) { events.isNotEmpty() }
        // Gives a late second event, such as one for Lyon, a further short bound to arrive, so the
        // exact-list check below would see it.
        awaitUntil(2_000) { events.size > 1 }
        // Exactly one event: the city opt-in, carrying Marseille as city_name.
        assertEquals(listOf("push - jo 2024 - geoloc - uc2 - ville - optin" to mapOf("city_name" to "Marseille")), events)
        assertTrue(events.none { it.second["city_name"] == "Lyon" })
    }

    private companion object {
        /**
         * Each site has an id_site matching a geofence request id, a city_name, a radius in rayon,
         * and its coordinates. Lyon's 8000 radius is what puts the 1 km-away store inside it.
         */
        val SITES = """{"sites": [
            {"id_site": "site-stade", "city_name": "", "rayon": 800, "longitude": 2.3601, "latitude": 48.9245},
            {"id_site": "ville-lyon", "city_name": "Lyon", "rayon": 8000, "longitude": 4.8467, "latitude": 45.7580},
            {"id_site": "ville-marseille", "city_name": "Marseille", "rayon": 8000, "longitude": 5.3698, "latitude": 43.2965}
        ]}"""
    }
}
