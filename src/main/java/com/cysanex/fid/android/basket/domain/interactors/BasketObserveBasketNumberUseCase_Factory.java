/*
 * Builds BasketObserveBasketNumberUseCase instances for Dagger from a BasketRepository provider
 * and a GetServiceSelectionUseCase provider. Both are stored unresolved by the constructor or
 * create. get resolves the repository first and the service selection second, then passes them to
 * newInstance, so each call returns a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveBasketNumberUseCase_Factory implements Factory<BasketObserveBasketNumberUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public BasketObserveBasketNumberUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
  }

  public static BasketObserveBasketNumberUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    return new BasketObserveBasketNumberUseCase_Factory(basketRepositoryProvider, serviceSelectionUseCaseProvider);
  }

  /**
   * Repository comes first and service selection second, the opposite of
   * BasketHasAlBasketUseCase_Factory.newInstance; because the types differ, a swapped call fails
   * to compile instead of misbehaving.
   */
  public static BasketObserveBasketNumberUseCase newInstance(BasketRepository repository,
      GetServiceSelectionUseCase serviceSelectionUseCase) {
    return new BasketObserveBasketNumberUseCase(repository, serviceSelectionUseCase);
  }

  @Override
  public BasketObserveBasketNumberUseCase get() {
    // Left-to-right argument evaluation means the repository provider is asked before the service
    // selection provider; if either one throws, no use case is built.
    return newInstance(basketRepositoryProvider.get(), serviceSelectionUseCaseProvider.get());
  }
}
