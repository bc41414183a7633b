package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * One provider, and a fresh BasketRemovePromoCodeUseCase on every get(), as in the other
 * single-repository factories.
 */
@e_2
@v_2
@w_2
public final class BasketRemovePromoCodeUseCase_Factory implements h_2<BasketRemovePromoCodeUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketRemovePromoCodeUseCase_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketRemovePromoCodeUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketRemovePromoCodeUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketRemovePromoCodeUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through the
   * provider.
   */
  public static BasketRemovePromoCodeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketRemovePromoCodeUseCase(basketRepository);
  }
}
