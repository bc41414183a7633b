/*
 * Supplies ProductFetchFrequentPurchasesProductsUseCase instances to Dagger. Five providers are
 * held from construction. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the use case constructor. create is the static entry point that wraps
 * the providers in a factory, and newInstance can be called directly with ready-made dependencies,
 * skipping providers entirely. The provider fields are final and never reassigned, so the factory
 * keeps no other state.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductFetchFrequentPurchasesProductsUseCase_Factory implements Factory<ProductFetchFrequentPurchasesProductsUseCase> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until get() runs. Each of
   * these fields is read only in get().
   */
  private final Provider<ProductsManagementRepository> repositoryProvider;

  private final Provider<GetCurrentBasketUseCase> gtCurrentBasketUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  public ProductFetchFrequentPurchasesProductsUseCase_Factory(
      Provider<ProductsManagementRepository> repositoryProvider,
      Provider<GetCurrentBasketUseCase> gtCurrentBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gtCurrentBasketUseCaseProvider = gtCurrentBasketUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
  }

  @Override
  public ProductFetchFrequentPurchasesProductsUseCase get() {
    // Java evaluates arguments left to right, so providers are read in constructor parameter
    // order, from repositoryProvider to observeShoppingListUseCaseProvider. If one throws, the
    // later ones are not called and no use case is built.
    return newInstance(repositoryProvider.get(), gtCurrentBasketUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get(), getSlotSliceUseCaseProvider.get(), observeShoppingListUseCaseProvider.get());
  }

  public static ProductFetchFrequentPurchasesProductsUseCase_Factory create(
      Provider<ProductsManagementRepository> repositoryProvider,
      Provider<GetCurrentBasketUseCase> gtCurrentBasketUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider) {
    // Returns a new factory on every call rather than a shared one. A null provider is stored as
    // given and only fails with a NullPointerException when get() calls it.
    return new ProductFetchFrequentPurchasesProductsUseCase_Factory(repositoryProvider, gtCurrentBasketUseCaseProvider, observeSyncingInBasketUseCaseProvider, getSlotSliceUseCaseProvider, observeShoppingListUseCaseProvider);
  }

  public static ProductFetchFrequentPurchasesProductsUseCase newInstance(
      ProductsManagementRepository repository, GetCurrentBasketUseCase gtCurrentBasketUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase,
      GetSlotSliceUseCase getSlotSliceUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase) {
    // Each call runs the constructor with the five arguments in the same order that get() passes
    // them, so a new use case object results every time.
    return new ProductFetchFrequentPurchasesProductsUseCase(repository, gtCurrentBasketUseCase, observeSyncingInBasketUseCase, getSlotSliceUseCase, observeShoppingListUseCase);
  }
}
