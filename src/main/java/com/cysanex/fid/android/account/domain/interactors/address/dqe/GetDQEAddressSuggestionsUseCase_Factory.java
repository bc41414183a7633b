/*
 * Dagger factory that turns a DQEAddressesRepository provider into GetDQEAddressSuggestionsUseCase
 * objects. Each get() asks the provider for a repository and passes it to newInstance(), which
 * calls the constructor. create() is the static way to build the factory around that provider.
 */
package com.cysanex.fid.android.account.domain.interactors.address.dqe;

import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDQEAddressSuggestionsUseCase_Factory implements Factory<GetDQEAddressSuggestionsUseCase> {
  private final Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider;

  public GetDQEAddressSuggestionsUseCase_Factory(
      Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    this.dqeAddressesRepositoryProvider = dqeAddressesRepositoryProvider;
  }

  @Override
  public GetDQEAddressSuggestionsUseCase get() {
    // The repository is fetched on each call rather than stored, so whatever scoping the provider
    // applies decides whether calls share one repository.
    return newInstance(dqeAddressesRepositoryProvider.get());
  }

  public static GetDQEAddressSuggestionsUseCase_Factory create(
      Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    return new GetDQEAddressSuggestionsUseCase_Factory(dqeAddressesRepositoryProvider);
  }

  public static GetDQEAddressSuggestionsUseCase newInstance(
      DQEAddressesRepository dqeAddressesRepository) {
    return new GetDQEAddressSuggestionsUseCase(dqeAddressesRepository);
  }
}
