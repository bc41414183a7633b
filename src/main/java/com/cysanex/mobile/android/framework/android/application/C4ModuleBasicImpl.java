package com.cysanex.mobile.android.framework.android.application;

import android.content.Context;

/**
 * T is the concrete subclass, so the with* calls chain with no casts. For example, new
 * MyModule().withContext(c).withNetworkManager(n) stays typed as MyModule. Fields left unset stay
 * null.
 */
public class C4ModuleBasicImpl<T extends C4ModuleBasicImpl> implements C4Module {

    Context context;

    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    C4ConfigurationManager configurationManager;

    @Override
    public C4ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    public void setConfigurationManager(C4ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    C4PreferenceManager preferenceManager;

    @Override
    public C4PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public void setPreferenceManager(C4PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    C4NetworkManager networkManager;

    @Override
    public C4NetworkManager getNetworkManager() {
        return networkManager;
    }

    public void setNetworkManager(C4NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    /**
     * Sets the context and returns this module for chaining.
     * @param context
     * @return
     */
    public T withContext(final Context context) {
        C4ModuleBasicImpl.this.setContext(context);
        // This unchecked cast holds only when T is this instance's own class. A mismatched T fails
        // with ClassCastException where the caller assigns the result.
        return (T) this;
    }

    /**
     * Sets the configuration manager and returns this module for chaining.
     * @param configManager
     * @return
     */
    public T withConfigurationManager(final C4ConfigurationManager configManager) {
        C4ModuleBasicImpl.this.setConfigurationManager(configManager);
        return (T) this;
    }

    /**
     * Sets the preference manager and returns this module for chaining.
     * @param preferenceManager
     * @return
     */
    public T withPreferenceManager(final C4PreferenceManager preferenceManager) {
        C4ModuleBasicImpl.this.setPreferenceManager(preferenceManager);
        return (T) this;
    }

    /**
     * Sets the network manager and returns this module for chaining.
     * @param networkManager
     * @return
     */
    public T withNetworkManager(final C4NetworkManager networkManager) {
        C4ModuleBasicImpl.this.setNetworkManager(networkManager);
        return (T) this;
    }


}
