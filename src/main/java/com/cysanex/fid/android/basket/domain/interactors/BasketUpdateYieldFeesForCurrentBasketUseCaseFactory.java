/*
 * Creates BasketUpdateYieldFeesForCurrentBasketUseCase for Dagger from a
 * GetServiceSelectionUseCase, a BasketRepository and a StdCheckBasketPermissionsUseCase. One
 * Provider is kept per dependency. get() resolves them in that order and hands them to
 * newInstance, which invokes the use case constructor. Here both BasketRepository and
 * GetServiceSelectionUseCase are imported from com.cysanex packages, while some factories in this
 * package import types of the same simple names from other packages, so check imports before
 * reusing bindings.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUpdateYieldFeesForCurrentBasketUseCaseFactory implements Factory<BasketUpdateYieldFeesForCurrentBasketUseCase> {
  /**
   * Supplies the service selection use case, the first constructor argument.
   */
  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Supplies BasketRepository, the second argument.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Supplies StdCheckBasketPermissionsUseCase, the third and last argument.
   */
  public final Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider;

  public BasketUpdateYieldFeesForCurrentBasketUseCaseFactory(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider) {
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.checkBasketPermissionsUseCaseProvider = checkBasketPermissionsUseCaseProvider;
  }

  @Override
  public BasketUpdateYieldFeesForCurrentBasketUseCase get() {
    // Service selection is resolved first, then the repository, then the permissions check. An
    // exception from any of them ends get() with no use case.
    return newInstance(getServiceSelectionUseCaseProvider.get(), basketRepositoryProvider.get(), checkBasketPermissionsUseCaseProvider.get());
  }

  public static BasketUpdateYieldFeesForCurrentBasketUseCaseFactory create(
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider) {
    return new BasketUpdateYieldFeesForCurrentBasketUseCaseFactory(getServiceSelectionUseCaseProvider, basketRepositoryProvider, checkBasketPermissionsUseCaseProvider);
  }

  public static BasketUpdateYieldFeesForCurrentBasketUseCase newInstance(
      GetServiceSelectionUseCase getServiceSelectionUseCase, BasketRepository basketRepository,
      StdCheckBasketPermissionsUseCase checkBasketPermissionsUseCase) {
    // No validation; the arguments go straight to the constructor in the same order.
    return new BasketUpdateYieldFeesForCurrentBasketUseCase(getServiceSelectionUseCase, basketRepository, checkBasketPermissionsUseCase);
  }
}
