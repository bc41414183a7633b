/*
 * Supplies ProductHeaders instances from one stored AuthHeadersBuilder provider. With empty scope
 * metadata, no instance is reused: get() fetches a builder and wraps it in a new ProductHeaders on
 * every call.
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
public final class ProductHeaders_Factory implements Factory<ProductHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public ProductHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public ProductHeaders get() {
    // Resolving the provider per call means the factory itself keeps no builder between requests.
    return newInstance(headerBuilderProvider.get());
  }

  public static ProductHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new ProductHeaders_Factory(headerBuilderProvider);
  }

  // Construction step shared by get() and callers that already have a builder.
  public static ProductHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new ProductHeaders(headerBuilder);
  }
}
