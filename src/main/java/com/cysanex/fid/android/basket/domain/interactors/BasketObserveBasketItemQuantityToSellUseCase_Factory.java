/*
 * Produces BasketObserveBasketItemQuantityToSellUseCase instances for Dagger from a single
 * BasketRepository provider. Creating the factory only stores the provider; get resolves it and
 * hands the repository to newInstance, which builds the use case.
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
public final class BasketObserveBasketItemQuantityToSellUseCase_Factory implements Factory<BasketObserveBasketItemQuantityToSellUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketObserveBasketItemQuantityToSellUseCase_Factory(
      Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketObserveBasketItemQuantityToSellUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketObserveBasketItemQuantityToSellUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here without going through a
   * provider; get uses the same path.
   */
  public static BasketObserveBasketItemQuantityToSellUseCase newInstance(BasketRepository repository) {
    return new BasketObserveBasketItemQuantityToSellUseCase(repository);
  }

  @Override
  public BasketObserveBasketItemQuantityToSellUseCase get() {
    // The repository provider is resolved on every call, and every call returns its own new use
    // case.
    return newInstance(repositoryProvider.get());
  }
}
