/*
 * Supplies AttachLoyaltyCardWithOtpUseCase to Dagger, wiring in the LoyaltyRepository that
 * LoyaltyModule binds to a singleton LoyaltyRepositoryImpl. get() fetches the repository from its
 * provider and hands it to newInstance, which calls the constructor. No qualifier or scope is
 * recorded, so each request gets a new use case.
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
public final class AttachLoyaltyCardWithOtpUseCase_Factory implements Factory<AttachLoyaltyCardWithOtpUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public AttachLoyaltyCardWithOtpUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachLoyaltyCardWithOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AttachLoyaltyCardWithOtpUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new AttachLoyaltyCardWithOtpUseCase_Factory(repositoryProvider);
  }

  public static AttachLoyaltyCardWithOtpUseCase newInstance(LoyaltyRepository repository) {
    return new AttachLoyaltyCardWithOtpUseCase(repository);
  }
}
