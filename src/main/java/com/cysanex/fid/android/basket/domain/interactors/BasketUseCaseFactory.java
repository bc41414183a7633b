package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Produces BasketMarketPlaceBasketExistsUseCase, built from a single BasketRepository.
 */
@e_2
@s_2
@t_2
public final class BasketUseCaseFactory implements Factory<BasketMarketPlaceBasketExistsUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Each call resolves the repository again and returns a new use case.
   */
  @Override
  public BasketMarketPlaceBasketExistsUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketMarketPlaceBasketExistsUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketMarketPlaceBasketExistsUseCase(basketRepository);
  }
}
