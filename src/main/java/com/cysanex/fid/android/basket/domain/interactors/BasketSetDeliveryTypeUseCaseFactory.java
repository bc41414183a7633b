package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Supplies BasketSetDeliveryTypeUseCase; it needs only the BasketRepository.
 */
@e_2
@s_2
@t_2
public final class BasketSetDeliveryTypeUseCaseFactory implements Factory<BasketSetDeliveryTypeUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketSetDeliveryTypeUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Resolves the repository and builds a new use case on every call.
   */
  @Override
  public BasketSetDeliveryTypeUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketSetDeliveryTypeUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketSetDeliveryTypeUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static constructor path for an already resolved repository.
   */
  public static BasketSetDeliveryTypeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketSetDeliveryTypeUseCase(basketRepository);
  }
}
