/*
 * Supplies IsMarketplaceFeatureEnabledUseCase objects to Dagger. Each get() call takes a
 * CheckRemoteConfigUseCase from the held provider and passes it to newInstance, which calls the
 * constructor. The factory keeps no instance of its own, so each get() builds a new use case.
 * @ScopeMetadata names no scope here.
 */
package com.cysanex.fid.android.shared.marketplace;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsMarketplaceFeatureEnabledUseCase_Factory implements Factory<IsMarketplaceFeatureEnabledUseCase> {
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public IsMarketplaceFeatureEnabledUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public IsMarketplaceFeatureEnabledUseCase get() {
    // The dependency is fetched on each call, so the provider's own scoping decides whether use
    // cases share one CheckRemoteConfigUseCase.
    return newInstance(checkRemoteConfigUseCaseProvider.get());
  }

  public static IsMarketplaceFeatureEnabledUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new IsMarketplaceFeatureEnabledUseCase_Factory(checkRemoteConfigUseCaseProvider);
  }

  public static IsMarketplaceFeatureEnabledUseCase newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new IsMarketplaceFeatureEnabledUseCase(checkRemoteConfigUseCase);
  }
}
