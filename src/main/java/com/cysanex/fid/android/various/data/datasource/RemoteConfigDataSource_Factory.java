/*
 * Dagger factory that builds a RemoteConfigDataSource from a FirebaseRemoteConfigRepository
 * provider.
 */
package com.cysanex.fid.android.various.data.datasource;

import com.cysanex.fid.android.various.domain.repository.FirebaseRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope belongs to the built type, not to this factory. The factory makes a new data
 * source on every get, so the component must wrap it in a caching provider to keep one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigDataSource_Factory implements Factory<RemoteConfigDataSource> {
    private final Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

    public RemoteConfigDataSource_Factory(Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider) {
        this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    }

    @Override
    public RemoteConfigDataSource get() {
        // Resolves the repository at call time. A missing or failing binding therefore surfaces
        // here, on the first get, rather than when the factory is created.
        return newInstance(this.firebaseRemoteConfigRepositoryProvider.get());
    }

    public static RemoteConfigDataSource_Factory create(Provider<FirebaseRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider) {
        return new RemoteConfigDataSource_Factory(firebaseRemoteConfigRepositoryProvider);
    }

    /**
     * Direct construction path. It bypasses both the provider and any scoping, so each call makes
     * a separate data source.
     */
    public static RemoteConfigDataSource newInstance(FirebaseRemoteConfigRepository firebaseRemoteConfigRepository) {
        return new RemoteConfigDataSource(firebaseRemoteConfigRepository);
    }
}
