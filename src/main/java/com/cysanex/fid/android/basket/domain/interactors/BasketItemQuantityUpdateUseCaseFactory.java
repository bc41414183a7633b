package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Supplies BasketItemQuantityUpdateUseCase backed by one BasketRepository; each get() creates a
 * new use case.
 */
@e_2
@s_2
@t_2
public final class BasketItemQuantityUpdateUseCaseFactory implements Factory<BasketItemQuantityUpdateUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketItemQuantityUpdateUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * The repository is looked up on every call and never cached here.
   */
  @Override
  public BasketItemQuantityUpdateUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketItemQuantityUpdateUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketItemQuantityUpdateUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static construction path for callers that already resolved the repository.
   */
  public static BasketItemQuantityUpdateUseCase newInstance(BasketRepository basketRepository) {
    return new BasketItemQuantityUpdateUseCase(basketRepository);
  }
}
