package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Every get() creates a distinct BasketObserveBasketUseCase around the BasketRepository its
 * provider returns at that moment.
 */
@e_2
@v_2
@w_2
public final class BasketObserveBasketUseCase_Factory implements h_2<BasketObserveBasketUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketObserveBasketUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketObserveBasketUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketObserveBasketUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor shortcut that needs no provider.
   */
  public static BasketObserveBasketUseCase newInstance(BasketRepository repository) {
    return new BasketObserveBasketUseCase(repository);
  }

  @Override
  public BasketObserveBasketUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
