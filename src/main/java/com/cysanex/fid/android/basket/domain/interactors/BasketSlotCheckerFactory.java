/*
 * Dagger factory for BasketSlotChecker. It holds a BasketRepository provider received in its
 * constructor, and in get() it resolves that provider and constructs a new checker.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketSlotCheckerFactory implements Factory<BasketSlotChecker> {
  /**
   * Set once in the constructor; create() is the static route to that constructor.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketSlotCheckerFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketSlotChecker get() {
    // Nothing is cached, so each caller of get() receives its own checker.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketSlotCheckerFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketSlotCheckerFactory(basketRepositoryProvider);
  }

  public static BasketSlotChecker newInstance(BasketRepository basketRepository) {
    return new BasketSlotChecker(basketRepository);
  }
}
