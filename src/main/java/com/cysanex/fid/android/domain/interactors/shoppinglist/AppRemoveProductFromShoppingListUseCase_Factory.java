/*
 * Dagger-generated factory for the remove-from-shopping-list use case, which depends on a shopping
 * list repository and a user-connection check. Providers are held from construction, and each
 * get() resolves both at call time before newInstance invokes the constructor, mirroring the
 * add-product factory's wiring.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase;
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRemoveProductFromShoppingListUseCase_Factory implements Factory<AppRemoveProductFromShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  private final Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider;

  public AppRemoveProductFromShoppingListUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isUserConnectedUseCaseProvider = isUserConnectedUseCaseProvider;
  }

  @Override
  public AppRemoveProductFromShoppingListUseCase get() {
    // Repository is resolved before the connection check and passed in that order; swapping them
    // would not compile, as the parameter types differ, yet the order must still follow
    // newInstance's signature.
    return newInstance(repositoryProvider.get(), isUserConnectedUseCaseProvider.get());
  }

  public static AppRemoveProductFromShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<IsUserConnectedUseCase> isUserConnectedUseCaseProvider) {
    return new AppRemoveProductFromShoppingListUseCase_Factory(repositoryProvider, isUserConnectedUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand; each call creates a
   * separate use case instance.
   */
  public static AppRemoveProductFromShoppingListUseCase newInstance(
      ShoppingListRepository repository, IsUserConnectedUseCase isUserConnectedUseCase) {
    return new AppRemoveProductFromShoppingListUseCase(repository, isUserConnectedUseCase);
  }
}
