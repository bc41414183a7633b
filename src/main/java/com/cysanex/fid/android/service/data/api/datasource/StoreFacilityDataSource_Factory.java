/*
 * Builds StoreFacilityDataSource for dependency injection from two providers: get() resolves the
 * AppEnvironment and then the StoreFacilityService, and passes both to newInstance, which calls
 * the constructor.
 */
package com.cysanex.fid.android.service.data.api.datasource;

import com.cysanex.fid.android.service.data.api.service.StoreFacilityService;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreFacilityDataSource_Factory implements Factory<StoreFacilityDataSource> {
  /**
   * Both providers are read on every get() call; neither is touched by create() or the
   * constructor.
   */
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<StoreFacilityService> storeFacilityServiceProvider;

  public StoreFacilityDataSource_Factory(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<StoreFacilityService> storeFacilityServiceProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.storeFacilityServiceProvider = storeFacilityServiceProvider;
  }

  @Override
  public StoreFacilityDataSource get() {
    // The environment is resolved before the service, so if the environment provider throws, get()
    // stops before the service is requested.
    return newInstance(appEnvironmentProvider.get(), storeFacilityServiceProvider.get());
  }

  public static StoreFacilityDataSource_Factory create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<StoreFacilityService> storeFacilityServiceProvider) {
    return new StoreFacilityDataSource_Factory(appEnvironmentProvider, storeFacilityServiceProvider);
  }

  public static StoreFacilityDataSource newInstance(AppEnvironment appEnvironment,
      StoreFacilityService storeFacilityService) {
    // Argument order matches the constructor: environment first, then service.
    return new StoreFacilityDataSource(appEnvironment, storeFacilityService);
  }
}
