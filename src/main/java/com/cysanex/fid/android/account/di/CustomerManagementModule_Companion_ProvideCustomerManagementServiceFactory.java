/*
 * Dagger factory supplying the customers management API by passing the provider's Retrofit to
 * CustomerManagementModule's companion method, bound under the BffCustomersManagementApiGateway
 * qualifier. The scope metadata is empty, and the factory calls the module method again on every
 * get.
 */
package com.cysanex.fid.android.account.di;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway")
@DaggerGenerated
public final class CustomerManagementModule_Companion_ProvideCustomerManagementServiceFactory implements Factory<BffCustomersManagementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CustomerManagementModule_Companion_ProvideCustomerManagementServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffCustomersManagementApi get() {
    // Retrofit is fetched from its provider on each call, so the service is built on whatever
    // instance that provider hands out.
    return provideCustomerManagementService(retrofitProvider.get());
  }

  public static CustomerManagementModule_Companion_ProvideCustomerManagementServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CustomerManagementModule_Companion_ProvideCustomerManagementServiceFactory(retrofitProvider);
  }

  public static BffCustomersManagementApi provideCustomerManagementService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(CustomerManagementModule.Companion.provideCustomerManagementService(retrofit));
  }
}
