/*
 * Produces AttachLoyaltyCardWithSecretCodeUseCase instances for Dagger from a LoyaltyRepository
 * provider. Every get() builds a new use case, yet all of them hold the same repository, because
 * LoyaltyModule scopes its LoyaltyRepositoryImpl binding as a singleton.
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
public final class AttachLoyaltyCardWithSecretCodeUseCase_Factory implements Factory<AttachLoyaltyCardWithSecretCodeUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public AttachLoyaltyCardWithSecretCodeUseCase_Factory(
      Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachLoyaltyCardWithSecretCodeUseCase get() {
    // The provider is resolved here rather than in the constructor, so the repository is not
    // obtained until a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static AttachLoyaltyCardWithSecretCodeUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new AttachLoyaltyCardWithSecretCodeUseCase_Factory(repositoryProvider);
  }

  public static AttachLoyaltyCardWithSecretCodeUseCase newInstance(LoyaltyRepository repository) {
    return new AttachLoyaltyCardWithSecretCodeUseCase(repository);
  }
}
