/*
 * Provides BasketOperationUseCase objects to Dagger, each constructed around a
 * basketrepository.BasketRepository. get() resolves the repository provider at call time, so the
 * new use case receives whatever that provider returns when get() runs. newInstance performs the
 * same construction for callers that already have a repository.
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
public final class BasketOperationUseCaseFactory implements Factory<BasketOperationUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketOperationUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketOperationUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketOperationUseCaseFactory create(Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketOperationUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketOperationUseCase newInstance(BasketRepository basketRepository) {
    return new BasketOperationUseCase(basketRepository);
  }
}
