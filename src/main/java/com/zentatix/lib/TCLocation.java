/*
 * Feeds device coordinates from the fused location provider into TCState. A single instance,
 * created only when fine-location permission is granted, builds a Play services client if those
 * services are available and connects it. On connect it requests periodic updates and stores the
 * last known fix, and each later fix is pushed through TCState.setLongitudeLatitude.
 * stopListeningToLocation and startListeningToLocation pause and resume updates while the client
 * stays connected, and TCState calls them on SDK stop and start broadcasts.
 */
package com.zentatix.lib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCPermissions;

public class TCLocation implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    // SINGLETON PART
    @SuppressLint("StaticFieldLeak")
    private static volatile TCLocation INSTANCE = null;

    /**
     * Read only when the instance is built, so it must be set before the first getInstance call;
     * zero means use the default.
     */
    public static int GPSInterval = 0; // milliseconds

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private Context appContext;


    private TCLocation(Context applicationContext) {
        this.appContext = applicationContext.getApplicationContext();

        // When Play services are not available, googleApiClient and locationRequest stay null and
        // no updates are requested; the listen methods check for null for this reason.
        int playServicesOperationalCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.appContext);
        if (playServicesOperationalCode == ConnectionResult.SUCCESS) {
            this.googleApiClient = new GoogleApiClient.Builder(this.appContext)
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .addApi(LocationServices.API)
                    .build();
            this.locationRequest = LocationRequest.create();
            this.locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            if (TCLocation.GPSInterval == 0) {
                // The default is written back to the static field, so later reads see 1800000
                // rather than zero.
                TCLocation.GPSInterval = 1800000; // 30 minutes
            }
            this.locationRequest.setInterval(TCLocation.GPSInterval);

            // start listening to location
            googleApiClient.connect();
        }
    }

    /**
     * Returns null when the permission is missing and no instance exists yet; once an instance
     * exists it is returned even if the permission check fails.
     */
    public static TCLocation getInstance(Context applicationContext) {
        // it requires this specific permission for TCLocation to work
        if (TCPermissions.checkForPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (TCLocation.INSTANCE == null) {
                // Double-checked locking on the volatile field lets only one instance be built
                // across threads.
                synchronized (TCLocation.class) {
                    if (TCLocation.INSTANCE == null) {
                        TCLocation.INSTANCE = new TCLocation(applicationContext);
                    }
                }
            }
        } else {
            TCLogger.getInstance().logMessage("Please ask permission to use LOCATION before instantiating TCLocation", 6);
        }
        return TCLocation.INSTANCE;
    }


    // LOCATION PART
    @SuppressLint("MissingPermission")
    @Override public void onConnected(Bundle bundle) {
        // Permission is checked again because it can be revoked between construction and
        // connection.
        if (TCPermissions.checkForPermission(this.appContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

            // store the last known location right away
            Location loc = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (loc != null) {
                TCState.getInstance().setLongitudeLatitude(loc.getLongitude(), loc.getLatitude());
            }
        }
    }

    @Override public void onConnectionSuspended(int cause) {
        // Reconnects at once and marks location unavailable, which broadcasts only if it was
        // available before.
        googleApiClient.connect();
        TCState.getInstance().locationUnavailable();
    }

    @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Currently, log the error
        TCLogger.getInstance().logMessage("Location error: " + connectionResult.getErrorMessage(), 6);
    }

    @Override public void onLocationChanged(Location loc) {
        TCState.getInstance().setLongitudeLatitude(loc.getLongitude(), loc.getLatitude());
    }

    public void stopListeningToLocation() {
        if (this.googleApiClient != null && this.googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
            TCState.getInstance().locationUnavailable();
        }
    }

    @SuppressLint("MissingPermission")
    public void startListeningToLocation() {
        // Resuming does not mark location available; that happens on the next fix delivered to
        // onLocationChanged.
        if (this.googleApiClient != null && this.googleApiClient.isConnected()
                && TCPermissions.checkForPermission(this.appContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, this.locationRequest, this);
        }
    }
}
