/*
 * Builds AppRemoveProductFromShoppingListUseCase objects from a ShoppingListRepository and a
 * RefreshUserInteractor, the same pair the add-product factory takes. The constructor or create()
 * stores the two providers. get() resolves them in that order, and newInstance hands them to the
 * use case constructor.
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
public final class AppRemoveProductFromShoppingListUseCaseFactory implements Factory<AppRemoveProductFromShoppingListUseCase> {
  public final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * Supplies the RefreshUserInteractor, the second constructor argument.
   */
  public final Provider<RefreshUserInteractor> userProvider;

  public AppRemoveProductFromShoppingListUseCaseFactory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<RefreshUserInteractor> userProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AppRemoveProductFromShoppingListUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is called before the
    // user provider.
    return newInstance(shoppingListRepositoryProvider.get(), userProvider.get());
  }

  public static AppRemoveProductFromShoppingListUseCaseFactory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<RefreshUserInteractor> userProvider) {
    return new AppRemoveProductFromShoppingListUseCaseFactory(shoppingListRepositoryProvider, userProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static AppRemoveProductFromShoppingListUseCase newInstance(
      ShoppingListRepository shoppingListRepository, RefreshUserInteractor refreshUserInteractor) {
    return new AppRemoveProductFromShoppingListUseCase(shoppingListRepository, refreshUserInteractor);
  }
}
