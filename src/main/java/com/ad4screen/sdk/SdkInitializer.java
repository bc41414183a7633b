/*
 * A single process-wide instance. init stores the application context on its first call and
 * ignores later calls, and both methods are synchronized so that concurrent first calls keep one
 * context.
 */
package com.ad4screen.sdk;

import android.content.Context;

/** Initialises the SDK once per process, from AccInitProvider: keeps the application context. */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    private Context context;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (this.context == null) {
            // The application context lives as long as the process, so keeping it holds no
            // activity in memory.
            this.context = context.getApplicationContext();
            Log.debug("SdkInitializer|initialised for " + this.context.getPackageName());
        }
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }
}
