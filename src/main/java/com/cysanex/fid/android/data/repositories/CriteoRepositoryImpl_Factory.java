/*
 * Dagger factory for CriteoRepositoryImpl. It stores providers for the API service, the headers
 * and the application context. On each get it resolves all three and hands them to the repository
 * constructor through newInstance, so every call builds a separate repository from whatever the
 * providers return at that moment.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.data.provider.headers.CriteoHeaders;
import com.cysanex.fid.android.data.service.CriteoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context taken here is the one bound under Hilt's ApplicationContext qualifier, which keeps
 * the repository from holding an activity context.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class CriteoRepositoryImpl_Factory implements Factory<CriteoRepositoryImpl> {

    private final Provider<CriteoApiService> serviceProvider;

    private final Provider<CriteoHeaders> headersProvider;

    // Provides the application context. It is stored last here and also passed last to the
    // constructor.
    private final Provider<Context> contextProvider;

    public CriteoRepositoryImpl_Factory(Provider<CriteoApiService> serviceProvider, Provider<CriteoHeaders> headersProvider, Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.headersProvider = headersProvider;
        this.contextProvider = contextProvider;
    }

    public static CriteoRepositoryImpl_Factory create(Provider<CriteoApiService> serviceProvider, Provider<CriteoHeaders> headersProvider, Provider<Context> contextProvider) {
        return new CriteoRepositoryImpl_Factory(serviceProvider, headersProvider, contextProvider);
    }

    // Takes the headers object itself, not a provider, even though the parameter name says
    // provider. Arguments are passed straight to the constructor in the order service, headers,
    // context.
    public static CriteoRepositoryImpl newInstance(CriteoApiService apiService, CriteoHeaders criteoHeadersProvider, Context context) {
        return new CriteoRepositoryImpl(apiService, criteoHeadersProvider, context);
    }

    @Override
    public CriteoRepositoryImpl get() {
        // Resolves each provider at call time, in the same order that newInstance expects its
        // arguments.
        return newInstance(serviceProvider.get(), headersProvider.get(), contextProvider.get());
    }
}
