/*
 * Makes CreateLoyaltyCardFidUseCase objects for Dagger, each wired to the LoyaltyRepository from
 * its provider. The factory holds only the provider, and get() resolves it on each call. A new use
 * case is built per injection, while the repository stays shared because LoyaltyModule scopes it
 * as a singleton.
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
public final class CreateLoyaltyCardFidUseCase_Factory implements Factory<CreateLoyaltyCardFidUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public CreateLoyaltyCardFidUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateLoyaltyCardFidUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateLoyaltyCardFidUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new CreateLoyaltyCardFidUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so the constructor call can be made without a factory instance.
   */
  public static CreateLoyaltyCardFidUseCase newInstance(LoyaltyRepository repository) {
    return new CreateLoyaltyCardFidUseCase(repository);
  }
}
