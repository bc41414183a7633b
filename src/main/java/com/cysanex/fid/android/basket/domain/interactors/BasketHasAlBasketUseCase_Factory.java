/*
 * Builds BasketHasAlBasketUseCase instances for Dagger from a GetServiceSelectionUseCase provider
 * and a BasketRepository provider. The constructor or create stores both providers, and they are
 * resolved only inside get. get passes the two resolved values to newInstance, which calls the use
 * case's constructor, so every get call returns a new use case.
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
public final class BasketHasAlBasketUseCase_Factory implements Factory<BasketHasAlBasketUseCase> {
  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketHasAlBasketUseCase_Factory(
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketHasAlBasketUseCase_Factory create(
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketHasAlBasketUseCase_Factory(serviceSelectionUseCaseProvider, basketRepositoryProvider);
  }

  /**
   * Parameters come service selection first and repository second, the reverse of
   * BasketObserveBasketNumberUseCase_Factory.newInstance; because the two types differ, passing
   * them in the wrong order fails to compile.
   */
  public static BasketHasAlBasketUseCase newInstance(GetServiceSelectionUseCase serviceSelectionUseCase,
      BasketRepository repository) {
    return new BasketHasAlBasketUseCase(serviceSelectionUseCase, repository);
  }

  @Override
  public BasketHasAlBasketUseCase get() {
    // The service selection provider is resolved before the repository provider, and a new use
    // case is built on every call.
    return newInstance(serviceSelectionUseCaseProvider.get(), basketRepositoryProvider.get());
  }
}
