/*
 * Supplies BffApiHeaders to the injection graph in the same way as the other header factories: one
 * AuthHeadersBuilder provider is read in get() and handed to newInstance().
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
public final class BffApiHeaders_Factory implements Factory<BffApiHeaders> {
  private final Provider<AuthHeadersBuilder> headerBuilderProvider;

  public BffApiHeaders_Factory(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public BffApiHeaders get() {
    // Builds a new BffApiHeaders on each call. Sharing one instance would need a scope on the
    // binding, and none is recorded here.
    return newInstance(headerBuilderProvider.get());
  }

  public static BffApiHeaders_Factory create(Provider<AuthHeadersBuilder> headerBuilderProvider) {
    return new BffApiHeaders_Factory(headerBuilderProvider);
  }

  public static BffApiHeaders newInstance(AuthHeadersBuilder headerBuilder) {
    return new BffApiHeaders(headerBuilder);
  }
}
