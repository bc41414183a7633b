/*
 * Dagger factory for UpdateLoyaltyBalanceUseCase built on a LoyaltyRepository provider. create
 * wraps the provider, get asks it for a repository each time, and newInstance constructs the use
 * case.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateLoyaltyBalanceUseCase_Factory implements Factory<UpdateLoyaltyBalanceUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public UpdateLoyaltyBalanceUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLoyaltyBalanceUseCase get() {
    // No caching: two get calls produce two use cases, which share one repository only if the
    // provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLoyaltyBalanceUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new UpdateLoyaltyBalanceUseCase_Factory(repositoryProvider);
  }

  public static UpdateLoyaltyBalanceUseCase newInstance(LoyaltyRepository repository) {
    return new UpdateLoyaltyBalanceUseCase(repository);
  }
}
