/*
 * Builds FetchBasketUseCase objects from a BasketRepository provider. The additional order
 * retrieve factory takes this use case as one of its two inputs.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchBasketUseCaseFactory implements Factory<FetchBasketUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Keeps only the provider, so no repository is needed until get() runs.
   */
  public FetchBasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public FetchBasketUseCase get() {
    // Builds one new FetchBasketUseCase per call.
    return newInstance(basketRepositoryProvider.get());
  }

  public static FetchBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new FetchBasketUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Used by get(), and also callable directly with a repository.
   */
  public static FetchBasketUseCase newInstance(BasketRepository basketRepository) {
    return new FetchBasketUseCase(basketRepository);
  }
}
