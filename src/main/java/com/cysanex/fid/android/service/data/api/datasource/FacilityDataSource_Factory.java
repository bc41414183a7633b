/*
 * Builds FacilityDataSource for dependency injection: get() resolves the FacilityService provider
 * and passes the result to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.service.data.api.datasource;

import com.cysanex.fid.android.service.data.api.service.FacilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacilityDataSource_Factory implements Factory<FacilityDataSource> {
  /**
   * Read only in get(), once per call.
   */
  private final Provider<FacilityService> facilityServiceProvider;

  public FacilityDataSource_Factory(Provider<FacilityService> facilityServiceProvider) {
    this.facilityServiceProvider = facilityServiceProvider;
  }

  @Override
  public FacilityDataSource get() {
    return newInstance(facilityServiceProvider.get());
  }

  public static FacilityDataSource_Factory create(
      Provider<FacilityService> facilityServiceProvider) {
    // Stores the provider without resolving it.
    return new FacilityDataSource_Factory(facilityServiceProvider);
  }

  public static FacilityDataSource newInstance(FacilityService facilityService) {
    // Lets callers that already hold a FacilityService build the data source without a provider.
    return new FacilityDataSource(facilityService);
  }
}
