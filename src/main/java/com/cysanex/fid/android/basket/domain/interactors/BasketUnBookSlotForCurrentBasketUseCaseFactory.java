/*
 * Builds BasketUnBookSlotForCurrentBasketUseCase for Dagger from the standard permission-check use
 * case and the domain.repositories BasketRepository. The checker comes first in the constructor,
 * create, get and newInstance alike. Each get() resolves both providers, checker first, and
 * constructs a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketUnBookSlotForCurrentBasketUseCaseFactory implements Factory<BasketUnBookSlotForCurrentBasketUseCase> {
  /**
   * Provider of StdCheckBasketPermissionsUseCase; the same type also feeds the remove-promotion
   * factory in this package.
   */
  public final Provider<StdCheckBasketPermissionsUseCase> checkPermissionsUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketUnBookSlotForCurrentBasketUseCaseFactory(
      Provider<StdCheckBasketPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketUnBookSlotForCurrentBasketUseCase get() {
    // The repository provider is asked only after the checker provider returns; if the first
    // throws, the second is never called.
    return newInstance(checkPermissionsUseCaseProvider.get(), basketRepositoryProvider.get());
  }

  public static BasketUnBookSlotForCurrentBasketUseCaseFactory create(
      Provider<StdCheckBasketPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketUnBookSlotForCurrentBasketUseCaseFactory(checkPermissionsUseCaseProvider, basketRepositoryProvider);
  }

  /**
   * Takes resolved dependencies in the same checker-then-repository order.
   */
  public static BasketUnBookSlotForCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase checkPermissionsUseCase, BasketRepository basketRepository) {
    return new BasketUnBookSlotForCurrentBasketUseCase(checkPermissionsUseCase, basketRepository);
  }
}
