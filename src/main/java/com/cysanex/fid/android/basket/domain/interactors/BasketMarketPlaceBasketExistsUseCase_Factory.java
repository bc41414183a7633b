package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Wraps a single BasketRepository provider. Each get() call builds a separate
 * BasketMarketPlaceBasketExistsUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketMarketPlaceBasketExistsUseCase_Factory implements h_2<BasketMarketPlaceBasketExistsUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketMarketPlaceBasketExistsUseCase_Factory(
      s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketMarketPlaceBasketExistsUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketMarketPlaceBasketExistsUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly instead of through the provider.
   */
  public static BasketMarketPlaceBasketExistsUseCase newInstance(BasketRepository repository) {
    return new BasketMarketPlaceBasketExistsUseCase(repository);
  }

  @Override
  public BasketMarketPlaceBasketExistsUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
