/*
 * Supplies InitializeBasketUseCase with a BasketRepository, a GetServiceSelectionUseCase and a
 * HandleBasketExceptionUseCase, each reached through a provider. get() resolves the three in turn
 * and constructs a new use case via newInstance(); the factory keeps no instance.
 * BasketAddBasketOfferListUseCaseFactory takes this use case as one of its five inputs.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializeBasketUseCaseFactory implements Factory<InitializeBasketUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Typed to GetServiceSelectionUseCase from the domain interactors service package, whatever the
   * field is called.
   */
  public final Provider<GetServiceSelectionUseCase> basketStoreProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  /**
   * Only stores the providers; creating the factory resolves nothing.
   */
  public InitializeBasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketStoreProvider = basketStoreProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
  }

  @Override
  public InitializeBasketUseCase get() {
    // Resolution order is repository, then service selection, then exception handler.
    return newInstance(basketRepositoryProvider.get(), basketStoreProvider.get(), handleBasketExceptionUseCaseProvider.get());
  }

  public static InitializeBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider) {
    return new InitializeBasketUseCaseFactory(basketRepositoryProvider, basketStoreProvider, handleBasketExceptionUseCaseProvider);
  }

  /**
   * Parameters match the constructor in order and type. The three types differ, so a reorder would
   * not compile.
   */
  public static InitializeBasketUseCase newInstance(BasketRepository basketRepository,
      GetServiceSelectionUseCase basketStore,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase) {
    return new InitializeBasketUseCase(basketRepository, basketStore, handleBasketExceptionUseCase);
  }
}
