/*
 * Supplies UpdateOfferListUseCase to Dagger from two providers, one for the shopping list use case
 * and one for the cached basket use case. create or the constructor stores both providers without
 * calling them. get resolves them in that order and hands the results to newInstance, which holds
 * the only constructor call in this factory.
 */
package com.cysanex.fid.android.domain.interactors.product.list;

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateOfferListUseCase_Factory implements Factory<UpdateOfferListUseCase> {
  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  public UpdateOfferListUseCase_Factory(
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider) {
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
  }

  @Override
  public UpdateOfferListUseCase get() {
    // Both providers are asked again on every call, so each call constructs a new use case.
    // Whether the two dependencies are shared between use cases depends on how the supplied
    // providers are scoped.
    return newInstance(
        getShoppingListUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get());
  }

  public static UpdateOfferListUseCase_Factory create(
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider) {
    return new UpdateOfferListUseCase_Factory(getShoppingListUseCaseProvider, retrieveBasketFromCacheUseCaseProvider);
  }

  public static UpdateOfferListUseCase newInstance(GetShoppingListUseCase getShoppingListUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase) {
    // The arguments go to the constructor in the order they are received, so callers must pass the
    // shopping list use case first and the basket use case second.
    return new UpdateOfferListUseCase(getShoppingListUseCase, retrieveBasketFromCacheUseCase);
  }
}
