/*
 * Builds AdditionalOrderSynchronizeCurrentBasketUseCase from a
 * CheckAdditionalOrderPermissionUseCase and a BasketRepository, so it takes one use case and one
 * repository as direct dependencies. The factory keeps one provider for each and resolves both on
 * every get() call. It holds no instance of its own, so a new use case object comes out each time.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderSynchronizeCurrentBasketUseCaseFactory implements Factory<AdditionalOrderSynchronizeCurrentBasketUseCase> {
  public final Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider;

  /**
   * Typed as the BasketRepository from the basket domain repositories package, matching the import
   * above.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public AdditionalOrderSynchronizeCurrentBasketUseCaseFactory(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.checkAdditionalOrderPermissionUseCaseProvider = checkAdditionalOrderPermissionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AdditionalOrderSynchronizeCurrentBasketUseCase get() {
    // The permission check is resolved first and the repository second, following left to right
    // argument order.
    return newInstance(checkAdditionalOrderPermissionUseCaseProvider.get(), basketRepositoryProvider.get());
  }

  public static AdditionalOrderSynchronizeCurrentBasketUseCaseFactory create(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new AdditionalOrderSynchronizeCurrentBasketUseCaseFactory(checkAdditionalOrderPermissionUseCaseProvider, basketRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from ready instances, given in the constructor's
   * argument order.
   */
  public static AdditionalOrderSynchronizeCurrentBasketUseCase newInstance(
      CheckAdditionalOrderPermissionUseCase checkAdditionalOrderPermissionUseCase,
      BasketRepository basketRepository) {
    return new AdditionalOrderSynchronizeCurrentBasketUseCase(checkAdditionalOrderPermissionUseCase, basketRepository);
  }
}
