/*
 * Dagger factory that yields the address API service by handing a Retrofit instance from its
 * provider to AccountModule's companion provides method. The qualifier metadata ties this binding
 * to the BffAddressManagementApiGateway qualifier, so injection sites need that annotation to
 * receive it.
 */
package com.cysanex.fid.android.account.di;

import com.cysanex.fid.android.account.data.service.BffDQEAddressesApiService;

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
public final class AccountModule_Companion_ProvideAddressManagementServiceFactory implements Factory<BffDQEAddressesApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_Companion_ProvideAddressManagementServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BffDQEAddressesApiService get() {
    // Each get call asks the provider for Retrofit again, and the factory keeps no instance of its
    // own.
    return provideAddressManagementService(retrofitProvider.get());
  }

  public static AccountModule_Companion_ProvideAddressManagementServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_Companion_ProvideAddressManagementServiceFactory(retrofitProvider);
  }

  public static BffDQEAddressesApiService provideAddressManagementService(Retrofit retrofit) {
    // A null from the module method raises an exception here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.provideAddressManagementService(retrofit));
  }
}
