package com.cysanex.carrefouretmoi.application;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.cysanex.carrefouretmoi.util.log.PLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Manager used for background detection functionality
 * needs to be initialized in the Application to catch the application background event.
 */

public class BackgroundManager implements ComponentCallbacks2 {

    /**
     * Interface to implement and register to BackgroundManager
     */
    public interface BackgroundListener {
        /**
         * Called when the application enters background
         */
        void onApplicationBackgroundEnter();
    }

    /**
     * Weak references mean registering here never keeps a listener alive. Cleared entries are
     * skipped at dispatch.
     */
    private List<WeakReference<BackgroundListener>> listeners = new ArrayList<>();

    // singleton instance
    private static BackgroundManager mInstance;

    private BackgroundManager() {
    }

    /**
     * A repeated init unregisters the previous instance and drops its listeners before the new one
     * is registered.
     */
    public static void init(Application application) {
        if (mInstance != null) {
            mInstance.clearManager(application);
        }
        mInstance = new BackgroundManager();
        application.registerComponentCallbacks(mInstance);
    }

    public static BackgroundManager getInstance() {
        return mInstance;
    }

    private void clearManager(Application application) {
        application.unregisterComponentCallbacks(mInstance);
        listeners.clear();
    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN is delivered when all of the app's UI is hidden, which is used
        // here as the background signal.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            PLog.d("application went to background");

            for (WeakReference<BackgroundListener> listener : listeners) {
                BackgroundListener element = listener.get();
                if (element != null) {
                    element.onApplicationBackgroundEnter();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Nothing to do here
    }


    /**
     * Register a listener to be called upon background event
     *
     * @param listener the listener to register
     */
    public void addBackgroundListener(BackgroundListener listener) {
        WeakReference<BackgroundListener> weakReference = new WeakReference<>(listener);
        // No duplicate check is made, so adding the same listener twice means it is notified
        // twice.
        listeners.add(weakReference);
    }

    /**
     * Unregister a previously registered listener
     *
     * @param listener the listener to unregister
     */
    public void removeBackgroundListener(BackgroundListener listener) {
        Iterator<WeakReference<BackgroundListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<BackgroundListener> weakReference = it.next();
            // Matches by identity and removes only the first match.
            if (weakReference.get() == listener) {
                it.remove();
                break;
            }
        }
    }

    @Override
    public void onLowMemory() {
        // Nothing to do here
    }

}
