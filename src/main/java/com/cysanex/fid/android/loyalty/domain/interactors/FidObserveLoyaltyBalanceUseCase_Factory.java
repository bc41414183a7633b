/*
 * Creates FidObserveLoyaltyBalanceUseCase, which LoyaltyModule binds to
 * ObserveLoyaltyBalanceUseCase, passing it the LoyaltyRepository from a provider. Each get() makes
 * a new use case around that repository. Because the repository binding is singleton-scoped,
 * observers built at different times read the same repository instance.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FidObserveLoyaltyBalanceUseCase_Factory implements Factory<FidObserveLoyaltyBalanceUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public FidObserveLoyaltyBalanceUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FidObserveLoyaltyBalanceUseCase get() {
    // Resolved on every call, not cached by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static FidObserveLoyaltyBalanceUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new FidObserveLoyaltyBalanceUseCase_Factory(repositoryProvider);
  }

  public static FidObserveLoyaltyBalanceUseCase newInstance(LoyaltyRepository repository) {
    return new FidObserveLoyaltyBalanceUseCase(repository);
  }
}
