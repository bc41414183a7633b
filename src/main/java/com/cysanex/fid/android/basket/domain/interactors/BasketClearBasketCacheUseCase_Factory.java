/*
 * Supplies BasketClearBasketCacheUseCase for injection: get() takes a BasketRepository from the
 * stored provider and gives it to newInstance, which invokes the constructor. No instance is
 * retained, so repeated get() calls return different use case objects.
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
public final class BasketClearBasketCacheUseCase_Factory implements Factory<BasketClearBasketCacheUseCase> {
  /**
   * Resolved lazily in get(); constructing the factory does not touch the repository.
   */
  private final Provider<BasketRepository> repositoryProvider;

  public BasketClearBasketCacheUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketClearBasketCacheUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasketClearBasketCacheUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketClearBasketCacheUseCase_Factory(repositoryProvider);
  }

  public static BasketClearBasketCacheUseCase newInstance(BasketRepository repository) {
    return new BasketClearBasketCacheUseCase(repository);
  }
}
