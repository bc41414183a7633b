/*
 * Dagger factory that builds a NetworkConnectivityMonitor from an application Context taken from a
 * Provider. The Singleton scope is only recorded as metadata, and this factory keeps no instance
 * of its own.
 */
package com.cysanex.fid.android.shared.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ApiClientFactory implements Factory<NetworkConnectivityMonitor> {
    public final Provider<Context> contextProvider;

    public ApiClientFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ApiClientFactory create(Provider<Context> provider) {
        return new ApiClientFactory(provider);
    }

    public static NetworkConnectivityMonitor newInstance(Context context) {
        return new NetworkConnectivityMonitor(context);
    }

    @Override // javax.inject.Provider
    public NetworkConnectivityMonitor get() {
        // Each call reads the context provider again and constructs a new monitor through
        // newInstance, so any single shared instance must come from the component that wraps this
        // factory.
        return newInstance(this.contextProvider.get());
    }
}
