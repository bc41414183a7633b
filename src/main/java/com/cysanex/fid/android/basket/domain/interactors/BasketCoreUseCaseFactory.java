package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Supplies BasketCoreUseCase; it depends only on the BasketRepository.
 */
@e_2
@s_2
@t_2
public final class BasketCoreUseCaseFactory implements Factory<BasketCoreUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketCoreUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Builds a fresh BasketCoreUseCase on every call.
   */
  @Override
  public BasketCoreUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketCoreUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketCoreUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static constructor path that takes an already resolved repository.
   */
  public static BasketCoreUseCase newInstance(BasketRepository basketRepository) {
    return new BasketCoreUseCase(basketRepository);
  }
}
