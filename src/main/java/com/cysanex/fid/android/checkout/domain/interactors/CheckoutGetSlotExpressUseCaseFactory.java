/*
 * Dagger factory for CheckoutGetSlotExpressUseCase that holds one SlotRepository provider. get
 * resolves that provider on each call and passes the repository to newInstance, which calls the
 * constructor, so every get returns a separate use case. The static create and newInstance let
 * generated components build the factory or the use case without calling a constructor directly.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import app.slot.repository.SlotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotExpressUseCaseFactory implements Factory<CheckoutGetSlotExpressUseCase> {
  public final Provider<SlotRepository> checkoutRepositoryProvider;

  public CheckoutGetSlotExpressUseCaseFactory(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutGetSlotExpressUseCase get() {
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutGetSlotExpressUseCaseFactory create(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    return new CheckoutGetSlotExpressUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutGetSlotExpressUseCase newInstance(SlotRepository checkoutRepository) {
    return new CheckoutGetSlotExpressUseCase(checkoutRepository);
  }
}
