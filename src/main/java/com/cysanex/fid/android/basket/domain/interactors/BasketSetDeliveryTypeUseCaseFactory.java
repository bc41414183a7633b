/*
 * Supplies BasketSetDeliveryTypeUseCase to Dagger around the domain.repositories BasketRepository.
 * The factory holds only the provider. get() resolves it and delegates to newInstance, so each
 * call produces a distinct use case.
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
public final class BasketSetDeliveryTypeUseCaseFactory implements Factory<BasketSetDeliveryTypeUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketSetDeliveryTypeUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketSetDeliveryTypeUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketSetDeliveryTypeUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    // Construction stores the provider reference without calling it.
    return new BasketSetDeliveryTypeUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Same constructor path as get(), for a repository already in hand.
   */
  public static BasketSetDeliveryTypeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketSetDeliveryTypeUseCase(basketRepository);
  }
}
