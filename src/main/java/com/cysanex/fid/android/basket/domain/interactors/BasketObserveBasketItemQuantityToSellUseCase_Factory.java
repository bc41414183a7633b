package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * The provider is stored unread at construction. get() reads it and returns a new
 * BasketObserveBasketItemQuantityToSellUseCase on every call.
 */
@e_2
@v_2
@w_2
public final class BasketObserveBasketItemQuantityToSellUseCase_Factory implements h_2<BasketObserveBasketItemQuantityToSellUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketObserveBasketItemQuantityToSellUseCase_Factory(
      s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketObserveBasketItemQuantityToSellUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketObserveBasketItemQuantityToSellUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point for building the use case from an existing repository.
   */
  public static BasketObserveBasketItemQuantityToSellUseCase newInstance(BasketRepository repository) {
    return new BasketObserveBasketItemQuantityToSellUseCase(repository);
  }

  @Override
  public BasketObserveBasketItemQuantityToSellUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
