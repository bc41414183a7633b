/*
 * Dagger factory for BasketDetailsUseCase. It waits until get() runs to fetch its
 * BasketRepository, then builds a new use case from it.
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
public final class BasketDetailsUseCaseFactory implements Factory<BasketDetailsUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketDetailsUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketDetailsUseCase get() {
    // If BasketDetailsUseCase gains a constructor parameter, this call, newInstance, create() and
    // the constructor all need a matching provider or argument.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketDetailsUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketDetailsUseCaseFactory(basketRepositoryProvider);
  }

  public static BasketDetailsUseCase newInstance(BasketRepository basketRepository) {
    return new BasketDetailsUseCase(basketRepository);
  }
}
