/*
 * Builds UtilitiesGetSponsoredItemsSourceUseCase instances for dependency injection from providers
 * for RemoteConfigEnabledUseCase and PlacementItemsUseCase. create stores both providers, get
 * resolves them together, and newInstance constructs a new use case from the two values.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import app.geo.PlacementItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSponsoredItemsSourceUseCaseFactory implements Factory<UtilitiesGetSponsoredItemsSourceUseCase> {
  public final Provider<RemoteConfigEnabledUseCase> remoteConfigProvider;

  public final Provider<PlacementItemsUseCase> placementItemsUseCaseProvider;

  public GetSponsoredItemsSourceUseCaseFactory(
      Provider<RemoteConfigEnabledUseCase> remoteConfigProvider,
      Provider<PlacementItemsUseCase> placementItemsUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.placementItemsUseCaseProvider = placementItemsUseCaseProvider;
  }

  @Override
  public UtilitiesGetSponsoredItemsSourceUseCase get() {
    // Resolves remote config before placement items and passes both in the constructor's order; a
    // failure in either provider means no use case is built.
    return newInstance(remoteConfigProvider.get(), placementItemsUseCaseProvider.get());
  }

  public static GetSponsoredItemsSourceUseCaseFactory create(
      Provider<RemoteConfigEnabledUseCase> remoteConfigProvider,
      Provider<PlacementItemsUseCase> placementItemsUseCaseProvider) {
    return new GetSponsoredItemsSourceUseCaseFactory(remoteConfigProvider, placementItemsUseCaseProvider);
  }

  /**
   * Usable without providers, for example in a test that already has both dependencies.
   */
  public static UtilitiesGetSponsoredItemsSourceUseCase newInstance(
      RemoteConfigEnabledUseCase remoteConfig, PlacementItemsUseCase placementItemsUseCase) {
    return new UtilitiesGetSponsoredItemsSourceUseCase(remoteConfig, placementItemsUseCase);
  }
}
