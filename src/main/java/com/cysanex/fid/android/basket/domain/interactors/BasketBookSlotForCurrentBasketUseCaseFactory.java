/*
 * Creates BasketBookSlotForCurrentBasketUseCase for Dagger from a single BasketRepository
 * dependency. The dependency is held as a Provider, so it is not resolved until get() is called.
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
public final class BasketBookSlotForCurrentBasketUseCaseFactory implements Factory<BasketBookSlotForCurrentBasketUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketBookSlotForCurrentBasketUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketBookSlotForCurrentBasketUseCase get() {
    // Resolves the repository first and then delegates to newInstance, so the use case is built
    // the same way whether the graph or a direct caller builds it.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketBookSlotForCurrentBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketBookSlotForCurrentBasketUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository.
   */
  public static BasketBookSlotForCurrentBasketUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketBookSlotForCurrentBasketUseCase(basketRepository);
  }
}
