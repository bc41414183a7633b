/*
 * Builds InitializeNonFoodBasketUseCase from a BasketRepository and a
 * HandleBasketExceptionUseCase, both resolved through providers on each get() call. Unlike
 * InitializeBasketUseCaseFactory, it takes no service selection dependency.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializeNonFoodBasketUseCaseFactory implements Factory<InitializeNonFoodBasketUseCase> {
  /**
   * This BasketRepository comes from the repository package import, not from the basket domain
   * repositories package used by some sibling factories.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  public InitializeNonFoodBasketUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
  }

  @Override
  public InitializeNonFoodBasketUseCase get() {
    // The repository is resolved first, then the exception handler, and every call yields a new
    // use case object.
    return newInstance(basketRepositoryProvider.get(), handleBasketExceptionUseCaseProvider.get());
  }

  public static InitializeNonFoodBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider) {
    return new InitializeNonFoodBasketUseCaseFactory(basketRepositoryProvider, handleBasketExceptionUseCaseProvider);
  }

  /**
   * Direct construction path that takes ready instances in constructor order.
   */
  public static InitializeNonFoodBasketUseCase newInstance(BasketRepository basketRepository,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase) {
    return new InitializeNonFoodBasketUseCase(basketRepository, handleBasketExceptionUseCase);
  }
}
