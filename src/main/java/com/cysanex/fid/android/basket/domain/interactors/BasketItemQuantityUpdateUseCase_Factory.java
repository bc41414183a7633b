/*
 * Creates BasketItemQuantityUpdateUseCase instances for Dagger from a single BasketRepository
 * provider. Constructing the factory only stores the provider; get resolves it and forwards the
 * repository through newInstance to the use case's constructor.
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
public final class BasketItemQuantityUpdateUseCase_Factory implements Factory<BasketItemQuantityUpdateUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketItemQuantityUpdateUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketItemQuantityUpdateUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketItemQuantityUpdateUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, so no provider is needed when
   * calling it directly.
   */
  public static BasketItemQuantityUpdateUseCase newInstance(BasketRepository repository) {
    return new BasketItemQuantityUpdateUseCase(repository);
  }

  @Override
  public BasketItemQuantityUpdateUseCase get() {
    // The provider is consulted on every call and never cached, so each result is a distinct use
    // case.
    return newInstance(basketRepositoryProvider.get());
  }
}
