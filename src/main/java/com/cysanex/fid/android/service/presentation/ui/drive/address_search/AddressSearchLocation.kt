/*
 * Defines a one-shot location request: high accuracy, ten-second interval, at most one update,
 * waiting for an accurate fix first.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

val locationBuilder: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000)
    .setMinUpdateIntervalMillis(0)
    .setMaxUpdates(1)
    .setWaitForAccurateLocation(true).build()
