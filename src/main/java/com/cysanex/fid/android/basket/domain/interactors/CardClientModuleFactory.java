/*
 * Builds CardClientModule objects for Dagger from a BasketRepository taken from a provider at each
 * get() call.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardClientModuleFactory implements Factory<CardClientModule> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public CardClientModuleFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Delegates to newInstance(), so building through an injected provider and building by hand go
   * through the same constructor call.
   */
  @Override
  public CardClientModule get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static CardClientModuleFactory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new CardClientModuleFactory(basketRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand.
   */
  public static CardClientModule newInstance(BasketRepository repository) {
    return new CardClientModule(repository);
  }
}
