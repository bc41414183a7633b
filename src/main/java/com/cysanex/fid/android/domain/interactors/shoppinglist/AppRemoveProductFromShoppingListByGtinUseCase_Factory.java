/*
 * Dagger-generated factory for the remove-by-GTIN use case, whose single dependency is a shopping
 * list repository. create() and the constructor only store the provider; the repository is fetched
 * from it when get() runs, and newInstance performs the actual construction.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRemoveProductFromShoppingListByGtinUseCase_Factory implements Factory<AppRemoveProductFromShoppingListByGtinUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public AppRemoveProductFromShoppingListByGtinUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppRemoveProductFromShoppingListByGtinUseCase get() {
    // The provider is queried on every call rather than once at construction, so the repository is
    // obtained lazily and a fresh use case is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static AppRemoveProductFromShoppingListByGtinUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new AppRemoveProductFromShoppingListByGtinUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that needs no factory instance; it simply forwards the given repository to
   * the constructor.
   */
  public static AppRemoveProductFromShoppingListByGtinUseCase newInstance(
      ShoppingListRepository repository) {
    return new AppRemoveProductFromShoppingListByGtinUseCase(repository);
  }
}
