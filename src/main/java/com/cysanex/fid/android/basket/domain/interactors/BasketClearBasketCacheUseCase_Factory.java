package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Every get() constructs a new BasketClearBasketCacheUseCase from whatever repository the provider
 * currently returns.
 */
@e_2
@v_2
@w_2
public final class BasketClearBasketCacheUseCase_Factory implements h_2<BasketClearBasketCacheUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketClearBasketCacheUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketClearBasketCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketClearBasketCacheUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketClearBasketCacheUseCase_Factory(repositoryProvider);
  }

  /**
   * This is a static constructor path that takes the repository directly and leaves the provider
   * unused.
   */
  public static BasketClearBasketCacheUseCase newInstance(BasketRepository repository) {
    return new BasketClearBasketCacheUseCase(repository);
  }
}
