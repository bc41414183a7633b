/*
 * Constructs BasketLegacyUseCase objects for Dagger from a provider of
 * basketrepository.BasketRepository. Each get() resolves that provider again and builds a new use
 * case via newInstance. The factory holds no state beyond the provider reference.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import basketrepository.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketLegacyUseCaseFactory implements Factory<BasketLegacyUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketLegacyUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketLegacyUseCase get() {
    // A null returned by the provider is passed straight to the constructor; this factory does no
    // check.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketLegacyUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketLegacyUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketLegacyUseCase newInstance(BasketRepository basketRepository) {
    return new BasketLegacyUseCase(basketRepository);
  }
}
