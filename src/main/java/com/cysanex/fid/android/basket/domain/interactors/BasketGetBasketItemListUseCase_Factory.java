package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Each get() returns a distinct BasketGetBasketItemListUseCase. The provider is only read inside
 * get(), so building the factory does not touch the repository.
 */
@e_2
@v_2
@w_2
public final class BasketGetBasketItemListUseCase_Factory implements h_2<BasketGetBasketItemListUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketGetBasketItemListUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetBasketItemListUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketGetBasketItemListUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider field.
   */
  public static BasketGetBasketItemListUseCase newInstance(BasketRepository repository) {
    return new BasketGetBasketItemListUseCase(repository);
  }

  @Override
  public BasketGetBasketItemListUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
