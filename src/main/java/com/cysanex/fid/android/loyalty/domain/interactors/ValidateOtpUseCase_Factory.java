/*
 * Dagger factory for ValidateOtpUseCase, backed by a LoyaltyRepository provider that get queries
 * on each call before passing the result to newInstance.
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
public final class ValidateOtpUseCase_Factory implements Factory<ValidateOtpUseCase> {
  /**
   * Holding the provider rather than a repository defers the lookup until a use case is actually
   * requested.
   */
  private final Provider<LoyaltyRepository> repositoryProvider;

  public ValidateOtpUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateOtpUseCase_Factory create(Provider<LoyaltyRepository> repositoryProvider) {
    return new ValidateOtpUseCase_Factory(repositoryProvider);
  }

  public static ValidateOtpUseCase newInstance(LoyaltyRepository repository) {
    return new ValidateOtpUseCase(repository);
  }
}
