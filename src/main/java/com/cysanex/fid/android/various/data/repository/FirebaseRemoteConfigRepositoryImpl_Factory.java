/*
 * Dagger factory that makes a FirebaseRemoteConfigRepositoryImpl around a FirebaseRemoteConfig
 * instance. With no scope declared, each get produces a new repository.
 */
package com.cysanex.fid.android.various.data.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRemoteConfigRepositoryImpl_Factory implements Factory<FirebaseRemoteConfigRepositoryImpl> {
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public FirebaseRemoteConfigRepositoryImpl_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        // The provider is kept unresolved, so the FirebaseRemoteConfig instance is obtained only
        // when get runs.
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    @Override
    public FirebaseRemoteConfigRepositoryImpl get() {
        // Each call resolves the provider again. Whether repositories share one Remote Config
        // object depends on how that binding is scoped, not on this factory.
        return newInstance(this.firebaseRemoteConfigProvider.get());
    }

    public static FirebaseRemoteConfigRepositoryImpl_Factory create(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new FirebaseRemoteConfigRepositoryImpl_Factory(firebaseRemoteConfigProvider);
    }

    /**
     * Direct constructor path for callers already holding a FirebaseRemoteConfig, skipping the
     * provider.
     */
    public static FirebaseRemoteConfigRepositoryImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
        return new FirebaseRemoteConfigRepositoryImpl(firebaseRemoteConfig);
    }
}
