/*
 * A Dagger factory for AddressSearchViewModel. It holds one provider per use case, and each get()
 * asks both providers for an instance and passes them to the constructor. Whether those instances
 * are shared is decided by the providers, not here. create builds the factory from the providers,
 * and newInstance constructs the view model directly from ready use cases.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.address_search;

import com.cysanex.fid.android.service.domain.interactors.GetAddressDetailsUseCase;
import com.cysanex.fid.android.service.domain.interactors.GetAutocompleteLocalityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * Provider of the autocomplete use case, read once for each get().
   */
  private final Provider<GetAutocompleteLocalityUseCase> getAutocompleteLocalityUseCaseProvider;

  /**
   * Provider of the address-details use case, read once for each get().
   */
  private final Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider;

  public AddressSearchViewModel_Factory(
      Provider<GetAutocompleteLocalityUseCase> getAutocompleteLocalityUseCaseProvider,
      Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider) {
    this.getAutocompleteLocalityUseCaseProvider = getAutocompleteLocalityUseCaseProvider;
    this.getAddressDetailsUseCaseProvider = getAddressDetailsUseCaseProvider;
  }

  /**
   * Each call constructs a new view model from fresh provider results.
   */
  @Override
  public AddressSearchViewModel get() {
    return newInstance(getAutocompleteLocalityUseCaseProvider.get(), getAddressDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<GetAutocompleteLocalityUseCase> getAutocompleteLocalityUseCaseProvider,
      Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider) {
    return new AddressSearchViewModel_Factory(getAutocompleteLocalityUseCaseProvider, getAddressDetailsUseCaseProvider);
  }

  /**
   * Builds the view model with its two use cases in constructor order: autocomplete first, then
   * address details.
   */
  public static AddressSearchViewModel newInstance(
      GetAutocompleteLocalityUseCase getAutocompleteLocalityUseCase,
      GetAddressDetailsUseCase getAddressDetailsUseCase) {
    return new AddressSearchViewModel(getAutocompleteLocalityUseCase, getAddressDetailsUseCase);
  }
}
