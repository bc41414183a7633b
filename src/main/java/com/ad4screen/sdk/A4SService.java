/*
 * Runs the SDK's background work for as long as the service lives. onCreate builds an A4SContext,
 * which starts a dedicated handler thread and creates the push, location and geofence modules. The
 * context is published in a static field that other code reads through getA4SContext. onDestroy
 * clears that field before stopping the thread, so readers get null rather than a context that is
 * shutting down.
 */
package com.ad4screen.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.ad4screen.sdk.service.modules.geofences.GeofenceManager;
import com.ad4screen.sdk.service.modules.geofences.GeofenceMessageHandler;
import com.ad4screen.sdk.service.modules.push.PushProvider;
import com.ad4screen.sdk.systems.LocationTracker;

/**
 * The SDK's background service. While it runs, its context ({@link A4SContext}) hands the SDK's modules to the
 * jobs, and runs their work on the service's own thread.
 */
public class A4SService extends Service {
    /**
     * volatile, so a context published from the main thread is seen by reads on other threads.
     */
    private static volatile A4SContext sContext;

    /** The running service's context, or null when the service is not running. */
    public static A4SContext getA4SContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = new A4SContext(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY: if the system kills the process, it recreates the service, and onCreate
        // builds a fresh context.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service can only be started.
        return null;
    }

    @Override
    public void onDestroy() {
        A4SContext context = sContext;
        sContext = null;
        // quitSafely still runs the messages already due, then stops the looper; posts made after
        // it are dropped.
        if (context != null) context.thread.quitSafely();
        super.onDestroy();
    }

    public static class A4SContext {
        private final Context context;
        private final HandlerThread thread = new HandlerThread("A4SService");
        private final Handler handler;
        private final PushProvider pushProvider;
        private final LocationTracker locationTracker;
        private final GeofenceManager geofenceManager;
        private final GeofenceMessageHandler geofenceMessageHandler;

        A4SContext(Context context) {
            this.context = context;
            // The thread has to be started before its looper is read, because getLooper returns
            // null for a thread that has not started.
            thread.start();
            handler = new Handler(thread.getLooper());
            // Fields assigned after this line are still null while PushProvider's constructor runs
            // with this context.
            pushProvider = new PushProvider(this);
            locationTracker = new LocationTracker();
            geofenceManager = new GeofenceManager(context);
            geofenceMessageHandler = new GeofenceMessageHandler(context);
        }

        public Context getContext() {
            return context;
        }

        /**
         * Runs the runnable on the service thread, in the order it was posted.
         */
        public void post(Runnable runnable) {
            handler.post(runnable);
        }

        public PushProvider getPushProvider() {
            return pushProvider;
        }

        public LocationTracker getLocationTracker() {
            return locationTracker;
        }

        public GeofenceManager getGeofenceManager() {
            return geofenceManager;
        }

        public GeofenceMessageHandler getGeofenceMessageHandler() {
            return geofenceMessageHandler;
        }
    }
}
