/*
 * Produces BffCustomerApiHeaders for injection. create() wraps an AuthHeadersBuilder provider,
 * get() reads it, and newInstance() passes the builder straight to the constructor.
 */
package com.cysanex.fid.android.core.network.headers;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BffCustomerApiHeaders_Factory implements Factory<BffCustomerApiHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public BffCustomerApiHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public BffCustomerApiHeaders get() {
    // Fetches the builder at each get(), so if the builder's own binding is unscoped, every
    // headers object gets its own builder.
    return newInstance(headerBuilderProvider.get());
  }

  public static BffCustomerApiHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new BffCustomerApiHeaders_Factory(headerBuilderProvider);
  }

  /**
   * Can be called directly with a ready builder, skipping the provider.
   */
  public static BffCustomerApiHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new BffCustomerApiHeaders(headerBuilder);
  }
}
