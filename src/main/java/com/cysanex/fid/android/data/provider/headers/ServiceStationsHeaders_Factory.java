/*
 * Supplies ServiceStationsHeaders instances from a single stored AuthHeadersBuilder provider. The
 * binding is unscoped, so get() never reuses an object: it fetches a builder each time and wraps
 * it in a new ServiceStationsHeaders.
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
public final class ServiceStationsHeaders_Factory implements Factory<ServiceStationsHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public ServiceStationsHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public ServiceStationsHeaders get() {
    // The builder is resolved lazily, per call, so creating the factory does not require a builder
    // to exist yet.
    return newInstance(headerBuilderProvider.get());
  }

  public static ServiceStationsHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new ServiceStationsHeaders_Factory(headerBuilderProvider);
  }

  // Construction step shared by get() and direct callers holding a builder.
  public static ServiceStationsHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new ServiceStationsHeaders(headerBuilder);
  }
}
