/*
 * Provides AppGetShoppingListUseCase objects, each built around a ShoppingListRepository taken
 * from the single stored provider. get() resolves that provider and forwards the repository to
 * newInstance, which calls the use case constructor.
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
public final class AppGetShoppingListUseCaseFactory implements Factory<AppGetShoppingListUseCase> {
  public final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public AppGetShoppingListUseCaseFactory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public AppGetShoppingListUseCase get() {
    // Builds a new use case on each call, and the provider decides whether calls share one
    // repository.
    return newInstance(shoppingListRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with this provider.
   */
  public static AppGetShoppingListUseCaseFactory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new AppGetShoppingListUseCaseFactory(shoppingListRepositoryProvider);
  }

  public static AppGetShoppingListUseCase newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new AppGetShoppingListUseCase(shoppingListRepository);
  }
}
