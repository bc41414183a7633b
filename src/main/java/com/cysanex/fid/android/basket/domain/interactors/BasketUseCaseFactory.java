/*
 * Supplies BasketMarketPlaceBasketExistsUseCase to Dagger, although the factory's own name does
 * not mention that type, so look it up by the use case name rather than by this class name. get()
 * resolves the domain.repositories BasketRepository provider and builds a new use case via
 * newInstance on every call.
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
public final class BasketUseCaseFactory implements Factory<BasketMarketPlaceBasketExistsUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketMarketPlaceBasketExistsUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Returns a BasketMarketPlaceBasketExistsUseCase, not a type named after this factory.
   */
  public static BasketMarketPlaceBasketExistsUseCase newInstance(
      BasketRepository basketRepository) {
    return new BasketMarketPlaceBasketExistsUseCase(basketRepository);
  }
}
