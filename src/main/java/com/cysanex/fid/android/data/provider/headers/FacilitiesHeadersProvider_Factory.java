/*
 * Supplies FacilitiesHeadersProvider instances from one stored AuthHeadersBuilder provider. The
 * scope metadata is empty, so get() returns a new FacilitiesHeadersProvider, built around a
 * freshly fetched builder, every time it is called.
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
public final class FacilitiesHeadersProvider_Factory implements Factory<FacilitiesHeadersProvider> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public FacilitiesHeadersProvider_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public FacilitiesHeadersProvider get() {
    // The provider is consulted per call, so no builder is held by this factory between requests.
    return newInstance(headerBuilderProvider.get());
  }

  public static FacilitiesHeadersProvider_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new FacilitiesHeadersProvider_Factory(headerBuilderProvider);
  }

  // Unlike the sibling factories, the parameter is named authHeadersBuilder, but it is passed
  // straight to the constructor in the same way.
  public static FacilitiesHeadersProvider newInstance(AuthHeadersBuilder authHeadersBuilder) {
    return new FacilitiesHeadersProvider(authHeadersBuilder);
  }
}
