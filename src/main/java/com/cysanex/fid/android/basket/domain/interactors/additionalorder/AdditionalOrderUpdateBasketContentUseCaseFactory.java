/*
 * Wires AdditionalOrderUpdateBasketContentUseCase with three dependencies: the additional order
 * permission check, a BasketRepository and a RemoveOfferFromBasketUseCase. The providers are
 * handed in through create() or the constructor and kept in public final fields. get() asks each
 * provider once, in field order, and passes the three results to newInstance(), which calls the
 * constructor. No instance is cached, so every get() yields a separate use case object.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderUpdateBasketContentUseCaseFactory implements Factory<AdditionalOrderUpdateBasketContentUseCase> {
  public final Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Third and last dependency; its position must match in the constructor, create() and
   * newInstance().
   */
  public final Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider;

  public AdditionalOrderUpdateBasketContentUseCaseFactory(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider) {
    this.checkAdditionalOrderPermissionUseCaseProvider = checkAdditionalOrderPermissionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.removeOfferFromBasketUseCaseProvider = removeOfferFromBasketUseCaseProvider;
  }

  @Override
  public AdditionalOrderUpdateBasketContentUseCase get() {
    // If any provider throws, the exception propagates out of get() and no use case is built.
    return newInstance(checkAdditionalOrderPermissionUseCaseProvider.get(), basketRepositoryProvider.get(), removeOfferFromBasketUseCaseProvider.get());
  }

  public static AdditionalOrderUpdateBasketContentUseCaseFactory create(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider) {
    return new AdditionalOrderUpdateBasketContentUseCaseFactory(checkAdditionalOrderPermissionUseCaseProvider, basketRepositoryProvider, removeOfferFromBasketUseCaseProvider);
  }

  /**
   * Static path used by get(); callers holding ready instances can call it without any providers.
   */
  public static AdditionalOrderUpdateBasketContentUseCase newInstance(
      CheckAdditionalOrderPermissionUseCase checkAdditionalOrderPermissionUseCase,
      BasketRepository basketRepository, RemoveOfferFromBasketUseCase removeOfferFromBasketUseCase) {
    return new AdditionalOrderUpdateBasketContentUseCase(checkAdditionalOrderPermissionUseCase, basketRepository, removeOfferFromBasketUseCase);
  }
}
