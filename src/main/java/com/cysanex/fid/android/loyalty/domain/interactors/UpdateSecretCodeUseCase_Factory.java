package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

@e_2
@s_2
@t_2
public final class UpdateSecretCodeUseCase_Factory implements Factory<UpdateSecretCodeUseCase> {
  /**
   * Only read inside get().
   */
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
   * Builds from an existing repository, bypassing the provider.
   */
  public static UpdateSecretCodeUseCase newInstance(LoyaltyRepository repository) {
    return new UpdateSecretCodeUseCase(repository);
  }
}
