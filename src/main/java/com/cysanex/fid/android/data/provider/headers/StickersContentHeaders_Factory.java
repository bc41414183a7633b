/*
 * Supplies StickersContentHeaders instances from a single AuthHeadersBuilder provider. The scope
 * metadata is empty, so nothing is reused: each get() fetches a builder and returns a new
 * StickersContentHeaders wrapping it.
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
public final class StickersContentHeaders_Factory implements Factory<StickersContentHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public StickersContentHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public StickersContentHeaders get() {
    // Resolving the builder here, per call, delays obtaining it until a headers object is
    // requested and keeps no builder in this factory.
    return newInstance(headerBuilderProvider.get());
  }

  public static StickersContentHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new StickersContentHeaders_Factory(headerBuilderProvider);
  }

  // Direct construction path, used by get() and by callers that already hold a builder.
  public static StickersContentHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new StickersContentHeaders(headerBuilder);
  }
}
