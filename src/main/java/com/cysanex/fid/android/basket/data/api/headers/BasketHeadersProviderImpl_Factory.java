/*
 * Builds BasketHeadersProviderImpl instances for Dagger by holding a provider of
 * AuthHeadersBuilder and, on each get(), pulling a builder from it and passing it to the
 * constructor. The static create and newInstance methods let a component build either the factory
 * or the object directly.
 */
package com.cysanex.fid.android.basket.data.api.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketHeadersProviderImpl_Factory implements Factory<BasketHeadersProviderImpl> {
  /**
   * Queried on each get() call, not at construction, so the builder's own binding decides whether
   * instances are shared.
   */
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public BasketHeadersProviderImpl_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public BasketHeadersProviderImpl get() {
    return newInstance(headerBuilderProvider.get());
  }

  public static BasketHeadersProviderImpl_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new BasketHeadersProviderImpl_Factory(headerBuilderProvider);
  }

  public static BasketHeadersProviderImpl newInstance(AuthHeadersBuilder headerBuilder) {
    return new BasketHeadersProviderImpl(headerBuilder);
  }
}
