/*
 * Dagger factory for UpdateSecretCodeUseCase: create wraps a LoyaltyRepository provider, and each
 * get call fetches a repository from it and builds a new use case through newInstance.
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
public final class UpdateSecretCodeUseCase_Factory implements Factory<UpdateSecretCodeUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public UpdateSecretCodeUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSecretCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateSecretCodeUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new UpdateSecretCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the use case without a provider; get
   * also relies on this method.
   */
  public static UpdateSecretCodeUseCase newInstance(LoyaltyRepository repository) {
    return new UpdateSecretCodeUseCase(repository);
  }
}
