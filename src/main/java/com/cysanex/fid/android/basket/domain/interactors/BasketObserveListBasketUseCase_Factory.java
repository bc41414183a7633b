package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds BasketObserveListBasketUseCase from two stored providers. It keeps no instance, so each
 * get() returns a new object.
 */
@e_2
@v_2
@w_2
public final class BasketObserveListBasketUseCase_Factory implements h_2<BasketObserveListBasketUseCase> {
  private final s_2<BasketRepository> repositoryProvider;

  private final s_2<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;

  public BasketObserveListBasketUseCase_Factory(s_2<BasketRepository> repositoryProvider,
      s_2<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
  }

  @Override
  public BasketObserveListBasketUseCase get() {
    // Both providers are called on every get(), repository first and then the current-basket use
    // case, because Java evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), getCurrentBasketUseCaseProvider.get());
  }

  public static BasketObserveListBasketUseCase_Factory create(
      s_2<BasketRepository> repositoryProvider,
      s_2<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider) {
    return new BasketObserveListBasketUseCase_Factory(repositoryProvider, getCurrentBasketUseCaseProvider);
  }

  /**
   * Skips the providers: callers pass ready dependencies in constructor order.
   */
  public static BasketObserveListBasketUseCase newInstance(BasketRepository repository, GetCurrentBasketUseCase gcbuc) {
    return new BasketObserveListBasketUseCase(repository, gcbuc);
  }
}
