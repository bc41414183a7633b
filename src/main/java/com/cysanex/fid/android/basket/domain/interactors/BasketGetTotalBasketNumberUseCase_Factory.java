/*
 * Supplies BasketGetTotalBasketNumberUseCase instances to Dagger from a single BasketRepository
 * provider. Building the factory only stores the provider, and get resolves it and passes the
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
public final class BasketGetTotalBasketNumberUseCase_Factory implements Factory<BasketGetTotalBasketNumberUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketGetTotalBasketNumberUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetTotalBasketNumberUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketGetTotalBasketNumberUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Lets code that already has a BasketRepository build the use case without a provider; get
   * relies on the same method.
   */
  public static BasketGetTotalBasketNumberUseCase newInstance(BasketRepository repository) {
    return new BasketGetTotalBasketNumberUseCase(repository);
  }

  @Override
  public BasketGetTotalBasketNumberUseCase get() {
    // The provider is resolved on every call rather than cached, and each call yields a new use
    // case.
    return newInstance(basketRepositoryProvider.get());
  }
}
