/*
 * Creates DriveOmrAvailabilityApiImpl objects that wrap a BffStoresManagementApi. The single
 * provider is stored at construction, get() resolves it and calls newInstance, and create() builds
 * the factory from the provider. Nothing is cached, so each get() returns a new implementation
 * object around whatever API instance the provider yields.
 */
package com.cysanex.fid.android.categories.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriveOmrAvailabilityApiImplFactory implements Factory<DriveOmrAvailabilityApiImpl> {
  public final Provider<BffStoresManagementApi> bffStoresManagementApiProvider;

  public DriveOmrAvailabilityApiImplFactory(
      Provider<BffStoresManagementApi> bffStoresManagementApiProvider) {
    this.bffStoresManagementApiProvider = bffStoresManagementApiProvider;
  }

  @Override
  public DriveOmrAvailabilityApiImpl get() {
    return newInstance(bffStoresManagementApiProvider.get());
  }

  public static DriveOmrAvailabilityApiImplFactory create(
      Provider<BffStoresManagementApi> bffStoresManagementApiProvider) {
    return new DriveOmrAvailabilityApiImplFactory(bffStoresManagementApiProvider);
  }

  // Direct construction path for callers that already hold the API instance.
  public static DriveOmrAvailabilityApiImpl newInstance(
      BffStoresManagementApi bffStoresManagementApi) {
    return new DriveOmrAvailabilityApiImpl(bffStoresManagementApi);
  }
}
