/*
 * Supplies StoreFacilityService to Dagger by resolving a Retrofit and passing it to
 * ServiceModule.Companion.provideStoreFacilityDataSource; despite the DataSource wording, the
 * result type is StoreFacilityService. It carries the same ApplicationAuthApiGateway qualifier
 * metadata as the facility service factory, and create and the constructor only record the
 * provider.
 */
package com.cysanex.fid.android.service.di;

import com.cysanex.fid.android.service.data.api.service.StoreFacilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway")
@DaggerGenerated
public final class ServiceModule_Companion_ProvideStoreFacilityDataSourceFactory implements Factory<StoreFacilityService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_Companion_ProvideStoreFacilityDataSourceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreFacilityService get() {
    // Each call resolves Retrofit again and asks the module for a service; this factory keeps no
    // instance between calls.
    return provideStoreFacilityDataSource(retrofitProvider.get());
  }

  public static ServiceModule_Companion_ProvideStoreFacilityDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_Companion_ProvideStoreFacilityDataSourceFactory(retrofitProvider);
  }

  public static StoreFacilityService provideStoreFacilityDataSource(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here rather than later, at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideStoreFacilityDataSource(retrofit));
  }
}
