/*
 * Supplies UpdateLoyaltyConsentUseCase objects to Dagger from a single LoyaltyConsentsRepository
 * provider. create() just keeps the provider, and each get() resolves it at that moment and passes
 * the repository to newInstance. Every call therefore produces a new use case, while whether the
 * repository is shared depends on how the provider is scoped.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyConsentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLoyaltyConsentUseCase_Factory implements Factory<UpdateLoyaltyConsentUseCase> {
  private final Provider<LoyaltyConsentsRepository> repositoryProvider;

  public UpdateLoyaltyConsentUseCase_Factory(Provider<LoyaltyConsentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLoyaltyConsentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateLoyaltyConsentUseCase_Factory create(
      Provider<LoyaltyConsentsRepository> repositoryProvider) {
    return new UpdateLoyaltyConsentUseCase_Factory(repositoryProvider);
  }

  public static UpdateLoyaltyConsentUseCase newInstance(
      LoyaltyConsentsRepository repository) {
    return new UpdateLoyaltyConsentUseCase(repository);
  }
}
