/*
 * Creates AddressManagementRepositoryImpl objects for dependency injection, each wrapping an
 * AddressManagementService obtained from a provider. create builds the factory around that
 * provider, and get pulls the service out of it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.cysanex.fid.android.service.data.repositories;

import com.cysanex.fid.android.service.data.api.service.AddressManagementService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressManagementRepositoryImpl_Factory implements Factory<AddressManagementRepositoryImpl> {
  private final Provider<AddressManagementService> addressManagementServiceProvider;

  public AddressManagementRepositoryImpl_Factory(
      Provider<AddressManagementService> addressManagementServiceProvider) {
    this.addressManagementServiceProvider = addressManagementServiceProvider;
  }

  @Override
  public AddressManagementRepositoryImpl get() {
    // The provider is consulted on every get call and a new repository is constructed each time,
    // because this factory keeps no instance.
    return newInstance(addressManagementServiceProvider.get());
  }

  public static AddressManagementRepositoryImpl_Factory create(
      Provider<AddressManagementService> addressManagementServiceProvider) {
    return new AddressManagementRepositoryImpl_Factory(addressManagementServiceProvider);
  }

  public static AddressManagementRepositoryImpl newInstance(
      AddressManagementService addressManagementService) {
    return new AddressManagementRepositoryImpl(addressManagementService);
  }
}
