package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * get() resolves repositoryProvider and constructs a new use case on every call. Nothing is held
 * between requests apart from the provider itself.
 */
@e_2
@v_2
@w_2
public final class BasketBookSlotForCurrentBasketUseCase_Factory implements h_2<BasketBookSlotForCurrentBasketUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketBookSlotForCurrentBasketUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketBookSlotForCurrentBasketUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketBookSlotForCurrentBasketUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketBookSlotForCurrentBasketUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers with a repository already in hand. The provider is not
   * touched.
   */
  public static BasketBookSlotForCurrentBasketUseCase newInstance(BasketRepository repository) {
    return new BasketBookSlotForCurrentBasketUseCase(repository);
  }
}
