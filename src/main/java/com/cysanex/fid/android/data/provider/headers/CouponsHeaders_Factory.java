/*
 * Supplies CouponsHeaders instances from one AuthHeadersBuilder provider. The binding is unscoped,
 * so every get() asks the provider for a builder and returns a brand-new CouponsHeaders around it.
 */
package com.cysanex.fid.android.data.provider.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsHeaders_Factory implements Factory<CouponsHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public CouponsHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public CouponsHeaders get() {
    // Resolving the provider here, rather than in the constructor, delays obtaining the builder
    // until a headers object is actually requested.
    return newInstance(headerBuilderProvider.get());
  }

  public static CouponsHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new CouponsHeaders_Factory(headerBuilderProvider);
  }

  // Shared construction step, callable directly when a builder is already in hand.
  public static CouponsHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new CouponsHeaders(headerBuilder);
  }
}
