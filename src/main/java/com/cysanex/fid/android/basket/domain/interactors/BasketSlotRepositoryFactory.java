/*
 * Creates BasketSlotRepository, which takes a BasketRepository in its constructor, for dependency
 * injection. The BasketRepository comes from a Provider that is read on every get().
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
public final class BasketSlotRepositoryFactory implements Factory<BasketSlotRepository> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketSlotRepositoryFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketSlotRepository get() {
    // The provider is resolved first, and then the constructor runs through newInstance.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketSlotRepositoryFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketSlotRepositoryFactory(basketRepositoryProvider);
  }

  /**
   * Passes the repository through as given, null included.
   */
  public static BasketSlotRepository newInstance(BasketRepository basketRepository) {
    return new BasketSlotRepository(basketRepository);
  }
}
