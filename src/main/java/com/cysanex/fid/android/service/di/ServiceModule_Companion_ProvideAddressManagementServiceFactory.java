/*
 * Supplies AddressManagementService to the injection graph by passing a Retrofit instance from a
 * provider into ServiceModule.Companion.provideAddressManagementService. get resolves the Retrofit
 * provider on each call and delegates to the static provideAddressManagementService, which also
 * guards the result against null.
 */
package com.cysanex.fid.android.service.di;

import com.cysanex.fid.android.service.data.api.service.AddressManagementService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_Companion_ProvideAddressManagementServiceFactory implements Factory<AddressManagementService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_Companion_ProvideAddressManagementServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressManagementService get() {
    return provideAddressManagementService(retrofitProvider.get());
  }

  public static ServiceModule_Companion_ProvideAddressManagementServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_Companion_ProvideAddressManagementServiceFactory(retrofitProvider);
  }

  public static AddressManagementService provideAddressManagementService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails at injection time instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideAddressManagementService(retrofit));
  }
}
