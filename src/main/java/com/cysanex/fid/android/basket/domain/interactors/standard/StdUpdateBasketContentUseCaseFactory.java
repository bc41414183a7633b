/*
 * Builds StdUpdateBasketContentUseCase from a permission check and two content operations from the
 * internal package, RemoveOfferFromBasketUseCase and UpdateBasketOfferQuantityUseCase. Both
 * operations have factories in the internal package with dependencies of their own, so one get()
 * here can set off a chain of further provider calls. That chain includes fetch, initialize,
 * repository and exception-handling dependencies.
 */
package com.cysanex.fid.android.basket.domain.interactors.standard;

import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase;
import com.cysanex.fid.android.basket.domain.interactors.internal.UpdateBasketOfferQuantityUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StdUpdateBasketContentUseCaseFactory implements Factory<StdUpdateBasketContentUseCase> {
  public final Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider;

  /**
   * The removal dependency. Its factory needs a FetchBasketUseCase, a HandleBasketExceptionUseCase
   * and a BasketRepository.
   */
  public final Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider;

  /**
   * The quantity-change dependency. Its factory needs five providers, including an
   * InitializeBasketUseCase and a FacilityServiceBasketLoader.
   */
  public final Provider<UpdateBasketOfferQuantityUseCase> updateBasketOfferQuantityUseCaseProvider;

  public StdUpdateBasketContentUseCaseFactory(
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider,
      Provider<UpdateBasketOfferQuantityUseCase> updateBasketOfferQuantityUseCaseProvider) {
    this.checkBasketPermissionsUseCaseProvider = checkBasketPermissionsUseCaseProvider;
    this.removeOfferFromBasketUseCaseProvider = removeOfferFromBasketUseCaseProvider;
    this.updateBasketOfferQuantityUseCaseProvider = updateBasketOfferQuantityUseCaseProvider;
  }

  @Override
  public StdUpdateBasketContentUseCase get() {
    // Resolves the permission check, the removal and the quantity update in that order, and builds
    // a new use case each time.
    return newInstance(checkBasketPermissionsUseCaseProvider.get(), removeOfferFromBasketUseCaseProvider.get(), updateBasketOfferQuantityUseCaseProvider.get());
  }

  public static StdUpdateBasketContentUseCaseFactory create(
      Provider<StdCheckBasketPermissionsUseCase> checkBasketPermissionsUseCaseProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider,
      Provider<UpdateBasketOfferQuantityUseCase> updateBasketOfferQuantityUseCaseProvider) {
    return new StdUpdateBasketContentUseCaseFactory(checkBasketPermissionsUseCaseProvider, removeOfferFromBasketUseCaseProvider, updateBasketOfferQuantityUseCaseProvider);
  }

  public static StdUpdateBasketContentUseCase newInstance(
      StdCheckBasketPermissionsUseCase checkBasketPermissionsUseCase,
      RemoveOfferFromBasketUseCase removeOfferFromBasketUseCase,
      UpdateBasketOfferQuantityUseCase updateBasketOfferQuantityUseCase) {
    return new StdUpdateBasketContentUseCase(checkBasketPermissionsUseCase, removeOfferFromBasketUseCase, updateBasketOfferQuantityUseCase);
  }
}
