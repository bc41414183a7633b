/*
 * Supplies FacilityService to Dagger by resolving a Retrofit and passing it to
 * ServiceModule.Companion.provideFacilityService. The qualifier metadata lists
 * ApplicationAuthApiGateway as a qualifier involved in this binding. The constructor and create
 * only store the provider; get does the lookup and delegates to the static method.
 */
package com.cysanex.fid.android.service.di;

import com.cysanex.fid.android.service.data.api.service.FacilityService;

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
public final class ServiceModule_Companion_ProvideFacilityServiceFactory implements Factory<FacilityService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_Companion_ProvideFacilityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacilityService get() {
    // Resolves Retrofit and calls the module method on every get; the empty scope metadata means
    // this factory keeps no service between calls.
    return provideFacilityService(retrofitProvider.get());
  }

  public static ServiceModule_Companion_ProvideFacilityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_Companion_ProvideFacilityServiceFactory(retrofitProvider);
  }

  public static FacilityService provideFacilityService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideFacilityService(retrofit));
  }
}
