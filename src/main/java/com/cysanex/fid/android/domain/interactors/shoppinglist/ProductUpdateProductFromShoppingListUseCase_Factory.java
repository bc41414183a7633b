/*
 * Builds ProductUpdateProductFromShoppingListUseCase objects for Dagger from two providers, one
 * for the shopping-list repository and one for the login repository. The constructor keeps the
 * providers, get() resolves both and hands them to newInstance, and the static create is the hook
 * a Dagger component uses to wire the factory. Each get() call constructs a new use case, and
 * nothing is cached here.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductUpdateProductFromShoppingListUseCase_Factory implements Factory<ProductUpdateProductFromShoppingListUseCase> {
  /**
   * Resolved on every get(), so whether the repository is shared depends on how this provider
   * itself is scoped.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ProductUpdateProductFromShoppingListUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ProductUpdateProductFromShoppingListUseCase get() {
    // The providers are called left to right, shopping-list first; if either throws, no use case
    // is built.
    return newInstance(shoppingListRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static ProductUpdateProductFromShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ProductUpdateProductFromShoppingListUseCase_Factory(shoppingListRepositoryProvider, loginRepositoryProvider);
  }

  public static ProductUpdateProductFromShoppingListUseCase newInstance(
      ShoppingListRepository shoppingListRepository, LoginRepository loginRepository) {
    return new ProductUpdateProductFromShoppingListUseCase(shoppingListRepository, loginRepository);
  }
}
