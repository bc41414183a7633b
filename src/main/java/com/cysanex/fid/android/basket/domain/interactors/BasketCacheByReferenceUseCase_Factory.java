/*
 * Produces BasketCacheByReferenceUseCase instances by resolving a BasketRepository from the held
 * provider inside get() and handing it to newInstance, which calls the constructor. The factory
 * keeps no instance, so every get() call constructs a fresh use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketCacheByReferenceUseCase_Factory implements Factory<BasketCacheByReferenceUseCase> {
  /**
   * Consulted once per get() call and never at construction time.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketCacheByReferenceUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketCacheByReferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the provider is stored, not called.
   */
  public static BasketCacheByReferenceUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketCacheByReferenceUseCase_Factory(basketRepositoryProvider);
  }

  public static BasketCacheByReferenceUseCase newInstance(BasketRepository basketRepository) {
    return new BasketCacheByReferenceUseCase(basketRepository);
  }
}
