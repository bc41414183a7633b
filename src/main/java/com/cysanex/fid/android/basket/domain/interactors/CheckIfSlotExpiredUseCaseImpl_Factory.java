/*
 * Builds a new CheckIfSlotExpiredUseCaseImpl for each get call, giving it the BasketRepository its
 * single stored provider yields at that time.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfSlotExpiredUseCaseImpl_Factory implements Factory<CheckIfSlotExpiredUseCaseImpl> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Keeps the provider without calling it.
   */
  public CheckIfSlotExpiredUseCaseImpl_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static CheckIfSlotExpiredUseCaseImpl_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new CheckIfSlotExpiredUseCaseImpl_Factory(basketRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository instance, without a provider.
   */
  public static CheckIfSlotExpiredUseCaseImpl newInstance(BasketRepository basketRepository) {
    return new CheckIfSlotExpiredUseCaseImpl(basketRepository);
  }

  /**
   * Asks the provider for a repository on every call; nothing is cached.
   */
  @Override
  public CheckIfSlotExpiredUseCaseImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
