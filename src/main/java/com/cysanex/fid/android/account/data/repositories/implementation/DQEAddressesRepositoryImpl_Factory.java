/*
 * Creates DQEAddressesRepositoryImpl instances for Dagger, each backed by the
 * BffDQEAddressesApiService obtained from the injected provider. create() is the wiring entry
 * point and get() is the per-request path. newInstance lets callers skip providers when they
 * already hold a service.
 */
package com.cysanex.fid.android.account.data.repositories.implementation;

import com.cysanex.fid.android.account.data.service.BffDQEAddressesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DQEAddressesRepositoryImpl_Factory implements Factory<DQEAddressesRepositoryImpl> {
  private final Provider<BffDQEAddressesApiService> addressesApiServiceProvider;

  public DQEAddressesRepositoryImpl_Factory(
      Provider<BffDQEAddressesApiService> addressesApiServiceProvider) {
    this.addressesApiServiceProvider = addressesApiServiceProvider;
  }

  @Override
  public DQEAddressesRepositoryImpl get() {
    // The service is looked up on every call, so whether repositories share one depends on that
    // provider's binding.
    return newInstance(addressesApiServiceProvider.get());
  }

  public static DQEAddressesRepositoryImpl_Factory create(
      Provider<BffDQEAddressesApiService> addressesApiServiceProvider) {
    return new DQEAddressesRepositoryImpl_Factory(addressesApiServiceProvider);
  }

  public static DQEAddressesRepositoryImpl newInstance(
      BffDQEAddressesApiService addressesApiService) {
    return new DQEAddressesRepositoryImpl(addressesApiService);
  }
}
