/*
 * Supplies BasketObserveListBasketUseCase instances. create wraps a BasketRepository provider and
 * a GetCurrentBasketUseCase provider. Each later get call reads both providers and passes the
 * values to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketObserveListBasketUseCase_Factory implements Factory<BasketObserveListBasketUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  private final Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider;

  public BasketObserveListBasketUseCase_Factory(Provider<BasketRepository> repositoryProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getCurrentBasketUseCaseProvider = getCurrentBasketUseCaseProvider;
  }

  @Override
  public BasketObserveListBasketUseCase get() {
    // A new use case object is built on every call. Whether the repository or the basket use case
    // is shared between calls depends only on what the two providers return.
    return newInstance(repositoryProvider.get(), getCurrentBasketUseCaseProvider.get());
  }

  public static BasketObserveListBasketUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider,
      Provider<GetCurrentBasketUseCase> getCurrentBasketUseCaseProvider) {
    return new BasketObserveListBasketUseCase_Factory(repositoryProvider, getCurrentBasketUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can create the object without any
   * providers.
   */
  public static BasketObserveListBasketUseCase newInstance(BasketRepository repository, GetCurrentBasketUseCase getCurrentBasketUseCase) {
    return new BasketObserveListBasketUseCase(repository, getCurrentBasketUseCase);
  }
}
