/*
 * Dagger factory for GetVerificationDQEAddressUseCase. It keeps a DQEAddressesRepository provider
 * from construction and, on each get(), pulls a repository and builds a new use case through
 * newInstance(). create() wraps the provider in a factory, and newInstance() can also be used
 * alone when a repository is at hand.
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
public final class GetVerificationDQEAddressUseCase_Factory implements Factory<GetVerificationDQEAddressUseCase> {
  private final Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider;

  public GetVerificationDQEAddressUseCase_Factory(
      Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    this.dqeAddressesRepositoryProvider = dqeAddressesRepositoryProvider;
  }

  @Override
  public GetVerificationDQEAddressUseCase get() {
    // Every call yields a distinct use case object, because this factory never caches one.
    return newInstance(dqeAddressesRepositoryProvider.get());
  }

  public static GetVerificationDQEAddressUseCase_Factory create(
      Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
    return new GetVerificationDQEAddressUseCase_Factory(dqeAddressesRepositoryProvider);
  }

  public static GetVerificationDQEAddressUseCase newInstance(
      DQEAddressesRepository dqeAddressesRepository) {
    return new GetVerificationDQEAddressUseCase(dqeAddressesRepository);
  }
}
