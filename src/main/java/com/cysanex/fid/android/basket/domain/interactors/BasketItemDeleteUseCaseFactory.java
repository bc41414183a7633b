/*
 * Creates BasketItemDeleteUseCase objects for Dagger, each built around a BasketRepository
 * obtained from the stored provider when get() runs.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketItemDeleteUseCaseFactory implements Factory<BasketItemDeleteUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Keeps the provider rather than a repository, so the repository is resolved lazily, only once
   * get() is called.
   */
  public BasketItemDeleteUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketItemDeleteUseCase get() {
    // A new use case object is constructed on every call, since nothing is cached here.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketItemDeleteUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketItemDeleteUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketItemDeleteUseCase newInstance(BasketRepository repository) {
    return new BasketItemDeleteUseCase(repository);
  }
}
