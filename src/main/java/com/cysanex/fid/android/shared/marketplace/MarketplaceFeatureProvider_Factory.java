/*
 * Builds MarketplaceFeatureProvider objects for Dagger in two steps. get() pulls an
 * IsMarketplaceFeatureEnabledUseCase from the stored provider and passes it to newInstance, which
 * calls the constructor. No scope is declared and nothing is cached, so repeated get() calls
 * return distinct providers.
 */
package com.cysanex.fid.android.shared.marketplace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketplaceFeatureProvider_Factory implements Factory<MarketplaceFeatureProvider> {
  private final Provider<IsMarketplaceFeatureEnabledUseCase> isMarketplaceFeatureEnabledUseCaseProvider;

  public MarketplaceFeatureProvider_Factory(
      Provider<IsMarketplaceFeatureEnabledUseCase> isMarketplaceFeatureEnabledUseCaseProvider) {
    this.isMarketplaceFeatureEnabledUseCaseProvider = isMarketplaceFeatureEnabledUseCaseProvider;
  }

  @Override
  public MarketplaceFeatureProvider get() {
    return newInstance(isMarketplaceFeatureEnabledUseCaseProvider.get());
  }

  /**
   * create() only wraps the provider. No use case is requested until get() runs, so building the
   * factory costs nothing.
   */
  public static MarketplaceFeatureProvider_Factory create(
      Provider<IsMarketplaceFeatureEnabledUseCase> isMarketplaceFeatureEnabledUseCaseProvider) {
    return new MarketplaceFeatureProvider_Factory(isMarketplaceFeatureEnabledUseCaseProvider);
  }

  public static MarketplaceFeatureProvider newInstance(
      IsMarketplaceFeatureEnabledUseCase isMarketplaceFeatureEnabledUseCase) {
    return new MarketplaceFeatureProvider(isMarketplaceFeatureEnabledUseCase);
  }
}
