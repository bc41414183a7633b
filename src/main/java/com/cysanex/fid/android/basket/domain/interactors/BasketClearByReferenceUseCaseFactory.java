/*
 * Wires BasketClearByReferenceUseCase into Dagger. The constructor, or create(), captures a
 * BasketRepository provider; get() resolves it and hands the repository to newInstance, which
 * calls the use case constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketClearByReferenceUseCaseFactory implements Factory<BasketClearByReferenceUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketClearByReferenceUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketClearByReferenceUseCase get() {
    // Not memoized: every call constructs a new BasketClearByReferenceUseCase.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketClearByReferenceUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketClearByReferenceUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static, so a use case can be built without a factory instance.
   */
  public static BasketClearByReferenceUseCase newInstance(BasketRepository basketRepository) {
    return new BasketClearByReferenceUseCase(basketRepository);
  }
}
