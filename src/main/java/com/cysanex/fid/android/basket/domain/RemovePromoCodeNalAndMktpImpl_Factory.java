package com.cysanex.fid.android.basket.domain;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * get() calls the constructor every time. Each request therefore yields a distinct
 * RemovePromoCodeNalAndMktpImpl holding whatever repository the provider returns at that point.
 */
@e_2
@v_2
@w_2
public final class RemovePromoCodeNalAndMktpImpl_Factory implements h_2<RemovePromoCodeNalAndMktpImpl> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public RemovePromoCodeNalAndMktpImpl_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public RemovePromoCodeNalAndMktpImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static RemovePromoCodeNalAndMktpImpl_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new RemovePromoCodeNalAndMktpImpl_Factory(basketRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. It bypasses the provider entirely.
   */
  public static RemovePromoCodeNalAndMktpImpl newInstance(BasketRepository basketRepository) {
    return new RemovePromoCodeNalAndMktpImpl(basketRepository);
  }
}
