/*
 * Creates AppAddProductToShoppingListUseCase objects that combine a ShoppingListRepository with a
 * RefreshUserInteractor. Both arrive as providers through the constructor or create(). get()
 * resolves them, repository first, and newInstance passes them to the use case constructor in that
 * order.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor;
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppAddProductToShoppingListUseCaseFactory implements Factory<AppAddProductToShoppingListUseCase> {
  public final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * Supplies the RefreshUserInteractor, which is passed as the second use case argument.
   */
  public final Provider<RefreshUserInteractor> userProvider;

  public AppAddProductToShoppingListUseCaseFactory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<RefreshUserInteractor> userProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AppAddProductToShoppingListUseCase get() {
    // Each call resolves both providers again and returns a fresh use case, so the factory holds
    // no built instance.
    return newInstance(shoppingListRepositoryProvider.get(), userProvider.get());
  }

  public static AppAddProductToShoppingListUseCaseFactory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<RefreshUserInteractor> userProvider) {
    return new AppAddProductToShoppingListUseCaseFactory(shoppingListRepositoryProvider, userProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies.
   */
  public static AppAddProductToShoppingListUseCase newInstance(
      ShoppingListRepository shoppingListRepository, RefreshUserInteractor refreshUserInteractor) {
    return new AppAddProductToShoppingListUseCase(shoppingListRepository, refreshUserInteractor);
  }
}
