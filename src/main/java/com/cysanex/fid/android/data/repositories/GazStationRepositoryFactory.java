/*
 * Builds GazStationRepository objects from a localized headers provider and a NoHeaderGateway.
 * create() stores both providers, and get() resolves them into newInstance(), which forwards them
 * to the constructor in the same order. No scope is recorded, so every get() creates a separate
 * repository.
 */
package com.cysanex.fid.android.data.repositories;

import app.headers3.LocalizedHeadersProvider;
import app.shopping.NoHeaderGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GazStationRepositoryFactory implements Factory<GazStationRepository> {
  public final Provider<LocalizedHeadersProvider> localizedHeadersProvider;

  public final Provider<NoHeaderGateway> noHeaderGatewayProvider;

  public GazStationRepositoryFactory(Provider<LocalizedHeadersProvider> localizedHeadersProvider,
      Provider<NoHeaderGateway> noHeaderGatewayProvider) {
    this.localizedHeadersProvider = localizedHeadersProvider;
    this.noHeaderGatewayProvider = noHeaderGatewayProvider;
  }

  @Override
  public GazStationRepository get() {
    // The headers provider is resolved before the gateway, and a failure in either stops
    // construction.
    return newInstance(localizedHeadersProvider.get(), noHeaderGatewayProvider.get());
  }

  public static GazStationRepositoryFactory create(
      Provider<LocalizedHeadersProvider> localizedHeadersProvider,
      Provider<NoHeaderGateway> noHeaderGatewayProvider) {
    return new GazStationRepositoryFactory(localizedHeadersProvider, noHeaderGatewayProvider);
  }

  public static GazStationRepository newInstance(LocalizedHeadersProvider localizedHeadersProvider,
      NoHeaderGateway noHeaderGateway) {
    return new GazStationRepository(localizedHeadersProvider, noHeaderGateway);
  }
}
