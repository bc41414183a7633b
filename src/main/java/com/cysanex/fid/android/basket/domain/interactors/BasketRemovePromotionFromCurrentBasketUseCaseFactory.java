/*
 * Builds BasketRemovePromotionFromCurrentBasketUseCase for Dagger from a permission-check use case
 * and the domain.repositories BasketRepository. The permission checker comes before the repository
 * in every signature here (constructor, create, get and newInstance), matching the constructor of
 * the use case. Each get() resolves both providers in that order and constructs a new use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import com.cysanex.fid.android.basket.domain.interactors.standard.StdCheckBasketPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRemovePromotionFromCurrentBasketUseCaseFactory implements Factory<BasketRemovePromotionFromCurrentBasketUseCase> {
  /**
   * Provider of StdCheckBasketPermissionsUseCase from the standard package; it is resolved before
   * the repository.
   */
  public final Provider<StdCheckBasketPermissionsUseCase> checkPermissionsUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketRemovePromotionFromCurrentBasketUseCaseFactory(
      Provider<StdCheckBasketPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketRemovePromotionFromCurrentBasketUseCase get() {
    return newInstance(checkPermissionsUseCaseProvider.get(), basketRepositoryProvider.get());
  }

  public static BasketRemovePromotionFromCurrentBasketUseCaseFactory create(
      Provider<StdCheckBasketPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketRemovePromotionFromCurrentBasketUseCaseFactory(checkPermissionsUseCaseProvider, basketRepositoryProvider);
  }

  public static BasketRemovePromotionFromCurrentBasketUseCase newInstance(
      StdCheckBasketPermissionsUseCase checkPermissionsUseCase, BasketRepository basketRepository) {
    // Both dependencies arrive already resolved, so this path never touches a provider.
    return new BasketRemovePromotionFromCurrentBasketUseCase(checkPermissionsUseCase, basketRepository);
  }
}
