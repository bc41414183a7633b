/*
 * Provides ProductGetConsolidatedAlternativeProductsFlowUseCase, built from an
 * AlternativeProductsRepository and three observer use cases for shopping list, list basket and
 * basket syncing. The constructor only stores the four providers. get() resolves them left to
 * right and forwards the values to newInstance, which calls the use case constructor, so each
 * get() yields a new object. create offers the same construction as a static method, and
 * newInstance lets code that already holds the dependencies bypass the providers.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.product.domain.repositories.AlternativeProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetConsolidatedAlternativeProductsFlowUseCase_Factory implements Factory<ProductGetConsolidatedAlternativeProductsFlowUseCase> {
  /**
   * Held as a provider rather than a repository instance, so the repository is looked up each time
   * get() runs.
   */
  private final Provider<AlternativeProductsRepository> alternativeProductsRepositoryProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  public ProductGetConsolidatedAlternativeProductsFlowUseCase_Factory(
      Provider<AlternativeProductsRepository> alternativeProductsRepositoryProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    this.alternativeProductsRepositoryProvider = alternativeProductsRepositoryProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public ProductGetConsolidatedAlternativeProductsFlowUseCase get() {
    // Provider calls follow field order. A failure in an earlier provider stops the later ones
    // from being called and leaves no partly built use case.
    return newInstance(alternativeProductsRepositoryProvider.get(), observeShoppingListUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  public static ProductGetConsolidatedAlternativeProductsFlowUseCase_Factory create(
      Provider<AlternativeProductsRepository> alternativeProductsRepositoryProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    // Returns a distinct factory per call. Two factories made from the same providers still build
    // separate use case objects.
    return new ProductGetConsolidatedAlternativeProductsFlowUseCase_Factory(alternativeProductsRepositoryProvider, observeShoppingListUseCaseProvider, observeListBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  public static ProductGetConsolidatedAlternativeProductsFlowUseCase newInstance(
      AlternativeProductsRepository alternativeProductsRepository,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    // Takes the same four arguments in the same order as get(), so a caller holding plain
    // instances gets the identical construction.
    return new ProductGetConsolidatedAlternativeProductsFlowUseCase(alternativeProductsRepository, observeShoppingListUseCase, observeListBasketUseCase, observeSyncingInBasketUseCase);
  }
}
