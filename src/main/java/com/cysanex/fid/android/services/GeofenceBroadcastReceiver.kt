/*
 * Handles geofence broadcasts by turning an enter transition into audience-tracking events. On
 * entry, the triggering geofence id is matched against the site list from remote config. Events
 * are sent only when the user's selected store is not within an exclusion radius of that site.
 * Sites without a city name use the 800 m radius and send two events, while city sites use the
 * 8000 m radius and send one event carrying the city name. The lookups run in the injected
 * application coroutine scope, so onReceive returns before they finish.
 */
package com.cysanex.fid.android.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.various.data.datastore.entities.Site
import com.cysanex.fid.android.various.domain.interactor.GetGeolocDataRemoteConfigUseCase
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.tracking.AirshipAudienceTracking

@AndroidEntryPoint(BaseBroadcastReceiver::class)
class GeofenceBroadcastReceiver : Hilt_GeofenceBroadcastReceiver() {

    @Inject
    lateinit var airshipAudienceTracking: AirshipAudienceTracking

    @Inject
    @ApplicationScope
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var getGeolocDataRemoteConfigUseCase: GetGeolocDataRemoteConfigUseCase

    @Inject
    lateinit var getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase

    @Inject
    lateinit var getServiceSelectionUseCase: GetServiceSelectionUseCase

    /**
     * Exclusion radii in meters, compared with the Float from Location.distanceTo; city sites get
     * the wider one.
     */
    private val farRadius = 8000
    private val nearRadius = 800
    /**
     * The favorite physical store wins, and the store of the service selection is the fallback;
     * the result is null when neither exists or the found store has no address or coordinates.
     */
    private suspend fun getSelectedStorePosition(): StoreCoordinates? {
        return (getFavoritePhysicalStoreUseCase().getOrNull()
            ?: getServiceSelectionUseCase().getOrNull()?.store)
            ?.address
            ?.coordinates

    }

    /**
     * True only when a selected store exists and lies strictly closer than exclusionRadius: a
     * store 500 m from a site is excluded at 800, one 900 m away is not. A missing store or any
     * exception returns false, so the user is still tracked.
     */
    private suspend fun isUserExcludedFromGeofence(geofence: Site, exclusionRadius: Int): Boolean {
        try {
            val selectedStorePosition = getSelectedStorePosition() ?: return false

            // Location objects serve only as inputs to distanceTo, so no provider is given.
            val geofenceLocation = Location(null).apply {
                this.latitude = geofence.latitude.toDouble()
                this.longitude = geofence.longitude.toDouble()
            }
            val storeLocation = Location(null).apply {
                this.latitude = selectedStorePosition.latitude.toDouble()
                this.longitude = selectedStorePosition.longitude.toDouble()
            }
            val distanceInMeters: Float = geofenceLocation.distanceTo(storeLocation)
            return distanceInMeters < exclusionRadius
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Two events are sent, both without extra properties.
     */
    private fun trackOptIns() {
        //Enregistrement Airship Audience Traking
        airshipAudienceTracking.sendEvent("push - jo 2024 - geoloc - uc1 - site jo canicule - optin", emptyMap())
        airshipAudienceTracking.sendEvent("push - jo 2024 - geoloc - uc3 - site jo - optin", emptyMap())
    }

    private fun trackCityOptIn(cityName: String) {
        //Enregistrement Airship Audience Traking
        airshipAudienceTracking.sendEvent(
            "push - jo 2024 - geoloc - uc2 - ville - optin",
            mapOf("city_name" to cityName),
        )
    }

    @SuppressLint("VisibleForTests")
    override fun onReceive(context: Context, intent: Intent) {
        // Must run first so the injected fields are set before anything below reads them.
        super.onReceive(context, intent)
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!

        // Errors are logged by their status-code text and the event is dropped.
        if (geofencingEvent.hasError()) {
            val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            AppLogger.e(errorMessage!!)
            return
        }
        // Get the transition type.
        val geofenceTransition = geofencingEvent.geofenceTransition
        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            //get the id of the geofence entered.
            val geofenceRequestId = geofencingEvent.triggeringGeofences!!.firstOrNull()?.requestId
            coroutineScope.launch {
                val geofenceList =
                    getGeolocDataRemoteConfigUseCase().getOrNull()?.sites ?: emptyList()
                // A failed config fetch gives an empty list, so an unknown or stale id ends the
                // coroutine without tracking.
                val geofence: Site =
                    geofenceList.firstOrNull { it.idSite == geofenceRequestId } ?: return@launch

                // A blank city name selects the near radius and the two-event path.
                if (geofence.cityName.isBlank()) {
                    if (!isUserExcludedFromGeofence(geofence, nearRadius)) {
                        trackOptIns()
                    }
                } else {
                    if (!isUserExcludedFromGeofence(geofence, farRadius)) {
                        trackCityOptIn(geofence.cityName)
                    }
                }
            }

        }
    }

}
