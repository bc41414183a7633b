/*
 * Creates BasketClearByReferenceUseCase objects: get() resolves a BasketRepository through the
 * held provider and forwards it to newInstance, which calls the constructor. The class stores only
 * the provider, so every get() call builds a separate use case.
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
public final class BasketClearByReferenceUseCase_Factory implements Factory<BasketClearByReferenceUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketClearByReferenceUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketClearByReferenceUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory without calling it.
   */
  public static BasketClearByReferenceUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketClearByReferenceUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already has, with no provider involved.
   */
  public static BasketClearByReferenceUseCase newInstance(BasketRepository basketRepository) {
    return new BasketClearByReferenceUseCase(basketRepository);
  }
}
