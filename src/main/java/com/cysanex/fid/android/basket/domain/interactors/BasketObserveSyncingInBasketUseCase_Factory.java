/*
 * Supplies BasketObserveSyncingInBasketUseCase instances from one BasketRepository provider.
 * create stores the provider, and each get call reads it and passes the repository to newInstance,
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
public final class BasketObserveSyncingInBasketUseCase_Factory implements Factory<BasketObserveSyncingInBasketUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketObserveSyncingInBasketUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasketObserveSyncingInBasketUseCase get() {
    // Builds a fresh use case on each call. The repository it receives is whatever the provider
    // returns at that moment, whether shared or not.
    return newInstance(repositoryProvider.get());
  }

  public static BasketObserveSyncingInBasketUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketObserveSyncingInBasketUseCase_Factory(repositoryProvider);
  }

  public static BasketObserveSyncingInBasketUseCase newInstance(BasketRepository repository) {
    return new BasketObserveSyncingInBasketUseCase(repository);
  }
}
