/*
 * Produces DeleteBasketUseCase objects from a BasketRepository provider.
 * AdditionalOrderDeleteCurrentBasketUseCaseFactory takes this use case as its sole dependency.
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
public final class DeleteBasketUseCaseFactory implements Factory<DeleteBasketUseCase> {
  /**
   * Stored once and read on every get() call.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public DeleteBasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public DeleteBasketUseCase get() {
    // Resolves the repository and builds a new DeleteBasketUseCase on each call, with no caching.
    return newInstance(basketRepositoryProvider.get());
  }

  /**
   * Creating the factory alone does not touch the repository.
   */
  public static DeleteBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new DeleteBasketUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Direct constructor path for an existing repository.
   */
  public static DeleteBasketUseCase newInstance(BasketRepository basketRepository) {
    return new DeleteBasketUseCase(basketRepository);
  }
}
