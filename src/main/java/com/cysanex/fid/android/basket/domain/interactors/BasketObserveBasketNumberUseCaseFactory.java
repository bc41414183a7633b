/*
 * Builds BasketObserveBasketNumberUseCase for Dagger from two dependencies: the
 * domain.repositories BasketRepository and a GetServiceSelectionUseCase. The factory keeps a
 * provider for each. On every get() it resolves the repository first and the service selection use
 * case second, then constructs a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveBasketNumberUseCaseFactory implements Factory<BasketObserveBasketNumberUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Provider of the GetServiceSelectionUseCase that becomes the second constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public BasketObserveBasketNumberUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
  }

  @Override
  public BasketObserveBasketNumberUseCase get() {
    return newInstance(basketRepositoryProvider.get(), serviceSelectionUseCaseProvider.get());
  }

  public static BasketObserveBasketNumberUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    return new BasketObserveBasketNumberUseCaseFactory(basketRepositoryProvider, serviceSelectionUseCaseProvider);
  }

  /**
   * The argument order must mirror the BasketObserveBasketNumberUseCase constructor; because the
   * two types differ, swapping them fails to compile.
   */
  public static BasketObserveBasketNumberUseCase newInstance(BasketRepository basketRepository,
      GetServiceSelectionUseCase serviceSelectionUseCase) {
    return new BasketObserveBasketNumberUseCase(basketRepository, serviceSelectionUseCase);
  }
}
