package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.e_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Factory for AttachLoyaltyCardWithSecretCodeUseCase, with the same shape as the OTP variant. Its
 * one LoyaltyRepository provider is read in get().
 */
@e_2
@v_2
@w_2
public final class AttachLoyaltyCardWithSecretCodeUseCase_Factory implements Factory<AttachLoyaltyCardWithSecretCodeUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public AttachLoyaltyCardWithSecretCodeUseCase_Factory(
      Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a fresh use case. The repository's lifetime follows the provider, which
   * LoyaltyModule scopes as a singleton.
   */
  @Override
  public AttachLoyaltyCardWithSecretCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AttachLoyaltyCardWithSecretCodeUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new AttachLoyaltyCardWithSecretCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the repository.
   */
  public static AttachLoyaltyCardWithSecretCodeUseCase newInstance(LoyaltyRepository repository) {
    return new AttachLoyaltyCardWithSecretCodeUseCase(repository);
  }
}
