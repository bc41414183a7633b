/*
 * Creates BasketCoreUseCase objects for Dagger from a single repository provider. The repository
 * type is basketrepository.BasketRepository, not the domain.repositories one that several
 * neighbouring factories use, so the graph must bind that package's type. Every get() asks the
 * provider again and builds a new use case through newInstance.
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
public final class BasketCoreUseCaseFactory implements Factory<BasketCoreUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketCoreUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketCoreUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketCoreUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketCoreUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketCoreUseCase newInstance(BasketRepository basketRepository) {
    return new BasketCoreUseCase(basketRepository);
  }
}
