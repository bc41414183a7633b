/*
 * Builds GetLoyaltyCardBalanceUseCaseImpl objects for Dagger from a held LoyaltyRepository
 * provider. get resolves the provider and passes the repository to newInstance, which calls the
 * constructor. create is the static entry point that wraps a provider.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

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
    "KotlinInternalInJava"
})
public final class GetLoyaltyCardBalanceUseCaseImpl_Factory implements Factory<GetLoyaltyCardBalanceUseCaseImpl> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetLoyaltyCardBalanceUseCaseImpl_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoyaltyCardBalanceUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Stores the provider without calling it, so the repository is first requested when get runs,
  // not when the factory is created.
  public static GetLoyaltyCardBalanceUseCaseImpl_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetLoyaltyCardBalanceUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetLoyaltyCardBalanceUseCaseImpl newInstance(LoyaltyRepository repository) {
    return new GetLoyaltyCardBalanceUseCaseImpl(repository);
  }
}
