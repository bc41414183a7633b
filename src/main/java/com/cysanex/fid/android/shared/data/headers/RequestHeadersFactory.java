/*
 * Dagger factory that wraps a BaseHeaders into a new RequestHeadersProvider. The only dependency
 * is the BaseHeaders provider, which is resolved lazily inside get().
 */
package com.cysanex.fid.android.shared.data.headers;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RequestHeadersFactory implements Factory<RequestHeadersProvider> {
    public final Provider<BaseHeaders> baseHeadersProvider;

    public RequestHeadersFactory(Provider<BaseHeaders> baseHeadersProvider) {
        this.baseHeadersProvider = baseHeadersProvider;
    }

    @Override
    public RequestHeadersProvider get() {
        // The BaseHeaders instance comes from the provider, which may itself be backed by
        // BaseHeadersFactory.
        return newInstance(baseHeadersProvider.get());
    }

    public static RequestHeadersFactory create(Provider<BaseHeaders> baseHeadersProvider) {
        return new RequestHeadersFactory(baseHeadersProvider);
    }

    public static RequestHeadersProvider newInstance(BaseHeaders baseHeaders) {
        return new RequestHeadersProvider(baseHeaders);
    }
}
