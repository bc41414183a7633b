package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Only one dependency. The factory stores the provider and reads it only in get(), which returns a
 * new BasketGetTotalBasketNumberUseCase per call.
 */
@e_2
@v_2
@w_2
public final class BasketGetTotalBasketNumberUseCase_Factory implements h_2<BasketGetTotalBasketNumberUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketGetTotalBasketNumberUseCase_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetTotalBasketNumberUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketGetTotalBasketNumberUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static BasketGetTotalBasketNumberUseCase newInstance(BasketRepository repository) {
    return new BasketGetTotalBasketNumberUseCase(repository);
  }

  @Override
  public BasketGetTotalBasketNumberUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
