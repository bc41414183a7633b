/*
 * Builds TokenInterceptor around a single OkHttp Interceptor. The Interceptor comes from the
 * binding under the TokenInterceptor qualifier recorded in QualifierMetadata. No scope is
 * recorded, so each get resolves the provider again and returns a new wrapper.
 */
package com.cysanex.fid.android.core.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.core.di.module.data.TokenInterceptor")
@ScopeMetadata
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<Interceptor> interceptorProvider;

  /**
   * Stores the provider only; resolving it is deferred to get.
   */
  public TokenInterceptor_Factory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(interceptorProvider.get());
  }

  /**
   * Returns a new factory on each call; the factory does no caching.
   */
  public static TokenInterceptor_Factory create(Provider<Interceptor> interceptorProvider) {
    return new TokenInterceptor_Factory(interceptorProvider);
  }

  /**
   * Builds the wrapper directly from an already-resolved interceptor.
   */
  public static TokenInterceptor newInstance(Interceptor interceptor) {
    return new TokenInterceptor(interceptor);
  }
}
