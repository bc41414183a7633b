/*
 * Supplies the device location through the fused location provider of Google Play services, plus
 * Android's location and permission APIs. A one-shot lookup first asks for a fresh high-accuracy
 * fix bounded by a 4000 ms timeout. If that yields null, it falls back to the provider's cached
 * last location. Each Task's listeners are bridged into a suspending call by resuming a
 * cancellable continuation with a LatLon or null. A callback-based flow delivers repeated Location
 * updates until its collector stops, and two checks report whether location services and location
 * permission are available.
 */
package com.cysanex.fid.android.service.core.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.shared.data.datasource.LocationDataSource
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose

class LocationDataSourceImpl @Inject constructor(
    @ApplicationContext val context: Context
) : LocationDataSource {

    /**
     * Client shared by both one-shot lookups; the update flow creates its own client on each
     * collection.
     */
    private var locationProvider = LocationServices.getFusedLocationProviderClient(context)
    /**
     * A single token source whose token is passed to every current-location request.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    /**
     * Milliseconds; bounds the wait in getCurrentLocation, and reaching it makes that call return
     * null.
     */
    private val timeout = 4000L

    /**
     * Asks for high-accuracy updates every 10 000 ms, while accepting them as often as every 2 000
     * ms.
     */
    private val locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        10.seconds.inWholeMilliseconds
    ).setMinUpdateIntervalMillis(2.seconds.inWholeMilliseconds)
        .build()

    @SuppressLint("MissingPermission")
    private suspend fun getCurrentLocation(): LatLon? = withTimeoutOrNull(timeout) { coroutineScope {
        suspendCancellableCoroutine { continuation ->
            launch {
                withTimeoutOrNull(timeout) {
                    // The provider may search for up to 10 000 ms, which is longer than the 4000
                    // ms timeout, so the timeout ends the wait first.
                    val location = locationProvider.getCurrentLocation(
                        CurrentLocationRequest.Builder()
                            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                            .setDurationMillis(10.seconds.inWholeMilliseconds)
                            .build(),
                        cancellationTokenSource.token
                    )
                    // Success can still carry a null Location, which returnLocation turns into a
                    // null result, the same as failure or cancellation.
                    location.addOnSuccessListener {
                        returnLocation(continuation, it)
                    }.addOnFailureListener {
                        continuation.resume(null) { _, _, _ -> }
                    }.addOnCanceledListener {
                        continuation.resume(null) { _, _, _ -> }
                    }
                }
            }
        }
    } }

    @SuppressLint("MissingPermission")
    private suspend fun getLastKnownLocation(): LatLon? = coroutineScope {
        suspendCancellableCoroutine { continuation ->
            launch {
                locationProvider.lastLocation.addOnSuccessListener {
                    returnLocation(continuation, it)
                }.addOnFailureListener {
                    continuation.resume(null) { _, _, _ -> }
                }.addOnCanceledListener {
                    continuation.resume(null) { _, _, _ -> }
                }
            }
        }
    }

    /**
     * Keeps only latitude and longitude from the platform Location; a null Location stays null.
     */
    private fun returnLocation(continuation: CancellableContinuation<LatLon?>, location: Location?) {
        continuation.resume(location?.let { LatLon(it.latitude, it.longitude) }) { _, _, _ -> }
    }

    /**
     * For example, if the fresh fix times out after 4000 ms, the cached location is returned
     * instead; the result is null only when both give nothing.
     */
    override suspend fun getLocation(): LatLon? {
        return getCurrentLocation() ?: getLastKnownLocation()
    }

    @SuppressLint("MissingPermission")
    override fun getUpdatedLocation(): Flow<Location> {
        return callbackFlow {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the first location of each batch is emitted; trySend does not suspend,
                    // so the main-looper callback never blocks.
                    val location = locationResult.locations[0]
                    trySend(location)
                }
            }
            // Updates are delivered on the main looper.
            launch {
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    callback,
                    Looper.getMainLooper()
                )
            }
            // Keeps the flow open until the collector cancels, then unregisters the callback so
            // updates stop.
            awaitClose {
                fusedLocationClient.removeLocationUpdates(callback)
            }
        }
    }

    override fun isLocationEnabled(): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationGpsProviderEnabled =
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Both the system location switch and the GPS provider must be on; with only network
        // location enabled this returns false.
        return LocationManagerCompat.isLocationEnabled(locationManager)
                && isLocationGpsProviderEnabled
    }

    override fun isLocationPermissionGranted(): Boolean {
        // Either fine or coarse permission is enough for true.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
