package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * No instance is reused. Every get() constructs a fresh AddPromoCodeNalAndMktpImpl around the
 * repository the provider supplies at that moment.
 */
@e_2
@v_2
@w_2
public final class AddPromoCodeNalAndMktpImpl_Factory implements h_2<AddPromoCodeNalAndMktpImpl> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public AddPromoCodeNalAndMktpImpl_Factory(s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AddPromoCodeNalAndMktpImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static AddPromoCodeNalAndMktpImpl_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new AddPromoCodeNalAndMktpImpl_Factory(basketRepositoryProvider);
  }

  /**
   * This takes the repository directly, so code that already holds one can build the interactor
   * without a provider.
   */
  public static AddPromoCodeNalAndMktpImpl newInstance(BasketRepository basketRepository) {
    return new AddPromoCodeNalAndMktpImpl(basketRepository);
  }
}
