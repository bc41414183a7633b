/*
 * Constructs BasketNumberProvider objects for Dagger. Each time get() is called, it takes the one
 * BasketRepository they need from an injected Provider.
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
public final class BasketNumberProviderFactory implements Factory<BasketNumberProvider> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketNumberProviderFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketNumberProvider get() {
    // Returns a new BasketNumberProvider on each call; the factory keeps no cached instance.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketNumberProviderFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketNumberProviderFactory(basketRepositoryProvider);
  }

  /**
   * Lets code that already has a repository build the provider without going through the factory.
   */
  public static BasketNumberProvider newInstance(BasketRepository basketRepository) {
    return new BasketNumberProvider(basketRepository);
  }
}
