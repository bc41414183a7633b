/*
 * Supplies BasketSwitchRepository to the graph by wrapping its single BasketRepository dependency
 * in a Provider and constructing a new instance on each get().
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
public final class BasketSwitchRepositoryFactory implements Factory<BasketSwitchRepository> {
  /**
   * Public and final, so it can be read but not replaced after construction.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketSwitchRepositoryFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketSwitchRepository get() {
    // SimulateBasketSwitchUseCaseImplFactory takes a Provider of BasketSwitchRepository. Because
    // Factory extends Provider, a factory like this one can fill that role.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketSwitchRepositoryFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketSwitchRepositoryFactory(basketRepositoryProvider);
  }

  public static BasketSwitchRepository newInstance(BasketRepository basketRepository) {
    return new BasketSwitchRepository(basketRepository);
  }
}
