/*
 * Bridges location callbacks into a coroutine producer, forwarding the first location of each
 * result.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.location.Location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import kotlinx.coroutines.channels.ProducerScope

internal class DriveMapLocationCallback(private val producerScope: ProducerScope<Location>) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.locations[0]

        // trySend never suspends; a full or closed channel drops the location.
        producerScope.trySend(location)
    }
}
