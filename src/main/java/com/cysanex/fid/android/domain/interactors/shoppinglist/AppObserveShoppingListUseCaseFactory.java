/*
 * Provides AppObserveShoppingListUseCase objects whose only dependency is a
 * ShoppingListRepository. get() resolves the provider stored by the constructor or create(), and
 * newInstance wraps the repository in a new use case.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppObserveShoppingListUseCaseFactory implements Factory<AppObserveShoppingListUseCase> {
  public final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public AppObserveShoppingListUseCaseFactory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    // The provider is kept as given, with no null check, so a null one fails at the first get().
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public AppObserveShoppingListUseCase get() {
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static AppObserveShoppingListUseCaseFactory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new AppObserveShoppingListUseCaseFactory(shoppingListRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static AppObserveShoppingListUseCase newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new AppObserveShoppingListUseCase(shoppingListRepository);
  }
}
