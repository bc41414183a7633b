/*
 * Builds BasketGetBasketNumberUseCase from two providers, one for BasketRepository and one for
 * GetServiceSelectionUseCase. Both are resolved anew on each get(), and the use case receives them
 * in that order.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BasketRepository;
import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketGetBasketNumberUseCaseFactory implements Factory<BasketGetBasketNumberUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Holds GetServiceSelectionUseCase, which reaches the use case as its second argument, named
   * session.
   */
  public final Provider<GetServiceSelectionUseCase> sessionProvider;

  public BasketGetBasketNumberUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> sessionProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BasketGetBasketNumberUseCase get() {
    // The repository provider is resolved before the service selection provider.
    return newInstance(basketRepositoryProvider.get(), sessionProvider.get());
  }

  public static BasketGetBasketNumberUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> sessionProvider) {
    return new BasketGetBasketNumberUseCaseFactory(basketRepositoryProvider, sessionProvider);
  }

  /**
   * Forwards both arguments unchanged and in order; no null check is done here.
   */
  public static BasketGetBasketNumberUseCase newInstance(BasketRepository basketRepository,
      GetServiceSelectionUseCase session) {
    return new BasketGetBasketNumberUseCase(basketRepository, session);
  }
}
