package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * One repository provider. Each get() yields a new BasketRetrieveBasketFromCacheUseCase, and this
 * factory caches nothing itself.
 */
@e_2
@v_2
@w_2
public final class BasketRetrieveBasketFromCacheUseCase_Factory implements h_2<BasketRetrieveBasketFromCacheUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketRetrieveBasketFromCacheUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketRetrieveBasketFromCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The provider is stored and not called until get().
   */
  public static BasketRetrieveBasketFromCacheUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketRetrieveBasketFromCacheUseCase_Factory(repositoryProvider);
  }

  public static BasketRetrieveBasketFromCacheUseCase newInstance(BasketRepository repository) {
    return new BasketRetrieveBasketFromCacheUseCase(repository);
  }
}
