/*
 * Supplies OrdersHeaders instances from a single AuthHeadersBuilder provider. Nothing is cached
 * because the binding is unscoped: each get() fetches a builder and wraps it in a new
 * OrdersHeaders.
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
public final class OrdersHeaders_Factory implements Factory<OrdersHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public OrdersHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public OrdersHeaders get() {
    // The builder is requested from the provider on every call rather than being kept from
    // construction.
    return newInstance(headerBuilderProvider.get());
  }

  public static OrdersHeaders_Factory create(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new OrdersHeaders_Factory(headerBuilderProvider);
  }

  // Builds directly from a supplied builder, bypassing the provider.
  public static OrdersHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new OrdersHeaders(headerBuilder);
  }
}
