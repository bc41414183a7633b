/*
 * Contract for the shared services a helper gets from one place: the Android context plus the
 * configuration, preference and network managers.
 */
package com.cysanex.mobile.android.framework.android.application;

import android.content.Context;

/**
 * Provides common services for helpers (preferences)
 *
 *
 */
public interface C4Module {
    Context getContext();

    C4ConfigurationManager getConfigurationManager();

    C4PreferenceManager getPreferenceManager();

    C4NetworkManager getNetworkManager();
    
}
