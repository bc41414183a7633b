/*
 * Supplies SearchHeaders instances from one AuthHeadersBuilder provider. Because the scope
 * metadata is empty, nothing is cached and each get() returns a new SearchHeaders holding a
 * freshly fetched builder.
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
public final class SearchHeaders_Factory implements Factory<SearchHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public SearchHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public SearchHeaders get() {
    // The provider is queried on every call instead of once, so no builder is stored here.
    return newInstance(headerBuilderProvider.get());
  }

  public static SearchHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new SearchHeaders_Factory(headerBuilderProvider);
  }

  // Direct construction path, callable when a builder is already available.
  public static SearchHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new SearchHeaders(headerBuilder);
  }
}
