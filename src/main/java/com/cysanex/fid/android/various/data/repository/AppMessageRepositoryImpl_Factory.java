/*
 * Dagger factory that builds an AppMessageRepositoryImpl from a Firebase Remote Config provider
 * and an AppMessageDataStore provider. Because the type is unscoped, each get makes a new
 * repository.
 */
package com.cysanex.fid.android.various.data.repository;

import com.cysanex.fid.android.various.data.datastore.datasource.AppMessageDataStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMessageRepositoryImpl_Factory implements Factory<AppMessageRepositoryImpl> {
    private final Provider<AppMessageDataStore> appMessageDataStoreProvider;
    /**
     * The fields are declared in the opposite order to the constructor parameters. Only the
     * parameter order matters for wiring: Remote Config comes first, then the data store.
     */
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public AppMessageRepositoryImpl_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<AppMessageDataStore> appMessageDataStoreProvider) {
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.appMessageDataStoreProvider = appMessageDataStoreProvider;
    }

    @Override
    public AppMessageRepositoryImpl get() {
        // Both providers are resolved on every call. Remote Config is resolved before the data
        // store, in line with newInstance's parameter order.
        return newInstance(this.firebaseRemoteConfigProvider.get(), this.appMessageDataStoreProvider.get());
    }

    /**
     * Stores the providers for later. Swapping the two arguments would not compile, because their
     * types differ.
     */
    public static AppMessageRepositoryImpl_Factory create(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<AppMessageDataStore> appMessageDataStoreProvider) {
        return new AppMessageRepositoryImpl_Factory(firebaseRemoteConfigProvider, appMessageDataStoreProvider);
    }

    /**
     * Builds straight from ready instances, without going through providers.
     */
    public static AppMessageRepositoryImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig, AppMessageDataStore appMessageDataStore) {
        return new AppMessageRepositoryImpl(firebaseRemoteConfig, appMessageDataStore);
    }
}
