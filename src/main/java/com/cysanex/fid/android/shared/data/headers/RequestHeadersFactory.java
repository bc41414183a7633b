package com.cysanex.fid.android.shared.data.headers;

import dagger.internal.Factory;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Dagger factory that wraps one BaseHeaders in a new RequestHeadersProvider. Each get() resolves
 * BaseHeaders again.
 */
@dagger.internal.e_2
@s_2
@t_2
public final class RequestHeadersFactory implements Factory<RequestHeadersProvider> {
    public final Provider<BaseHeaders> baseHeadersProvider;

    public RequestHeadersFactory(Provider<BaseHeaders> baseHeadersProvider) {
        this.baseHeadersProvider = baseHeadersProvider;
    }

    @Override
    public RequestHeadersProvider get() {
        return newInstance(baseHeadersProvider.get());
    }

    public static RequestHeadersFactory create(Provider<BaseHeaders> baseHeadersProvider) {
        return new RequestHeadersFactory(baseHeadersProvider);
    }

    public static RequestHeadersProvider newInstance(BaseHeaders baseHeaders) {
        return new RequestHeadersProvider(baseHeaders);
    }
}
