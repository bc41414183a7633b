/*
 * Creates GetBasketTypeUseCase objects for Dagger, each built on a BasketRepository taken from a
 * provider when get() runs.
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
public final class BasketInternalServiceFactory implements Factory<GetBasketTypeUseCase> {
  /**
   * Set once by the constructor; the repository is resolved only inside get().
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketInternalServiceFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasketTypeUseCase get() {
    // Builds a fresh GetBasketTypeUseCase on each call, since nothing is cached.
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call.
   */
  public static BasketInternalServiceFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketInternalServiceFactory(basketRepositoryProvider);
  }

  /**
   * Static construction path that takes a repository directly.
   */
  public static GetBasketTypeUseCase newInstance(BasketRepository basketRepository) {
    return new GetBasketTypeUseCase(basketRepository);
  }
}
