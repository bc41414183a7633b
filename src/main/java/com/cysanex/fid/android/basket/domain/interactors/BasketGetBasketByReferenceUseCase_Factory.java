package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Supplies a new BasketGetBasketByReferenceUseCase on every get(). The repository is taken from
 * its provider at that moment, not when the factory is built.
 */
@e_2
@v_2
@w_2
public final class BasketGetBasketByReferenceUseCase_Factory implements h_2<BasketGetBasketByReferenceUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketGetBasketByReferenceUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetBasketByReferenceUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketGetBasketByReferenceUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Use this when a BasketRepository is already in hand and no provider is needed.
   */
  public static BasketGetBasketByReferenceUseCase newInstance(BasketRepository repository) {
    return new BasketGetBasketByReferenceUseCase(repository);
  }

  @Override
  public BasketGetBasketByReferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
