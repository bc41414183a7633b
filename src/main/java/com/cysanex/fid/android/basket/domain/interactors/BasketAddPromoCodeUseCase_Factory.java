package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Each get() builds a new use case, so two injections never share one BasketAddPromoCodeUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketAddPromoCodeUseCase_Factory implements h_2<BasketAddPromoCodeUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketAddPromoCodeUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketAddPromoCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketAddPromoCodeUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketAddPromoCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Its single parameter must match the use case's constructor. Adding a dependency there means
   * changing this method, get() and create together.
   */
  public static BasketAddPromoCodeUseCase newInstance(BasketRepository repository) {
    return new BasketAddPromoCodeUseCase(repository);
  }
}
