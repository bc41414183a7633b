/*
 * Contract for reading the device location once or as a stream, and for checking whether location
 * is enabled and permitted.
 */
package com.cysanex.fid.android.shared.data.datasource;

import android.location.Location;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.models.LatLon;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface LocationDataSource {

    @StabilityInferred(parameters = 0)
    final class RequirePermissionError extends Exception {
        public static final int $stable = 8;
    }

    /**
     * Compiled form of a Kotlin suspend function. The continuation receives the LatLon, and the
     * return value may be a suspension marker instead of the result.
     */
    @Nullable
    Object getLocation(@NotNull Continuation<? super LatLon> continuation);

    @NotNull
    kotlinx.coroutines.flow.Flow<Location> getUpdatedLocation();

    boolean isLocationEnabled();

    boolean isLocationPermissionGranted();
}
