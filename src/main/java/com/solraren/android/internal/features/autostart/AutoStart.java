/*
 * Uses a content provider purely as a startup hook. When the system creates it, onCreate
 * initialises the SDK with the application context and stores that context in a shared holder. It
 * then starts screen and session tracking and a startup controller, and registers a process
 * monitor whose listener hands the context to the process-start handler once the process starts.
 * The provider answers every data call with null or zero, so it serves no content.
 */
package com.solraren.android.internal.features.autostart;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.solraren.android.sdk.ProcessMonitor;
import com.solraren.android.sdk.SdkInitializer;
import com.solraren.android.sdk.ProcessStartHandler;
import com.solraren.android.sdk.StartupController;
import com.solraren.android.sdk.SessionTracker;
import com.solraren.android.sdk.ScreenTracker;
import com.solraren.android.core.features.logging.Logger2;
import com.solraren.android.sdk.SdkContextHolder;

public class AutoStart extends ContentProvider {
    @Nullable
    public Context context;

    /**
     * Reacts only to the process-started event, passing the application context it was built with
     * to ProcessStartHandler; every other event is only logged.
     */
    public static class ProcessLifecycleCallback implements ProcessMonitor.ProcessLifecycleListener {

        public final Logger2 logger = new Logger2("ProcessLifecycleMonitorCallback");

        @NonNull
        public final Context context;

        public ProcessLifecycleCallback(@NonNull final Context context) {
            this.context = context;
        }

        @Override
        public void onProcessCreated() {
            logger.debug("Process created...");
        }

        @Override
        public void onProcessPaused() {
            logger.debug("Process paused...");
        }

        @Override
        public void onProcessResumed() {
            logger.debug("Process resumed...");
        }

        @Override
        public void onProcessStarted() {
            logger.info("Process started. Context not null \\o/ we are good to go...");
            ProcessStartHandler.handle(context);
        }

        @Override
        public void onProcessStopped() {
            logger.debug("Process stopped...");
        }
    }

    /**
     * Kept as a separate factory so tests can override it and supply a substitute monitor.
     */
    @VisibleForTesting
    public ProcessMonitor createProcessMonitor() {
        return new ProcessMonitor();
    }

    /**
     * Reads the context back from SdkContextHolder, so it yields a controller with a context only
     * after onCreate has stored the application context there.
     */
    @VisibleForTesting
    public StartupController createStartupController() {
        return new StartupController(SdkContextHolder.getContext());
    }

    @Override
    public boolean onCreate() {
        final Context tmpContext = getContext();
        this.context = tmpContext;
        // getContext() can be null here; then no SDK setup happens, yet onCreate still returns
        // true.
        if (tmpContext != null) {
            final Context applicationContext = tmpContext.getApplicationContext();
            SdkInitializer.init(applicationContext);
            // The holder must be set before the trackers and createStartupController run, because
            // they read the context back from it.
            SdkContextHolder.setContext(applicationContext);
            ScreenTracker.init(SdkContextHolder.getContext());
            SessionTracker.init(SdkContextHolder.getContext());
            StartupController startupController = createStartupController();
            startupController.start();
            ProcessMonitor processMonitor = createProcessMonitor();
            processMonitor.setListener(new ProcessLifecycleCallback(applicationContext));
            // The cast relies on the application context being an Application instance, which
            // registering process-level callbacks requires.
            processMonitor.register((Application) applicationContext);
        }
        return true;
    }

    @Override
    @Nullable
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        return null;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
            @NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
