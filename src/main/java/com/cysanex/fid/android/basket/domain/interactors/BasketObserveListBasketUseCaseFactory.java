/*
 * Wires BasketObserveListBasketUseCase into the Dagger graph using the domain.repositories
 * BasketRepository and a use case that reports the current basket. The factory stores two
 * providers and resolves both on every get(), in argument order. It leaves the actual construction
 * to the static newInstance, which also serves callers that already hold both dependencies.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies BasketObserveListBasketUseCase, which takes the repository plus a
 * GetCurrentBasketUseCase.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveListBasketUseCaseFactory implements Factory<BasketObserveListBasketUseCase> {
  /**
   * Provider of the domain.repositories BasketRepository, the first constructor argument.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Provider of the GetCurrentBasketUseCase handed in as the second constructor argument.
   */
  public final Provider<GetCurrentBasketUseCase> basketQueryHandlerProvider;

  public BasketObserveListBasketUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetCurrentBasketUseCase> basketQueryHandlerProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketQueryHandlerProvider = basketQueryHandlerProvider;
  }

  @Override
  public BasketObserveListBasketUseCase get() {
    // Each call builds a new use case; repeated injection does not share one instance through this
    // factory.
    return newInstance(basketRepositoryProvider.get(), basketQueryHandlerProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static BasketObserveListBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetCurrentBasketUseCase> basketQueryHandlerProvider) {
    return new BasketObserveListBasketUseCaseFactory(basketRepositoryProvider, basketQueryHandlerProvider);
  }

  public static BasketObserveListBasketUseCase newInstance(BasketRepository basketRepository,
      GetCurrentBasketUseCase basketQueryHandler) {
    return new BasketObserveListBasketUseCase(basketRepository, basketQueryHandler);
  }
}
