/*
 * Dagger factory whose product type is BasketCheckoutHandler. It stores a BasketRepository
 * provider and builds a new handler from it on each get().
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
public final class BasketCheckoutHelperFactory implements Factory<BasketCheckoutHandler> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketCheckoutHelperFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketCheckoutHandler get() {
    // The provider is resolved here, on demand, so the factory itself can be created before any
    // repository has been obtained.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketCheckoutHelperFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketCheckoutHelperFactory(basketRepositoryProvider);
  }

  public static BasketCheckoutHandler newInstance(BasketRepository basketRepository) {
    return new BasketCheckoutHandler(basketRepository);
  }
}
