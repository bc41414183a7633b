/*
 * Seeds one geofence, hands the job a geofence message whose payload holds the triggering location
 * as JSON, and checks that the stored geofence counts one detection, keeps the enter transition,
 * takes its distance from that location, and that the location log keeps that location.
 */
package com.ad4screen.sdk.jobs

import android.content.Intent
import android.os.Bundle
import com.ad4screen.sdk.A4SService
import com.ad4screen.sdk.plugins.model.Geofence
import com.ad4screen.sdk.provider.A4SGeofenceResolver
import com.ad4screen.sdk.systems.LocationLog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeofenceMessageJobIntentServiceTest {
    @Test
    fun geofenceMessageUpdatesTheGeofenceSeenFromTheTriggeringLocation() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildService(A4SService::class.java).create()
        A4SGeofenceResolver(context).updateGeofences(listOf(Geofence("store-1", 48.85, 2.35, 100.0)))
        val payload = Bundle().apply {
            // The location lies 0.001 degrees of latitude north of the fence's centre, about 111
            // m, the distance asserted within 1 m.
            putString("triggeringLocation", """{"provider":"gps","latitude":48.851,"longitude":2.35}""")
        }
        val message = Bundle().apply {
            putBundle("com.ad4screen.sdk.extra.GEOFENCE_PAYLOAD", payload)
            // Only store-1 is checked afterwards; the unknown id goes along unasserted.
            putStringArray("ids", arrayOf("store-1", "unknown"))
            putInt("transition", Geofence.GEOFENCE_TRANSITION_ENTER)
        }

        Robolectric.buildService(GeofenceMessageJobIntentService::class.java).create().get()
            .onHandleWork(Intent().putExtra("geofenceMessageExtras", message))

        val geofence = A4SGeofenceResolver(context).getGeofenceByClientId("store-1")!!
        assertEquals(1, geofence.detectedCount)
        assertEquals("enter", geofence.lastTransition)
        assertEquals(111.0, geofence.distance, 1.0)
        assertEquals(48.851, LocationLog.getInstance(context).lastLocation!!.latitude, 1e-9)
    }
}
