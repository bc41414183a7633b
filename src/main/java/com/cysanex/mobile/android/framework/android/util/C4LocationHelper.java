/*
 * Wraps a Google Play services client that has the fused location API and passes its connection
 * callbacks to one optional listener, adding to onConnected whether fine location permission is
 * granted. Call create first, which builds the client, then start to connect and stop to
 * disconnect; start and stop throw a NullPointerException if create has not run. The isConnected
 * flag follows the latest callback, so a listener set after connection still gets onConnected.
 * getLastLocation gives a position only while the client is connected and the fused API says
 * location is available.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public class C4LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = C4LocationHelper.class.getSimpleName();

    public static final double CENTER_OF_FRANCE_LATITUDE = 46.52863469527167;
    public static final double CENTER_OF_FRANCE_LONGITUDE = 2.43896484375;

    private GoogleApiClient mGoogleApiClient;
    private LocationAvailabilityListener availabilityListener;
    private Context context;
    /**
     * Set true only in onConnected and false by start, stop, suspension and failure; it only
     * decides whether setAvailabilityListener replays onConnected.
     */
    private boolean isConnected = false;

    public static boolean isGpsAvailable(final Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Checks only the GPS provider setting, so network location being on does not count, and
        // it says nothing about permission.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Nullable
    public static LatLng latLngFromLocation(@Nullable Location location) {
        // Null in gives null out, so getLastLocation can pass the fused API's result straight
        // through.
        return (location != null)?new LatLng(location.getLatitude(), location.getLongitude()):null;
    }

    public void create(Context context) {
        this.context = context;
        // Keeps the first client, so a second create with another context replaces only the
        // context used for permission checks, not the client's.
        if (mGoogleApiClient == null) {
            // Create an instance of GoogleAPIClient.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    public void start(Context context) {
        // Cleared before connecting so the flag stays false until onConnected arrives.
        isConnected = false;
        mGoogleApiClient.connect();
    }

    public void stop(Context context) {
        isConnected = false;
        mGoogleApiClient.disconnect();
    }

    public void setAvailabilityListener(LocationAvailabilityListener availabilityListener) {
        this.availabilityListener = availabilityListener;
        // Replays onConnected for a listener attached after connection; otherwise the listener
        // waits for the next callback. Passing null detaches the current listener.
        if (this.availabilityListener != null && isConnected) {
            this.availabilityListener.onConnected(ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Receives the callbacks forwarded from
     * {@link GoogleApiClient.ConnectionCallbacks}
     * and
     * {@link GoogleApiClient.OnConnectionFailedListener}.
     */
    public interface LocationAvailabilityListener {

        /**
         * Calls google connexions sending feedback on connexion state
         * @see com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks#onConnected
         */
        void onConnected(boolean permissionGranted);

        /**
         * Calls google connexions state change sending feedback. Connexion failed
         * @see com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener#onConnectionFailed
         */
        void onConnectionFailed(@NonNull ConnectionResult result);

        /**
         * Calls google connexions state change sending feedback
         * @see com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks#onConnectionSuspended
         */
        void onConnectionSuspended(int cause);
    }

    /**
     * @see com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Set before notifying so a listener that calls back into setAvailabilityListener sees the
        // connected state.
        isConnected = true;
        if (availabilityListener != null) {
            availabilityListener.onConnected(ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspended client is treated as disconnected, so a listener set now gets no replay
        // until onConnected fires again.
        isConnected = false;
        if (availabilityListener != null) {
            availabilityListener.onConnectionSuspended(cause);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        isConnected = false;
        if (availabilityListener != null) {
            availabilityListener.onConnectionFailed(result);
        }
    }

    public LatLng getLastLocation() {
        // Unknown until the client is connected: the location API throws when asked before.
        if (!mGoogleApiClient.isConnected()) {
            return null;
        }

        // Availability is checked first so a cached last fix is not returned while the fused
        // provider reports location as unavailable; a null availability also gives null.
        final LocationAvailability availability = LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient);

        return (availability != null && availability.isLocationAvailable()) ? latLngFromLocation(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)) : null;
    }
}
