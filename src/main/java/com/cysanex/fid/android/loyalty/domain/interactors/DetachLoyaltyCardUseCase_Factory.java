/*
 * Constructs DetachLoyaltyCardUseCase for Dagger from a provided LoyaltyRepository. create()
 * builds the factory from a provider, and get() pulls the repository and calls newInstance. Every
 * detach use case built this way shares the one singleton LoyaltyRepositoryImpl bound in
 * LoyaltyModule.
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
public final class DetachLoyaltyCardUseCase_Factory implements Factory<DetachLoyaltyCardUseCase> {
  /**
   * Final and set once in the constructor, so the factory always asks the same provider.
   */
  private final Provider<LoyaltyRepository> repositoryProvider;

  public DetachLoyaltyCardUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetachLoyaltyCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DetachLoyaltyCardUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new DetachLoyaltyCardUseCase_Factory(repositoryProvider);
  }

  public static DetachLoyaltyCardUseCase newInstance(LoyaltyRepository repository) {
    return new DetachLoyaltyCardUseCase(repository);
  }
}
