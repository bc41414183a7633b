package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * get() produces a new BasketItemDeleteUseCase each time, from the BasketRepository the provider
 * gives at that call.
 */
@e_2
@v_2
@w_2
public final class BasketItemDeleteUseCase_Factory implements h_2<BasketItemDeleteUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketItemDeleteUseCase_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketItemDeleteUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketItemDeleteUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Skips the provider when the repository is already available.
   */
  public static BasketItemDeleteUseCase newInstance(BasketRepository repository) {
    return new BasketItemDeleteUseCase(repository);
  }

  @Override
  public BasketItemDeleteUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
