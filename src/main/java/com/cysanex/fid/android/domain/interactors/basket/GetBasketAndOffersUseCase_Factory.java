/*
 * Builds GetBasketAndOffersUseCase objects for dependency injection from three providers: one for
 * product lookup by GTIN, one for the basket repository and one for basket lists. get() takes an
 * instance from each provider in a fixed order and passes them to newInstance, which calls the
 * constructor. The static create method wraps the providers in a new factory. newInstance serves
 * callers that already hold all three dependencies.
 */
package com.cysanex.fid.android.domain.interactors.basket;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBasketAndOffersUseCase_Factory implements Factory<GetBasketAndOffersUseCase> {
  /**
   * Provides the GetProductsByGtinsUseCase, which becomes the first constructor argument.
   */
  private final Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  /**
   * Provides the BasketRepository, which becomes the second constructor argument.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Unlike the other two fields, this one has no Provider suffix in its name, yet it is still a
   * Provider that wraps a BasketListsProvider.
   */
  private final Provider<BasketListsProvider> basketListsProvider;

  public GetBasketAndOffersUseCase_Factory(
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketListsProvider> basketListsProvider) {
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketListsProvider = basketListsProvider;
  }

  @Override
  public GetBasketAndOffersUseCase get() {
    // Each call fetches all three dependencies at that moment and builds a new use case. The
    // arguments follow constructor order: product lookup, then repository, then basket lists.
    return newInstance(getProductsByGtinsUseCaseProvider.get(), basketRepositoryProvider.get(), basketListsProvider.get());
  }

  public static GetBasketAndOffersUseCase_Factory create(
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketListsProvider> basketListsProvider) {
    // Arguments must stay in the same order as the constructor parameters. Because all three types
    // differ, a wrong order fails to compile.
    return new GetBasketAndOffersUseCase_Factory(getProductsByGtinsUseCaseProvider, basketRepositoryProvider, basketListsProvider);
  }

  public static GetBasketAndOffersUseCase newInstance(
      GetProductsByGtinsUseCase getProductsByGtinsUseCase, BasketRepository basketRepository,
      BasketListsProvider basketListsProvider) {
    // Creates the use case directly, without any provider, from instances the caller already
    // holds.
    return new GetBasketAndOffersUseCase(getProductsByGtinsUseCase, basketRepository, basketListsProvider);
  }
}
