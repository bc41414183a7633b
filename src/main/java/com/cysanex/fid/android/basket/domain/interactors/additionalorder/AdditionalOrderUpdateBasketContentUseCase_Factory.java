/*
 * Assembles AdditionalOrderUpdateBasketContentUseCase from three collaborators: a permission
 * check, the basket repository and a use case that removes offers from the basket. The factory
 * only stores the three providers. All resolution happens in get(), which requests each provider
 * in declaration order and forwards the results to newInstance. newInstance is the single place
 * where the constructor is called, so a change to the use case's constructor signature must be
 * matched here and in get().
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.interactors.internal.RemoveOfferFromBasketUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderUpdateBasketContentUseCase_Factory implements Factory<AdditionalOrderUpdateBasketContentUseCase> {
  private final Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider;

  private final Provider<BasketRepository> repositoryProvider;

  /**
   * RemoveOfferFromBasketUseCase comes from the internal interactors package, so this factory
   * links the additional-order path to the basket-removal use case kept there.
   */
  private final Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider;

  public AdditionalOrderUpdateBasketContentUseCase_Factory(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider) {
    this.checkAdditionalOrderPermissionUseCaseProvider = checkAdditionalOrderPermissionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.removeOfferFromBasketUseCaseProvider = removeOfferFromBasketUseCaseProvider;
  }

  @Override
  public AdditionalOrderUpdateBasketContentUseCase get() {
    // If any provider's get() throws, the exception propagates out of this call and no use case is
    // built. Providers after the failing one are never asked.
    return newInstance(checkAdditionalOrderPermissionUseCaseProvider.get(), repositoryProvider.get(), removeOfferFromBasketUseCaseProvider.get());
  }

  public static AdditionalOrderUpdateBasketContentUseCase_Factory create(
      Provider<CheckAdditionalOrderPermissionUseCase> checkAdditionalOrderPermissionUseCaseProvider,
      Provider<BasketRepository> repositoryProvider,
      Provider<RemoveOfferFromBasketUseCase> removeOfferFromBasketUseCaseProvider) {
    return new AdditionalOrderUpdateBasketContentUseCase_Factory(checkAdditionalOrderPermissionUseCaseProvider, repositoryProvider, removeOfferFromBasketUseCaseProvider);
  }

  public static AdditionalOrderUpdateBasketContentUseCase newInstance(
      CheckAdditionalOrderPermissionUseCase checkAdditionalOrderPermissionUseCase,
      BasketRepository repository, RemoveOfferFromBasketUseCase removeOfferFromBasketUseCase) {
    return new AdditionalOrderUpdateBasketContentUseCase(checkAdditionalOrderPermissionUseCase, repository, removeOfferFromBasketUseCase);
  }
}
