/*
 * Dagger factory for CheckoutGetSlotStoreUseCase backed by a single SlotRepository provider. get
 * resolves the provider each time it is called and forwards the repository to newInstance, which
 * constructs a new use case. create builds the factory from a provider, and newInstance can be
 * called directly when a repository is already at hand.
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
public final class CheckoutGetSlotStoreUseCaseFactory implements Factory<CheckoutGetSlotStoreUseCase> {
  public final Provider<SlotRepository> checkoutRepositoryProvider;

  public CheckoutGetSlotStoreUseCaseFactory(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutGetSlotStoreUseCase get() {
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutGetSlotStoreUseCaseFactory create(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    return new CheckoutGetSlotStoreUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutGetSlotStoreUseCase newInstance(SlotRepository checkoutRepository) {
    return new CheckoutGetSlotStoreUseCase(checkoutRepository);
  }
}
