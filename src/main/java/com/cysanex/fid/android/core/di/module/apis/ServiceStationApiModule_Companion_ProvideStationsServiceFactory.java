package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.data.service.ServiceStationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

/**
 * Factory for ServiceStationsService, bound to the NoHeaderApiGateway Retrofit.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceStationApiModule_Companion_ProvideStationsServiceFactory implements Factory<ServiceStationsService> {
  // Only a Retrofit carrying the NoHeaderApiGateway qualifier can satisfy this provider. A
  // different qualifier selects a different client.
  private final Provider<Retrofit> retrofitProvider;

  public ServiceStationApiModule_Companion_ProvideStationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // No scope is recorded, so each call resolves Retrofit and calls the companion method again.
  @Override
  public ServiceStationsService get() {
    return provideStationsService(retrofitProvider.get());
  }

  public static ServiceStationApiModule_Companion_ProvideStationsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceStationApiModule_Companion_ProvideStationsServiceFactory(retrofitProvider);
  }

  // checkNotNullFromProvides makes a null return from the module fail immediately with
  // NullPointerException.
  public static ServiceStationsService provideStationsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceStationApiModule.Companion.provideStationsService(retrofit));
  }
}
