/*
 * Dagger factory that builds CheckoutClearSlotUseCase objects from a SlotRepository provider. get
 * asks the stored provider for a repository on every call and hands it to newInstance, so each get
 * yields a new use case. create wraps a provider in a factory, and newInstance serves callers that
 * already hold a repository.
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
public final class CheckoutClearSlotUseCaseFactory implements Factory<CheckoutClearSlotUseCase> {
  public final Provider<SlotRepository> checkoutRepositoryProvider;

  public CheckoutClearSlotUseCaseFactory(Provider<SlotRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutClearSlotUseCase get() {
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutClearSlotUseCaseFactory create(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    return new CheckoutClearSlotUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutClearSlotUseCase newInstance(SlotRepository checkoutRepository) {
    return new CheckoutClearSlotUseCase(checkoutRepository);
  }
}
