package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Supplies BasketRemovePromoCodeUseCase; its single dependency is the BasketRepository.
 */
@e_2
@s_2
@t_2
public final class BasketRemovePromoCodeUseCaseFactory implements Factory<BasketRemovePromoCodeUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketRemovePromoCodeUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Looks up the repository per call and builds a new use case.
   */
  @Override
  public BasketRemovePromoCodeUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketRemovePromoCodeUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketRemovePromoCodeUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static path that constructs directly from a resolved repository.
   */
  public static BasketRemovePromoCodeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketRemovePromoCodeUseCase(basketRepository);
  }
}
