/*
 * Supplies BaseHeadersInterceptor objects to Dagger. get() takes a HeaderProvider from the stored
 * provider and hands it to newInstance, which runs the constructor. No scope is declared and no
 * instance is kept, so every get() yields a fresh interceptor.
 */
package com.cysanex.fid.android.shared.network.interceptors;

import com.cysanex.fid.android.shared.data.headers.HeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseHeadersInterceptor_Factory implements Factory<BaseHeadersInterceptor> {
  private final Provider<HeaderProvider> headerProvider;

  public BaseHeadersInterceptor_Factory(Provider<HeaderProvider> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public BaseHeadersInterceptor get() {
    // The HeaderProvider is requested per call, so whether interceptors share one depends on how
    // that provider is bound.
    return newInstance(headerProvider.get());
  }

  public static BaseHeadersInterceptor_Factory create(
      Provider<HeaderProvider> headerProvider) {
    return new BaseHeadersInterceptor_Factory(headerProvider);
  }

  public static BaseHeadersInterceptor newInstance(HeaderProvider headerProvider) {
    return new BaseHeadersInterceptor(headerProvider);
  }
}
