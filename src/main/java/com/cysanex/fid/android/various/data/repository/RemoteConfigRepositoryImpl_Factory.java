/*
 * Dagger factory for RemoteConfigRepositoryImpl, which depends only on RemoteConfigDataSource. The
 * repository is unscoped, while the data source's own factory declares Singleton scope.
 */
package com.cysanex.fid.android.various.data.repository;

import com.cysanex.fid.android.various.data.datasource.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public RemoteConfigRepositoryImpl_Factory(Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        // Only the provider is stored. The data source is requested on each get, not at
        // construction.
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    }

    @Override
    public RemoteConfigRepositoryImpl get() {
        // Each call builds a new repository. Whether the repositories share one data source
        // depends on the component caching the Singleton-scoped source.
        return newInstance(this.remoteConfigDataSourceProvider.get());
    }

    public static RemoteConfigRepositoryImpl_Factory create(Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
        return new RemoteConfigRepositoryImpl_Factory(remoteConfigDataSourceProvider);
    }

    /**
     * Builds from a data source the caller supplies, bypassing the provider and any scoping
     * applied to it.
     */
    public static RemoteConfigRepositoryImpl newInstance(RemoteConfigDataSource remoteConfigDataSource) {
        return new RemoteConfigRepositoryImpl(remoteConfigDataSource);
    }
}
