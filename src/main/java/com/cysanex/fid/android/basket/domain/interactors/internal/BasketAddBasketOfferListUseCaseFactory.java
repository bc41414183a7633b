/*
 * Supplies BasketAddBasketOfferListUseCase to Dagger by gathering five dependencies: the service
 * selection use case, the basket exception handler, the basket initializer, a BasketRepository and
 * the facility service switcher. The factory stores one provider per dependency and resolves all
 * five each time get() runs. It then calls newInstance(), which passes the values to the
 * constructor in the same order. HandleBasketExceptionUseCase and InitializeBasketUseCase have
 * their own factories in this package, so building one use case can set off a chain of provider
 * calls.
 */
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
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAddBasketOfferListUseCaseFactory implements Factory<BasketAddBasketOfferListUseCase> {
  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * The same type is also handed to InitializeBasketUseCase by its factory. Whether both receive
   * one shared handler depends on how this provider is bound.
   */
  public final Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider;

  public final Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public BasketAddBasketOfferListUseCaseFactory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.handleBasketExceptionUseCaseProvider = handleBasketExceptionUseCaseProvider;
    this.initializeBasketUseCaseProvider = initializeBasketUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
  }

  @Override
  public BasketAddBasketOfferListUseCase get() {
    // Providers are asked in argument order, from the selection use case first to the facility
    // switcher last. A failure in any one of them stops construction.
    return newInstance(getServiceSelectionUseCaseProvider.get(), handleBasketExceptionUseCaseProvider.get(), initializeBasketUseCaseProvider.get(), basketRepositoryProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get());
  }

  public static BasketAddBasketOfferListUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<HandleBasketExceptionUseCase> handleBasketExceptionUseCaseProvider,
      Provider<InitializeBasketUseCase> initializeBasketUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<SwitchFacilityServiceInBasketUseCase> switchFacilityServiceInBasketUseCaseProvider) {
    return new BasketAddBasketOfferListUseCaseFactory(getServiceSelectionUseCaseProvider, handleBasketExceptionUseCaseProvider, initializeBasketUseCaseProvider, basketRepositoryProvider, switchFacilityServiceInBasketUseCaseProvider);
  }

  /**
   * Five parameters in constructor order. All five types differ, so reordering them here would
   * fail to compile rather than silently mix up dependencies.
   */
  public static BasketAddBasketOfferListUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      HandleBasketExceptionUseCase handleBasketExceptionUseCase,
      InitializeBasketUseCase initializeBasketUseCase, BasketRepository basketRepository,
      SwitchFacilityServiceInBasketUseCase switchFacilityServiceInBasketUseCase) {
    return new BasketAddBasketOfferListUseCase(getServiceSelectionUseCase, handleBasketExceptionUseCase, initializeBasketUseCase, basketRepository, switchFacilityServiceInBasketUseCase);
  }
}
