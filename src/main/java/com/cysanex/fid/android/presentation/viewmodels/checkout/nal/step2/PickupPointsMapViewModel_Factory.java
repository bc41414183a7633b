/*
 * Builds PickupPointsMapViewModel objects for Dagger from two providers, a StoreLocator and a
 * MapConfig. The constructor and create() store them. get() asks each provider once, store locator
 * first, and passes both values to newInstance, which calls the view model constructor and also
 * serves callers that already hold the two values.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.geo.StoreLocator;

import config.MapConfig;

import javax.inject.Provider;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class PickupPointsMapViewModel_Factory implements Factory<PickupPointsMapViewModel> {
  public final Provider<StoreLocator> storeLocator;

  public final Provider<MapConfig> mapConfig;

  public PickupPointsMapViewModel_Factory(Provider<StoreLocator> storeLocator,
      Provider<MapConfig> mapConfig) {
    this.storeLocator = storeLocator;
    this.mapConfig = mapConfig;
  }

  @Override
  public PickupPointsMapViewModel get() {
    // Each call builds a new view model; the argument order must match newInstance's parameters.
    return newInstance(storeLocator.get(), mapConfig.get());
  }

  public static PickupPointsMapViewModel_Factory create(Provider<StoreLocator> storeLocator,
      Provider<MapConfig> mapConfig) {
    return new PickupPointsMapViewModel_Factory(storeLocator, mapConfig);
  }

  public static PickupPointsMapViewModel newInstance(StoreLocator storeLocator,
      MapConfig mapConfig) {
    return new PickupPointsMapViewModel(storeLocator, mapConfig);
  }
}
