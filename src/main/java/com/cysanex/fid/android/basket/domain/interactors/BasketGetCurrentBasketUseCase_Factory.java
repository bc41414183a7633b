package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Nothing is cached here: get() always builds a new BasketGetCurrentBasketUseCase around whatever
 * BasketRepository the provider returns for that call.
 */
@e_2
@v_2
@w_2
public final class BasketGetCurrentBasketUseCase_Factory implements h_2<BasketGetCurrentBasketUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketGetCurrentBasketUseCase_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetCurrentBasketUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketGetCurrentBasketUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static BasketGetCurrentBasketUseCase newInstance(BasketRepository repository) {
    return new BasketGetCurrentBasketUseCase(repository);
  }

  @Override
  public BasketGetCurrentBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
