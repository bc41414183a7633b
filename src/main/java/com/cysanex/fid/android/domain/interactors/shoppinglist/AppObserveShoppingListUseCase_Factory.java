/*
 * Dagger-generated factory for the observe-shopping-list use case, with a shopping list repository
 * as its single dependency. The provider is kept and only queried when get() runs, which then
 * defers to newInstance to call the constructor.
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
public final class AppObserveShoppingListUseCase_Factory implements Factory<AppObserveShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public AppObserveShoppingListUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppObserveShoppingListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppObserveShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new AppObserveShoppingListUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an already-resolved repository, bypassing any provider; each
   * call returns a distinct object.
   */
  public static AppObserveShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new AppObserveShoppingListUseCase(repository);
  }
}
