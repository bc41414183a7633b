/*
 * Supplies RecommendedNeedsHeaders instances from a single AuthHeadersBuilder provider. The
 * binding carries no scope, so every get() asks the provider for a builder and returns a newly
 * constructed RecommendedNeedsHeaders around it.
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
public final class RecommendedNeedsHeaders_Factory implements Factory<RecommendedNeedsHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public RecommendedNeedsHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public RecommendedNeedsHeaders get() {
    // The builder comes from the provider at call time, not from construction, so each headers
    // object gets the provider's current result.
    return newInstance(headerBuilderProvider.get());
  }

  public static RecommendedNeedsHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new RecommendedNeedsHeaders_Factory(headerBuilderProvider);
  }

  // Builds the headers straight from a given builder, with no provider involved.
  public static RecommendedNeedsHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new RecommendedNeedsHeaders(headerBuilder);
  }
}
