/*
 * Dagger factory that builds CheckoutGetSlotListUseCase from two providers, one for
 * BasketUpdateInteractor and one for SlotRepository. get resolves both providers on each call and
 * forwards them to newInstance, which constructs a new use case. create builds the factory from
 * the same two providers.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import app.slot.repository.SlotRepository;

import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotListUseCaseFactory implements Factory<CheckoutGetSlotListUseCase> {
  public final Provider<BasketUpdateInteractor> basketRepositoryProvider;

  public final Provider<SlotRepository> checkoutRepositoryProvider;

  public CheckoutGetSlotListUseCaseFactory(Provider<BasketUpdateInteractor> basketRepositoryProvider,
      Provider<SlotRepository> checkoutRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutGetSlotListUseCase get() {
    // The basket interactor is resolved before the repository. The arguments must keep this order
    // because newInstance and the use case constructor match them by position, so a change to one
    // parameter list has to be repeated in the others.
    return newInstance(basketRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static CheckoutGetSlotListUseCaseFactory create(
      Provider<BasketUpdateInteractor> basketRepositoryProvider,
      Provider<SlotRepository> checkoutRepositoryProvider) {
    return new CheckoutGetSlotListUseCaseFactory(basketRepositoryProvider, checkoutRepositoryProvider);
  }

  public static CheckoutGetSlotListUseCase newInstance(
      BasketUpdateInteractor basketRepository, SlotRepository checkoutRepository) {
    return new CheckoutGetSlotListUseCase(basketRepository, checkoutRepository);
  }
}
