package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * No instance is kept between calls. Each get() reads the provider and builds a fresh use case.
 */
@e_2
@v_2
@w_2
public final class BasketClearByReferenceUseCase_Factory implements h_2<BasketClearByReferenceUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketClearByReferenceUseCase_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketClearByReferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketClearByReferenceUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketClearByReferenceUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Callers holding a repository can build the use case here without going through the provider.
   */
  public static BasketClearByReferenceUseCase newInstance(BasketRepository basketRepository) {
    return new BasketClearByReferenceUseCase(basketRepository);
  }
}
