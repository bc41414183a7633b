/*
 * Creates GetAddressDetailsUseCase instances for dependency injection, each built around an
 * AddressManagementRepository from a provider. The factory only holds that provider, and get
 * resolves it at call time and routes it through newInstance, which invokes the constructor.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository;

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
public final class GetAddressDetailsUseCase_Factory implements Factory<GetAddressDetailsUseCase> {
  private final Provider<AddressManagementRepository> addressManagementRepositoryProvider;

  public GetAddressDetailsUseCase_Factory(
      Provider<AddressManagementRepository> addressManagementRepositoryProvider) {
    this.addressManagementRepositoryProvider = addressManagementRepositoryProvider;
  }

  @Override
  public GetAddressDetailsUseCase get() {
    // A new use case is constructed on every get, and the factory stores no instance between
    // calls.
    return newInstance(addressManagementRepositoryProvider.get());
  }

  public static GetAddressDetailsUseCase_Factory create(
      Provider<AddressManagementRepository> addressManagementRepositoryProvider) {
    return new GetAddressDetailsUseCase_Factory(addressManagementRepositoryProvider);
  }

  public static GetAddressDetailsUseCase newInstance(
      AddressManagementRepository addressManagementRepository) {
    return new GetAddressDetailsUseCase(addressManagementRepository);
  }
}
