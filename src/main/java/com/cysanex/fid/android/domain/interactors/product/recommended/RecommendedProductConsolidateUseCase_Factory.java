/*
 * Supplies RecommendedProductConsolidateUseCase to Dagger from five providers: complementary
 * products, the consolidated ad item flow, list basket observation, shopping list observation and
 * basket syncing observation. create or the constructor stores the providers without calling them.
 * get resolves each one in declaration order and passes the results to newInstance, which calls
 * the use case constructor. The five parameters appear in the same order in every method, and that
 * order matches the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended;

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier values are recorded, so the factory keeps no instance and a new use case
 * comes out of every get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductConsolidateUseCase_Factory implements Factory<RecommendedProductConsolidateUseCase> {
  /**
   * Each field holds a provider rather than a resolved object, so building the factory creates
   * none of the dependencies.
   */
  private final Provider<GetComplementaryProductsUseCase> getComplementaryProductsUseCaseProvider;

  private final Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider;

  private final Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider;

  private final Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider;

  private final Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider;

  public RecommendedProductConsolidateUseCase_Factory(
      Provider<GetComplementaryProductsUseCase> getComplementaryProductsUseCaseProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    // These are plain assignments; nothing is resolved or checked here, so a null provider shows
    // up later as a NullPointerException from get.
    this.getComplementaryProductsUseCaseProvider = getComplementaryProductsUseCaseProvider;
    this.getOneAdItemsConsolidatedFlowUseCaseProvider = getOneAdItemsConsolidatedFlowUseCaseProvider;
    this.observeListBasketUseCaseProvider = observeListBasketUseCaseProvider;
    this.observeShoppingListUseCaseProvider = observeShoppingListUseCaseProvider;
    this.observeSyncingInBasketUseCaseProvider = observeSyncingInBasketUseCaseProvider;
  }

  @Override
  public RecommendedProductConsolidateUseCase get() {
    // The arguments are evaluated left to right, so the complementary products provider is called
    // first and the syncing provider last. An exception in any one of them stops the rest.
    return newInstance(getComplementaryProductsUseCaseProvider.get(), getOneAdItemsConsolidatedFlowUseCaseProvider.get(), observeListBasketUseCaseProvider.get(), observeShoppingListUseCaseProvider.get(), observeSyncingInBasketUseCaseProvider.get());
  }

  public static RecommendedProductConsolidateUseCase_Factory create(
      Provider<GetComplementaryProductsUseCase> getComplementaryProductsUseCaseProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> getOneAdItemsConsolidatedFlowUseCaseProvider,
      Provider<ObserveListBasketUseCase> observeListBasketUseCaseProvider,
      Provider<ObserveShoppingListUseCase> observeShoppingListUseCaseProvider,
      Provider<ObserveSyncingInBasketUseCase> observeSyncingInBasketUseCaseProvider) {
    // Returns a new factory on each call, so calling it twice gives two independent factories over
    // the same five providers.
    return new RecommendedProductConsolidateUseCase_Factory(getComplementaryProductsUseCaseProvider, getOneAdItemsConsolidatedFlowUseCaseProvider, observeListBasketUseCaseProvider, observeShoppingListUseCaseProvider, observeSyncingInBasketUseCaseProvider);
  }

  public static RecommendedProductConsolidateUseCase newInstance(
      GetComplementaryProductsUseCase getComplementaryProductsUseCase,
      GetOneAdItemsConsolidatedFlowUseCase getOneAdItemsConsolidatedFlowUseCase,
      ObserveListBasketUseCase observeListBasketUseCase,
      ObserveShoppingListUseCase observeShoppingListUseCase,
      ObserveSyncingInBasketUseCase observeSyncingInBasketUseCase) {
    // Direct construction path, also reached through get. It passes the five objects on in the
    // order the constructor expects.
    return new RecommendedProductConsolidateUseCase(getComplementaryProductsUseCase, getOneAdItemsConsolidatedFlowUseCase, observeListBasketUseCase, observeShoppingListUseCase, observeSyncingInBasketUseCase);
  }
}
