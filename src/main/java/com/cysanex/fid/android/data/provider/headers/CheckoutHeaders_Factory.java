/*
 * Supplies CheckoutHeaders instances from one stored AuthHeadersBuilder provider. With no scope in
 * the metadata, nothing is cached: each get() fetches a builder and wraps it in a new
 * CheckoutHeaders.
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
public final class CheckoutHeaders_Factory implements Factory<CheckoutHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public CheckoutHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public CheckoutHeaders get() {
    // The builder is resolved on every call, not once when the factory is built, so two calls may
    // see different builders.
    return newInstance(headerBuilderProvider.get());
  }

  public static CheckoutHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new CheckoutHeaders_Factory(headerBuilderProvider);
  }

  // Builds the headers from a builder the caller already has, without going through the provider.
  public static CheckoutHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new CheckoutHeaders(headerBuilder);
  }
}
