/*
 * Starts fused location updates with the shared locationRequest, delivering them to the given
 * callback on the main thread's looper.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback

internal fun requestLocationUpdates(fusedLocationClient: FusedLocationProviderClient, callback: LocationCallback) = fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
