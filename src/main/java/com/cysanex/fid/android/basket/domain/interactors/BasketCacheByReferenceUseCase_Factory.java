package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * The constructor runs on each get(), so callers never share a BasketCacheByReferenceUseCase
 * through this factory.
 */
@e_2
@v_2
@w_2
public final class BasketCacheByReferenceUseCase_Factory implements h_2<BasketCacheByReferenceUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketCacheByReferenceUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketCacheByReferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketCacheByReferenceUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketCacheByReferenceUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * This builds straight from a given repository and skips the provider. It is useful where the
   * repository is already resolved.
   */
  public static BasketCacheByReferenceUseCase newInstance(BasketRepository basketRepository) {
    return new BasketCacheByReferenceUseCase(basketRepository);
  }
}
