/*
 * Creates UpdateBasketTypeUseCase objects for the Dagger graph, each built on a BasketRepository
 * taken from the single provider given to create() or to the constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateBasketTypeUseCaseFactory implements Factory<UpdateBasketTypeUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public UpdateBasketTypeUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public UpdateBasketTypeUseCase get() {
    // Builds a new use case on every call. Whether the repository instance is shared depends on
    // how the provider is scoped, not on this factory.
    return newInstance(basketRepositoryProvider.get());
  }

  public static UpdateBasketTypeUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new UpdateBasketTypeUseCaseFactory(basketRepositoryProvider);
  }

  public static UpdateBasketTypeUseCase newInstance(BasketRepository basketRepository) {
    return new UpdateBasketTypeUseCase(basketRepository);
  }
}
