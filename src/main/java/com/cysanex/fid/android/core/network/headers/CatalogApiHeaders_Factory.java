/*
 * Builds CatalogApiHeaders for injection from a single AuthHeadersBuilder provider. The provider
 * is only stored at construction and is read when get() runs.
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
public final class CatalogApiHeaders_Factory implements Factory<CatalogApiHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public CatalogApiHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public CatalogApiHeaders get() {
    // Delegates to newInstance(), so building directly and building through the provider follow
    // one path. Each call returns a new object.
    return newInstance(headerBuilderProvider.get());
  }

  public static CatalogApiHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new CatalogApiHeaders_Factory(headerBuilderProvider);
  }

  public static CatalogApiHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new CatalogApiHeaders(headerBuilder);
  }
}
