package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * The field is named repositoryProvider rather than basketRepositoryProvider but has the same
 * BasketRepository type. get() wraps it in a new use case each time.
 */
@e_2
@v_2
@w_2
public final class BasketGetOfferCountInBasketUseCase_Factory implements h_2<BasketGetOfferCountInBasketUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketGetOfferCountInBasketUseCase_Factory(
      s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketGetOfferCountInBasketUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketGetOfferCountInBasketUseCase_Factory(repositoryProvider);
  }

  /**
   * Static route for building the use case without a factory instance.
   */
  public static BasketGetOfferCountInBasketUseCase newInstance(BasketRepository repository) {
    return new BasketGetOfferCountInBasketUseCase(repository);
  }

  @Override
  public BasketGetOfferCountInBasketUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
