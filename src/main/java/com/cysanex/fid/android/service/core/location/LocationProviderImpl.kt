/*
 * Gets the device's current position once from the fused location client at high accuracy,
 * returning it as LatLon or null. getCurrentLocation first uses checkPermission, then turns the
 * client's task listeners into a suspending result, with a 4000 ms limit that yields null.
 */
package com.cysanex.fid.android.service.core.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.domain.models.LatLon
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationProviderImpl
@Inject
constructor(
    @ApplicationContext val appContext: Context
) : LocationProvider {

    private val locationProvider =
        LocationServices.getFusedLocationProviderClient(appContext)

    // One token source lives as long as the instance, so every request carries the same token.
    private val cancellationTokenSource = CancellationTokenSource()

    // Milliseconds, used by both time limits.
    private val timeout = 4000L

    override suspend fun getCurrentLocation(): LatLon? {
        // If no listener resumes within the limit, this returns null; coroutineScope makes an
        // exception thrown in the launched block rethrow here.
        return withTimeoutOrNull(timeout) { coroutineScope {
            suspendCancellableCoroutine<LatLon?> { cont ->
                launch {
                    // A grant of either fine or coarse location is enough; only when both are
                    // denied is the error thrown, and it reaches the caller instead of becoming
                    // null.
                    if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) && !checkPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        throw LocationProvider.RequirePermissionError()
                    }
                    withTimeout(timeout) {
                        locationProvider.getCurrentLocation(
                            Priority.PRIORITY_HIGH_ACCURACY,
                            cancellationTokenSource.token
                        )
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    val location = task.result
                                    // A successful task can still hold no location, which resumes
                                    // with null.
                                    cont.resume(location?.let { LatLon(it.latitude, it.longitude) }) {}
                                }
                            }
                            .addOnFailureListener {
                                // Failure and cancellation both resume with null, so these
                                // outcomes never end the call with an exception.
                                cont.resume(null) {}
                            }
                            .addOnCanceledListener {
                                cont.resume(null) {}
                            }
                    }
                }
            }
        } }
    }

    // Any result other than PERMISSION_GRANTED counts as denied.
    private fun checkPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED
}
