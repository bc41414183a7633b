package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Holds only the repository provider. Nothing is resolved until get(), which always constructs a
 * new BasketItemQuantityUpdateUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketItemQuantityUpdateUseCase_Factory implements h_2<BasketItemQuantityUpdateUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketItemQuantityUpdateUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketItemQuantityUpdateUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketItemQuantityUpdateUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a BasketRepository.
   */
  public static BasketItemQuantityUpdateUseCase newInstance(BasketRepository repository) {
    return new BasketItemQuantityUpdateUseCase(repository);
  }

  @Override
  public BasketItemQuantityUpdateUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
