package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Every get() yields a separate use case instance built around whichever repository the provider
 * gives at that moment.
 */
@e_2
@v_2
@w_2
public final class BasketBookSlotFromCheckoutUseCase_Factory implements h_2<BasketBookSlotFromCheckoutUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  public BasketBookSlotFromCheckoutUseCase_Factory(s_2<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketBookSlotFromCheckoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketBookSlotFromCheckoutUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider) {
    return new BasketBookSlotFromCheckoutUseCase_Factory(repositoryProvider);
  }

  /**
   * The parameter list mirrors the constructor, so adding a dependency to the use case means
   * updating this method, get() and create together.
   */
  public static BasketBookSlotFromCheckoutUseCase newInstance(BasketRepository repository) {
    return new BasketBookSlotFromCheckoutUseCase(repository);
  }
}
