/*
 * Builds BasketGetOfferCountInBasketUseCase objects for Dagger from a single BasketRepository
 * dependency, which is pulled from a Provider only when an instance is asked for.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketGetOfferCountInBasketUseCaseFactory implements Factory<BasketGetOfferCountInBasketUseCase> {
  /**
   * Set once in the constructor. The factory stores no built objects, so each get() asks this
   * provider again.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketGetOfferCountInBasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketGetOfferCountInBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketGetOfferCountInBasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketGetOfferCountInBasketUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold a repository.
   */
  public static BasketGetOfferCountInBasketUseCase newInstance(BasketRepository repository) {
    return new BasketGetOfferCountInBasketUseCase(repository);
  }
}
