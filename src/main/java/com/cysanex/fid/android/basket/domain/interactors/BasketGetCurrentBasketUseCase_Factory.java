/*
 * Creates BasketGetCurrentBasketUseCase instances for Dagger from one BasketRepository provider.
 * The constructor and create only store the provider; get resolves it and passes the repository to
 * newInstance, which calls the use case's constructor.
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
public final class BasketGetCurrentBasketUseCase_Factory implements Factory<BasketGetCurrentBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketGetCurrentBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetCurrentBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketGetCurrentBasketUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Usable without a provider by anyone who already holds a BasketRepository; get goes through it
   * too.
   */
  public static BasketGetCurrentBasketUseCase newInstance(BasketRepository repository) {
    return new BasketGetCurrentBasketUseCase(repository);
  }

  @Override
  public BasketGetCurrentBasketUseCase get() {
    // The provider is read again on every call, so each result is a separate use case.
    return newInstance(basketRepositoryProvider.get());
  }
}
