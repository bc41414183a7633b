/*
 * Dagger factory for IceMobileGameRepositoryImpl. It holds one provider for the games service and,
 * on each get, resolves it and builds a new repository through newInstance.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.service.IceMobileGamesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IceMobileGameRepositoryImpl_Factory implements Factory<IceMobileGameRepositoryImpl> {

    /**
     * Holding the provider instead of the service delays creating the service until get is first
     * called.
     */
    private final Provider<IceMobileGamesService> iceMobileGamesServiceProvider;

    public IceMobileGameRepositoryImpl_Factory(Provider<IceMobileGamesService> iceMobileGamesServiceProvider) {
        this.iceMobileGamesServiceProvider = iceMobileGamesServiceProvider;
    }

    public static IceMobileGameRepositoryImpl_Factory create(Provider<IceMobileGamesService> iceMobileGamesServiceProvider) {
        return new IceMobileGameRepositoryImpl_Factory(iceMobileGamesServiceProvider);
    }

    /**
     * Builds the repository straight from a service instance, bypassing the provider.
     */
    public static IceMobileGameRepositoryImpl newInstance(IceMobileGamesService iceMobileGamesService) {
        return new IceMobileGameRepositoryImpl(iceMobileGamesService);
    }

    @Override
    public IceMobileGameRepositoryImpl get() {
        // Asks the provider again on every call, so each repository gets whatever service instance
        // that binding returns at that moment.
        return newInstance(iceMobileGamesServiceProvider.get());
    }
}
