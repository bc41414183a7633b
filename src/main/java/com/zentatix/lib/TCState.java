/*
 * Holds process-wide SDK state as a lazily created singleton: whether a location is known, a
 * seeded random source, and links to the location delegate and activity lifecycle tracker.
 * setApplicationContext must be called once to store the context, register lifecycle callbacks and
 * subscribe to local SDK and network broadcasts; the location and broadcast methods need that
 * context. Coordinates arrive from TCLocation, are forwarded to TCPredefinedVariables and read
 * back from there as strings, and availability changes are announced through local broadcasts.
 */
package com.zentatix.lib;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentatix.lib.core.ITCEventListener;
import com.zentatix.lib.core.TCLogger;

import java.util.Random;

public class TCState extends BroadcastReceiver implements ITCEventListener {

    // SINGLETON PART
    @SuppressLint("StaticFieldLeak")
    private static volatile TCState INSTANCE = null;

    // app context will be retained for registerBroadcastReceiver
    private volatile Context appContext;

    /**
     * Stays null below API 14, in which case no activity lifecycle callbacks are registered.
     */
    private TCLifeCycleCallbacks lifeCycleCallbacks;

    // we randomize random as much as possible (takes current time millis as seed)
    private final Random randomizer = new Random(System.currentTimeMillis());

    /**
     * Tracks the last announced state so availability broadcasts are sent only on a change.
     */
    private Boolean locationAvailable;

    // other members
    Boolean blockHTTPHitOperations;

    private TCLocation locationDelegate;

    private TCState() {
        this.seedRandom(System.currentTimeMillis());
        this.locationAvailable = false;


        this.blockHTTPHitOperations = false;
    }

    @TargetApi(14)
    public void setApplicationContext(Context newContext) {
        // Only a call made while appContext is still null does anything. The callbacks are created
        // before registerBroadcastReceiver because that method sets appContext and registers the
        // callbacks only if they already exist.
        if (this.appContext == null) {
            if(Build.VERSION.SDK_INT >= 14) {
                this.lifeCycleCallbacks = new TCLifeCycleCallbacks(newContext);
            }

            this.registerBroadcastReceiver(newContext);
        }
    }


    // SINGLETON & SETUP ACCESS
    public static TCState getInstance() {
        if (TCState.INSTANCE == null) {
            synchronized (TCState.class) {
                if (TCState.INSTANCE == null) {
                    TCState.INSTANCE = new TCState();
                }
            }
        }
        return TCState.INSTANCE;
    }

    public void seedRandom(long seed) {this.randomizer.setSeed(seed);}

    public int getRandomUnsignedInt() {
        // Masking with Integer.MAX_VALUE keeps the result in 0..2147483647 even for
        // Integer.MIN_VALUE, whose absolute value stays negative: MIN_VALUE gives 0, while -5
        // gives 5.
        return Math.abs(this.randomizer.nextInt()) & Integer.MAX_VALUE;
    }

    public void locationUnavailable() {
        // Sends LocationUnavailable only on the change from available to unavailable, so repeated
        // calls send nothing.
        if (this.locationAvailable) {
            this.locationAvailable = false;

            Intent intent = new Intent("TCNotification: LocationUnavailable");
            LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
        }
    }


    /**
     * Every fix is forwarded, but LocationAvailable is broadcast only on the first fix after
     * location was unavailable.
     */
    public void setLongitudeLatitude(double longitude, double latitude) {
        // transits this right to TCPredefinedVariables
        TCPredefinedVariables.getInstance().setLongitudeLatitude(longitude, latitude);
        // and broadcasts when location becomes available
        if (!this.locationAvailable) {
            this.locationAvailable = true;

            Intent intent = new Intent("TCNotification: LocationAvailable");
            LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
        }
    }

    public Boolean isLocationAvailable() {return this.locationAvailable;}

    public double getLongitude() {
        double longitude = 0;

        // The first call only creates the delegate and returns 0; later calls parse the stored
        // string, returning 0 when it is null or empty. If permission is missing, getInstance
        // returns null and every call keeps returning 0.
        if (this.locationDelegate == null) {
            this.locationDelegate = TCLocation.getInstance(this.appContext);
        } else {
            String longitudeString = TCPredefinedVariables.getInstance().getData("#TC_LONGITUDE#");
            if (longitudeString != null && !longitudeString.isEmpty()) {
                longitude = Double.valueOf(longitudeString);
            }

        }
        return longitude;
    }

    public double getLatitude() {

        double latitude = 0;

        // Works the same way as getLongitude, using the stored latitude string.
        if (this.locationDelegate == null) {
            this.locationDelegate = TCLocation.getInstance(this.appContext);
        } else {
            String latitudeString = TCPredefinedVariables.getInstance().getData("#TC_LATITUDE#");
            if (latitudeString != null && !latitudeString.isEmpty()) {
                latitude = Double.valueOf(latitudeString);
            }

        }
        return latitude;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (intentAction != null) {
            switch (intentAction) {
                case "TCNotification: Internet Changed":
                    TCPredefinedVariables.getInstance().setLocalConnexion();
                    break;
                case "TCNotification: Internet Up":
                    TCPredefinedVariables.getInstance().initIP();
                    break;

                case "TCNotification: Starting SDK":
                    // Location delegate should start looking for location again
                    if (this.locationDelegate != null) {
                        this.locationDelegate.startListeningToLocation();
                    }
                    break;

                case "TCNotification: Stopping SDK":
                    // All location delegate functions should be stopped & unused, but not unset
                    if (this.locationDelegate != null) {
                        this.locationDelegate.stopListeningToLocation();
                    }
                    break;

                default: //nothing
                    break;
            }
        }

    }

    @TargetApi(14)
    @Override
    public void registerBroadcastReceiver(Context applicationContext) {
        // we make sure we actually set the broadcast only once!
        if (this.appContext == null) {
            // appContext doubles as the once-only flag; setting it here also supplies the context
            // used by the location broadcasts.
            this.appContext = applicationContext.getApplicationContext();
            // Lifecycle callbacks need an Application; other context types are only logged at
            // level 3.
            if (!(applicationContext.getApplicationContext() instanceof Application)) {
                TCLogger.getInstance().logMessage("NOT instanceof Application", 3);
            } else {
                if (this.lifeCycleCallbacks != null) {
                    ((Application) applicationContext.getApplicationContext()).registerActivityLifecycleCallbacks(this.lifeCycleCallbacks);
                }
            }

            // One receiver instance is registered for each of five actions, and onReceive
            // dispatches on the action string.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext);
            localBroadcastManager.registerReceiver(this, new IntentFilter("TCNotification: Internet Up"));
            localBroadcastManager.registerReceiver(this, new IntentFilter("TCNotification: Internet Down"));
            localBroadcastManager.registerReceiver(this, new IntentFilter("TCNotification: Internet Changed"));

            localBroadcastManager.registerReceiver(this, new IntentFilter("TCNotification: Stopping SDK"));
            localBroadcastManager.registerReceiver(this, new IntentFilter("TCNotification: Starting SDK"));
        }

    }
}
