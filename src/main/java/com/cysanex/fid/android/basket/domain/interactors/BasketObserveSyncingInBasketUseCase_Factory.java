package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Holds a single repository provider. Nothing is cached here, so each get() creates a separate
 * BasketObserveSyncingInBasketUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketObserveSyncingInBasketUseCase_Factory implements h_2<BasketObserveSyncingInBasketUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  /**
   * The provider is not null-checked. A null provider only fails, with a NullPointerException,
   * when get() runs.
   */
  public BasketObserveSyncingInBasketUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketObserveSyncingInBasketUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketObserveSyncingInBasketUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketObserveSyncingInBasketUseCase_Factory(repositoryProvider);
  }

  public static BasketObserveSyncingInBasketUseCase newInstance(BasketRepository repository) {
    return new BasketObserveSyncingInBasketUseCase(repository);
  }
}
