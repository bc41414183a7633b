/*
 * Builds LoadSearchWithListAllResultsUseCase objects for Dagger from four dependencies: a
 * ProductDetailsRepository, a LoginRepository, a GetShoppingListUseCase and a
 * SynchronizeCurrentBasketUseCase. Each is kept as a provider set once through the constructor or
 * create. get resolves all four and passes them to newInstance, which calls the use case
 * constructor with the values in the same order.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase;
import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadSearchWithListAllResultsUseCase_Factory implements Factory<LoadSearchWithListAllResultsUseCase> {
  // Despite the field name, this provider yields a ProductDetailsRepository; that value is the
  // first constructor argument.
  private final Provider<ProductDetailsRepository> productsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider;

  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  // Only stores the providers, without calling them and without null checks. A null provider
  // surfaces as a NullPointerException at get.
  public LoadSearchWithListAllResultsUseCase_Factory(
      Provider<ProductDetailsRepository> productsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getShoppingListUseCaseProvider = getShoppingListUseCaseProvider;
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
  }

  @Override
  public LoadSearchWithListAllResultsUseCase get() {
    // Arguments are evaluated left to right, so the providers run in the order product details,
    // login, shopping list, then basket sync. If one throws, the providers after it are skipped
    // and no use case is built.
    return newInstance(productsRepositoryProvider.get(), loginRepositoryProvider.get(), getShoppingListUseCaseProvider.get(), synchronizeCurrentBasketUseCaseProvider.get());
  }

  public static LoadSearchWithListAllResultsUseCase_Factory create(
      Provider<ProductDetailsRepository> productsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetShoppingListUseCase> getShoppingListUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider) {
    return new LoadSearchWithListAllResultsUseCase_Factory(productsRepositoryProvider, loginRepositoryProvider, getShoppingListUseCaseProvider, synchronizeCurrentBasketUseCaseProvider);
  }

  // The four parameter types are all different, so an argument order that did not match the use
  // case constructor would be a compile error rather than a swapped value.
  public static LoadSearchWithListAllResultsUseCase newInstance(
      ProductDetailsRepository productsRepository, LoginRepository loginRepository,
      GetShoppingListUseCase getShoppingListUseCase,
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase) {
    return new LoadSearchWithListAllResultsUseCase(productsRepository, loginRepository, getShoppingListUseCase, synchronizeCurrentBasketUseCase);
  }
}
