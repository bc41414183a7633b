/*
 * Supplies AppRemoveProductFromShoppingListByGtinUseCase objects built on a
 * ShoppingListRepository. The constructor or create() keeps one provider. get() resolves it on
 * each call and newInstance passes the repository to the use case constructor, so each call yields
 * a separate use case.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist;

import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata annotations record no qualifier or scope, and this factory itself keeps no single
 * shared use case.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppRemoveProductFromShoppingListByGtinUseCaseFactory implements Factory<AppRemoveProductFromShoppingListByGtinUseCase> {
  public final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public AppRemoveProductFromShoppingListByGtinUseCaseFactory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public AppRemoveProductFromShoppingListByGtinUseCase get() {
    return newInstance(shoppingListRepositoryProvider.get());
  }

  public static AppRemoveProductFromShoppingListByGtinUseCaseFactory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new AppRemoveProductFromShoppingListByGtinUseCaseFactory(shoppingListRepositoryProvider);
  }

  public static AppRemoveProductFromShoppingListByGtinUseCase newInstance(
      ShoppingListRepository shoppingListRepository) {
    return new AppRemoveProductFromShoppingListByGtinUseCase(shoppingListRepository);
  }
}
