/*
 * Hands Dagger BasketObserveBasketUseCase instances built from one BasketRepository provider. The
 * provider is stored as given, and get resolves it and forwards the repository through
 * newInstance.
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
public final class BasketObserveBasketUseCase_Factory implements Factory<BasketObserveBasketUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketObserveBasketUseCase_Factory(Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketObserveBasketUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketObserveBasketUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository; get delegates here.
   */
  public static BasketObserveBasketUseCase newInstance(BasketRepository repository) {
    return new BasketObserveBasketUseCase(repository);
  }

  @Override
  public BasketObserveBasketUseCase get() {
    // Resolves the provider anew on each call, so every result is a new use case.
    return newInstance(repositoryProvider.get());
  }
}
