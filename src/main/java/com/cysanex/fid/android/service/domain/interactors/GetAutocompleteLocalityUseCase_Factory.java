/*
 * Supplies GetAutocompleteLocalityUseCase objects to the injection graph, each taking an
 * AddressManagementRepository read from a provider. create wraps the provider, get resolves it and
 * delegates to newInstance, and newInstance calls the constructor, which also lets callers that
 * already hold a repository build the use case directly.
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
public final class GetAutocompleteLocalityUseCase_Factory implements Factory<GetAutocompleteLocalityUseCase> {
  // Resolved only when get runs, so a repository that cannot be built fails there rather than at
  // factory creation.
  private final Provider<AddressManagementRepository> addressManagementRepositoryProvider;

  public GetAutocompleteLocalityUseCase_Factory(
      Provider<AddressManagementRepository> addressManagementRepositoryProvider) {
    this.addressManagementRepositoryProvider = addressManagementRepositoryProvider;
  }

  @Override
  public GetAutocompleteLocalityUseCase get() {
    return newInstance(addressManagementRepositoryProvider.get());
  }

  public static GetAutocompleteLocalityUseCase_Factory create(
      Provider<AddressManagementRepository> addressManagementRepositoryProvider) {
    return new GetAutocompleteLocalityUseCase_Factory(addressManagementRepositoryProvider);
  }

  public static GetAutocompleteLocalityUseCase newInstance(
      AddressManagementRepository addressManagementRepository) {
    return new GetAutocompleteLocalityUseCase(addressManagementRepository);
  }
}
