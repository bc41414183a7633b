/*
 * Supplies BasketRetrieveBasketFromCacheUseCase instances from one BasketRepository provider.
 * create stores it, and get reads it on each call and forwards the repository to newInstance,
 * which calls the constructor.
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
public final class BasketRetrieveBasketFromCacheUseCase_Factory implements Factory<BasketRetrieveBasketFromCacheUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketRetrieveBasketFromCacheUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketRetrieveBasketFromCacheUseCase get() {
    // A new use case object results from every call, even when the provider returns the same
    // repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static BasketRetrieveBasketFromCacheUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketRetrieveBasketFromCacheUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the object without a provider.
   */
  public static BasketRetrieveBasketFromCacheUseCase newInstance(BasketRepository repository) {
    return new BasketRetrieveBasketFromCacheUseCase(repository);
  }
}
