/*
 * Wires the seven collaborators of LoadBasketBuilderUseCase for Dagger: shopping list, additional
 * order context, frequently purchased products, product details repository, login repository,
 * cached basket and service selection. The component passes one provider for each to create, and
 * the constructor keeps them in final fields. get resolves all seven and forwards them to
 * newInstance, which holds the constructor call. create, the constructor, get and newInstance all
 * list the dependencies in the same order, and that order matches the use case constructor, so
 * adding or moving a dependency means changing all four together.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetFrequentlyPurchasedProductsUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so no scope applies to the binding and no qualifiers
 * apply to the dependencies; each get call therefore builds a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadBasketBuilderUseCase_Factory implements Factory<LoadBasketBuilderUseCase> {
  /**
   * Providers are stored here instead of resolved objects, so none of the seven dependencies is
   * created until get runs.
   */
  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider;

  private final Provider<GetFrequentlyPurchasedProductsUseCase> getFrequentlyPurchasedProductsUseCaseProvider;

  private final Provider<ProductDetailsRepository> productDetailsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * The constructor only stores the providers. A null provider is kept as given and fails only
   * later, with a NullPointerException, when get dereferences it.
   */
  public LoadBasketBuilderUseCase_Factory(
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<GetFrequentlyPurchasedProductsUseCase> getFrequentlyPurchasedProductsUseCaseProvider,
      Provider<ProductDetailsRepository> productDetailsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.getAdditionalOrderContextUseCaseProvider = getAdditionalOrderContextUseCaseProvider;
    this.getFrequentlyPurchasedProductsUseCaseProvider = getFrequentlyPurchasedProductsUseCaseProvider;
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
  }

  @Override
  public LoadBasketBuilderUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. If
    // one of them throws, the providers after it are not called and no use case is built.
    return newInstance(getShoppingListUseCaseProvider.get(), getAdditionalOrderContextUseCaseProvider.get(), getFrequentlyPurchasedProductsUseCaseProvider.get(), productDetailsRepositoryProvider.get(), loginRepositoryProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get());
  }

  /**
   * Static entry point for the component; it gives the same result as calling the public
   * constructor with the same seven providers.
   */
  public static LoadBasketBuilderUseCase_Factory create(
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<GetFrequentlyPurchasedProductsUseCase> getFrequentlyPurchasedProductsUseCaseProvider,
      Provider<ProductDetailsRepository> productDetailsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
    return new LoadBasketBuilderUseCase_Factory(getShoppingListUseCaseProvider, getAdditionalOrderContextUseCaseProvider, getFrequentlyPurchasedProductsUseCaseProvider, productDetailsRepositoryProvider, loginRepositoryProvider, retrieveBasketFromCacheUseCaseProvider, getServiceSelectionUseCaseProvider);
  }

  /**
   * Builds the use case from objects that are already resolved, bypassing the providers. Callers
   * must pass them in this parameter order, which matches the use case constructor.
   */
  public static LoadBasketBuilderUseCase newInstance(
      GetShoppingListUseCase getShoppingListUseCase,
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase,
      GetFrequentlyPurchasedProductsUseCase getFrequentlyPurchasedProductsUseCase,
      ProductDetailsRepository productDetailsRepository, LoginRepository loginRepository,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase) {
    return new LoadBasketBuilderUseCase(getShoppingListUseCase, getAdditionalOrderContextUseCase, getFrequentlyPurchasedProductsUseCase, productDetailsRepository, loginRepository, retrieveBasketFromCacheUseCase, getServiceSelectionUseCase);
  }
}
