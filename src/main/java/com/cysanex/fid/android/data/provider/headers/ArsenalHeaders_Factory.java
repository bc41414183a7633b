/*
 * Supplies ArsenalHeaders instances from a single AuthHeadersBuilder provider. The scope metadata
 * is empty, so the binding is unscoped: get() fetches a builder and wraps it in a new
 * ArsenalHeaders on every call.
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
public final class ArsenalHeaders_Factory implements Factory<ArsenalHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public ArsenalHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public ArsenalHeaders get() {
    // The provider is queried anew each time, so each headers object receives whatever builder the
    // provider returns at that moment.
    return newInstance(headerBuilderProvider.get());
  }

  public static ArsenalHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new ArsenalHeaders_Factory(headerBuilderProvider);
  }

  // Direct construction path, used by get() and usable without any provider.
  public static ArsenalHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new ArsenalHeaders(headerBuilder);
  }
}
