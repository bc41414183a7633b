package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds BasketUnBookSlotForCurrentBasketUseCase from the permissions check and the basket
 * repository. This is the same pair the promotion-removal factory uses.
 */
@e_2
@v_2
@w_2
public final class BasketUnBookSlotForCurrentBasketUseCase_Factory implements h_2<BasketUnBookSlotForCurrentBasketUseCase> {
  private final s_2<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider;

  private final s_2<BasketRepository> repositoryProvider;

  public BasketUnBookSlotForCurrentBasketUseCase_Factory(
      s_2<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      s_2<BasketRepository> repositoryProvider) {
    this.stdCheckBasketPermissionsUseCaseProvider = stdCheckBasketPermissionsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketUnBookSlotForCurrentBasketUseCase get() {
    // Both providers are called on every get(), permissions check first. The factory keeps no
    // result between calls.
    return newInstance(stdCheckBasketPermissionsUseCaseProvider.get(), repositoryProvider.get());
  }

  public static BasketUnBookSlotForCurrentBasketUseCase_Factory create(
      s_2<StdCheckBasketPermissionsUseCase> stdCheckBasketPermissionsUseCaseProvider,
      s_2<BasketRepository> repositoryProvider) {
    return new BasketUnBookSlotForCurrentBasketUseCase_Factory(stdCheckBasketPermissionsUseCaseProvider, repositoryProvider);
  }

  /**
   * Takes ready instances in constructor order. No null checks are made before construction.
   */
  public static BasketUnBookSlotForCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase scbpuc, BasketRepository repository) {
    return new BasketUnBookSlotForCurrentBasketUseCase(scbpuc, repository);
  }
}
