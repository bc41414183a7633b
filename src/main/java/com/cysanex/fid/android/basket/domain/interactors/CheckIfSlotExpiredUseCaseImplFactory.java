/*
 * Dagger factory for CheckIfSlotExpiredUseCaseImpl. Each get() obtains one BasketRepository
 * through a Provider and builds the use case from it.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfSlotExpiredUseCaseImplFactory implements Factory<CheckIfSlotExpiredUseCaseImpl> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public CheckIfSlotExpiredUseCaseImplFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public CheckIfSlotExpiredUseCaseImpl get() {
    // A new CheckIfSlotExpiredUseCaseImpl is created per call, and the repository is looked up
    // again each time.
    return newInstance(basketRepositoryProvider.get());
  }

  public static CheckIfSlotExpiredUseCaseImplFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new CheckIfSlotExpiredUseCaseImplFactory(basketRepositoryProvider);
  }

  /**
   * Static builder for callers holding a repository. It performs no checks and passes null through
   * unchanged.
   */
  public static CheckIfSlotExpiredUseCaseImpl newInstance(BasketRepository basketRepository) {
    return new CheckIfSlotExpiredUseCaseImpl(basketRepository);
  }
}
