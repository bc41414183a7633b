package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger Factory for BasketAddBasketOfferListUseCase, which has five dependencies.
 * basketStoreProvider supplies GetServiceSelectionUseCase, and basketOfferListUseCaseProvider
 * supplies SwitchFacilityServiceInBasketUseCase; Dagger binds by those types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAddBasketOfferListUseCaseFactory implements Factory<BasketAddBasketOfferListUseCase> {
  public final Provider<GetServiceSelectionUseCase> basketStoreProvider;

  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  public final Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<SwitchFacilityServiceInBasketUseCase> basketOfferListUseCaseProvider;

  public BasketAddBasketOfferListUseCaseFactory(
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> basketOfferListUseCaseProvider) {
    this.basketStoreProvider = basketStoreProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.initializeBasketUseCaseProvider = initializeBasketUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketOfferListUseCaseProvider = basketOfferListUseCaseProvider;
  }

  /**
   * Providers run in argument order. InitializeBasketUseCaseFactory also asks for a
   * HandleBasketExceptionUseCase, so unless that binding is scoped, this use case and its
   * initializer each get their own handler instance.
   */
  @Override
  public BasketAddBasketOfferListUseCase get() {
    return newInstance(basketStoreProvider.get(), handleBasketExceptionUseCaseProvider.get(), initializeBasketUseCaseProvider.get(), basketRepositoryProvider.get(), basketOfferListUseCaseProvider.get());
  }

  public static BasketAddBasketOfferListUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> basketStoreProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> basketOfferListUseCaseProvider) {
    return new BasketAddBasketOfferListUseCaseFactory(basketStoreProvider, handleBasketExceptionUseCaseProvider, initializeBasketUseCaseProvider, basketRepositoryProvider, basketOfferListUseCaseProvider);
  }

  /**
   * Parameter order must match the BasketAddBasketOfferListUseCase constructor. All five types are
   * distinct, so a reordering mistake fails at compile time.
   */
  public static BasketAddBasketOfferListUseCase newInstance(
      GetServiceSelectionUseCase basketStore,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase,
      InitializeBasketUseCase initializeBasketUseCase, BasketRepository basketRepository,
      SwitchFacilityServiceInBasketUseCase basketOfferListUseCase) {
    return new BasketAddBasketOfferListUseCase(basketStore, handleBasketExceptionUseCase, initializeBasketUseCase, basketRepository, basketOfferListUseCase);
  }
}
