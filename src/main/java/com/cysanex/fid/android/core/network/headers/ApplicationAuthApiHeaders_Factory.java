/*
 * Creates ApplicationAuthApiHeaders for injection. On each get() it takes an AuthHeadersBuilder
 * from its provider and passes it to newInstance(), which calls the constructor.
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
public final class ApplicationAuthApiHeaders_Factory implements Factory<ApplicationAuthApiHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  /**
   * Stores the provider without calling it.
   */
  public ApplicationAuthApiHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public ApplicationAuthApiHeaders get() {
    // Resolves the builder again on every call and returns a fresh headers object, because no
    // scope is recorded for this binding.
    return newInstance(headerBuilderProvider.get());
  }

  public static ApplicationAuthApiHeaders_Factory create(
      Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new ApplicationAuthApiHeaders_Factory(headerBuilderProvider);
  }

  public static ApplicationAuthApiHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new ApplicationAuthApiHeaders(headerBuilder);
  }
}
