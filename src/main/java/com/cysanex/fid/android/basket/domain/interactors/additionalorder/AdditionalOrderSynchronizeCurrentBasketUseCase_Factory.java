/*
 * Builds AdditionalOrderSynchronizeCurrentBasketUseCase from a
 * CheckAdditionalOrderPermissionUseCase and a BasketRepository. Both providers are stored
 * unresolved. get() asks each for its current object, permission check first, and passes them to
 * newInstance, which constructs a new use case every time. Graph wiring goes through create, while
 * newInstance serves code that already holds both dependencies.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderSynchronizeCurrentBasketUseCase_Factory implements Factory<AdditionalOrderSynchronizeCurrentBasketUseCase> {
  private final Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider;

  private final Provider<BasketRepository> repositoryProvider;

  public AdditionalOrderSynchronizeCurrentBasketUseCase_Factory(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    this.checkAdditionalOrderPermissionUseCaseProvider = checkAdditionalOrderPermissionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdditionalOrderSynchronizeCurrentBasketUseCase get() {
    // Nothing is cached, so two get() calls produce two distinct use case objects, though they may
    // share whatever instances the providers return.
    return newInstance(checkAdditionalOrderPermissionUseCaseProvider.get(), repositoryProvider.get());
  }

  public static AdditionalOrderSynchronizeCurrentBasketUseCase_Factory create(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider) {
    return new AdditionalOrderSynchronizeCurrentBasketUseCase_Factory(checkAdditionalOrderPermissionUseCaseProvider, repositoryProvider);
  }

  public static AdditionalOrderSynchronizeCurrentBasketUseCase newInstance(
      CheckAdditionalOrderPermissionUseCase checkAdditionalOrderPermissionUseCase,
      BasketRepository repository) {
    return new AdditionalOrderSynchronizeCurrentBasketUseCase(checkAdditionalOrderPermissionUseCase, repository);
  }
}
