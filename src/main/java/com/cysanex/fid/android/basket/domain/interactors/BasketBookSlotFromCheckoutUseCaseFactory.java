/*
 * Dagger factory for BasketBookSlotFromCheckoutUseCase. Its only state is the final provider set
 * in the constructor, and get() turns one repository from that provider into a fresh use case.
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
public final class BasketBookSlotFromCheckoutUseCaseFactory implements Factory<BasketBookSlotFromCheckoutUseCase> {
  /**
   * Final and set once, by the constructor or through create(); it is never reassigned.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketBookSlotFromCheckoutUseCaseFactory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketBookSlotFromCheckoutUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketBookSlotFromCheckoutUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketBookSlotFromCheckoutUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Does no checks on its argument; a null repository is passed straight to the use case
   * constructor.
   */
  public static BasketBookSlotFromCheckoutUseCase newInstance(BasketRepository basketRepository) {
    return new BasketBookSlotFromCheckoutUseCase(basketRepository);
  }
}
