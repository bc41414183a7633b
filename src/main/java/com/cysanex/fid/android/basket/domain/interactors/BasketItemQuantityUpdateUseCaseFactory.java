/*
 * Produces BasketItemQuantityUpdateUseCase objects for Dagger, each wrapping the
 * domain.repositories BasketRepository. get() resolves the repository provider and delegates to
 * newInstance, so every call constructs a separate use case.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketItemQuantityUpdateUseCaseFactory implements Factory<BasketItemQuantityUpdateUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketItemQuantityUpdateUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketItemQuantityUpdateUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketItemQuantityUpdateUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketItemQuantityUpdateUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Skips the provider entirely: the caller passes an already-resolved repository and gets a new
   * use case back.
   */
  public static BasketItemQuantityUpdateUseCase newInstance(BasketRepository basketRepository) {
    return new BasketItemQuantityUpdateUseCase(basketRepository);
  }
}
