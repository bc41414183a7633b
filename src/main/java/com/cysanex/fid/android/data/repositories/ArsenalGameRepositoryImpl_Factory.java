/*
 * Dagger factory for ArsenalGameRepositoryImpl. It holds one provider per constructor argument. On
 * each get it asks every provider for a value and passes the application context, the two game
 * content services and the headers to newInstance, which calls the constructor. newInstance can
 * also be called directly with ready-made dependencies. Each call to get yields a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.data.provider.headers.ArsenalHeaders;
import com.cysanex.fid.android.data.service.ArsenalGameContentService;
import com.cysanex.fid.android.data.service.ArsenalJOGameContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context binding used here carries Hilt's ApplicationContext qualifier, so the repository
 * receives the application context rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ArsenalGameRepositoryImpl_Factory implements Factory<ArsenalGameRepositoryImpl> {

    // Providers are stored instead of values, so no dependency is resolved when the factory is
    // built, only when get runs.
    private final Provider<Context> contextProvider;

    private final Provider<ArsenalGameContentService> apiServiceProvider;

    private final Provider<ArsenalJOGameContentService> arsenalJOGameContentServiceProvider;

    private final Provider<ArsenalHeaders> arsenalHeadersProvider;

    // All four providers are kept as given; none is called here.
    public ArsenalGameRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<ArsenalGameContentService> apiServiceProvider, Provider<ArsenalJOGameContentService> arsenalJOGameContentServiceProvider, Provider<ArsenalHeaders> arsenalHeadersProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.arsenalJOGameContentServiceProvider = arsenalJOGameContentServiceProvider;
        this.arsenalHeadersProvider = arsenalHeadersProvider;
    }

    public static ArsenalGameRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<ArsenalGameContentService> apiServiceProvider, Provider<ArsenalJOGameContentService> arsenalJOGameContentServiceProvider, Provider<ArsenalHeaders> arsenalHeadersProvider) {
        return new ArsenalGameRepositoryImpl_Factory(contextProvider, apiServiceProvider, arsenalJOGameContentServiceProvider, arsenalHeadersProvider);
    }

    // The argument order must match the repository constructor: context, content service, JO
    // content service, then headers.
    public static ArsenalGameRepositoryImpl newInstance(Context context, ArsenalGameContentService apiService, ArsenalJOGameContentService arsenalJOGameContentService, ArsenalHeaders arsenalHeaders) {
        return new ArsenalGameRepositoryImpl(context, apiService, arsenalJOGameContentService, arsenalHeaders);
    }

    @Override
    public ArsenalGameRepositoryImpl get() {
        // Each provider is asked again on every call, so whether the same service or headers
        // object is reused depends on how that binding is scoped.
        return newInstance(contextProvider.get(), apiServiceProvider.get(), arsenalJOGameContentServiceProvider.get(), arsenalHeadersProvider.get());
    }
}
