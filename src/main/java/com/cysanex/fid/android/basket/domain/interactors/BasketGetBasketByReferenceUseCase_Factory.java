/*
 * Builds BasketGetBasketByReferenceUseCase instances for Dagger from a single BasketRepository
 * provider. create and the constructor only store that provider, and get resolves it and hands the
 * repository to newInstance.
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
public final class BasketGetBasketByReferenceUseCase_Factory implements Factory<BasketGetBasketByReferenceUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketGetBasketByReferenceUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetBasketByReferenceUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketGetBasketByReferenceUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so code that holds a BasketRepository can build the use
   * case without any provider.
   */
  public static BasketGetBasketByReferenceUseCase newInstance(BasketRepository repository) {
    return new BasketGetBasketByReferenceUseCase(repository);
  }

  @Override
  public BasketGetBasketByReferenceUseCase get() {
    // The repository provider is asked again on each call, and every call returns a new use case.
    return newInstance(basketRepositoryProvider.get());
  }
}
