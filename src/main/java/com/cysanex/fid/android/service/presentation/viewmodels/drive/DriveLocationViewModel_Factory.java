/*
 * Builds DriveLocationViewModel instances from three providers: the geolocation use case, the
 * location provider and the analytics reporter. create stores the providers, get pulls one value
 * from each in that order, and newInstance calls the constructor. newInstance can also be called
 * directly with arguments that are already resolved.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import com.cysanex.fid.android.domain.interactors.address.GetAddressGeolocationUseCase;
import com.cysanex.fid.android.service.core.location.LocationProvider;
import com.cysanex.fid.android.service.presentation.analytics.drive.DriveLocationAnalyticsReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveLocationViewModel_Factory implements Factory<DriveLocationViewModel> {
  private final Provider<GetAddressGeolocationUseCase> getAddressGeolocationUseCaseProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<DriveLocationAnalyticsReporter> analyticsProvider;

  public DriveLocationViewModel_Factory(
      Provider<GetAddressGeolocationUseCase> getAddressGeolocationUseCaseProvider,
      Provider<LocationProvider> locationProvider,
      Provider<DriveLocationAnalyticsReporter> analyticsProvider) {
    this.getAddressGeolocationUseCaseProvider = getAddressGeolocationUseCaseProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriveLocationViewModel get() {
    // Every call resolves each dependency again and returns a new view model; nothing is cached
    // here.
    return newInstance(getAddressGeolocationUseCaseProvider.get(), locationProvider.get(), analyticsProvider.get());
  }

  public static DriveLocationViewModel_Factory create(
      Provider<GetAddressGeolocationUseCase> getAddressGeolocationUseCaseProvider,
      Provider<LocationProvider> locationProvider,
      Provider<DriveLocationAnalyticsReporter> analyticsProvider) {
    return new DriveLocationViewModel_Factory(getAddressGeolocationUseCaseProvider, locationProvider, analyticsProvider);
  }

  /**
   * Argument order must match the DriveLocationViewModel constructor. Adding a constructor
   * parameter means adding a provider field, a constructor argument and a get() call here.
   */
  public static DriveLocationViewModel newInstance(
      GetAddressGeolocationUseCase getAddressGeolocationUseCase, LocationProvider locationProvider,
      DriveLocationAnalyticsReporter analytics) {
    return new DriveLocationViewModel(getAddressGeolocationUseCase, locationProvider, analytics);
  }
}
