/*
 * Dagger factory for CheckoutGetSlotYieldListUseCase that stores one SlotRepository provider. Each
 * get call resolves the provider and passes the result to newInstance, so callers receive a new
 * use case per call while the repository's lifetime is left to the provider. create and
 * newInstance are static entry points for building the factory and the use case.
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
public final class CheckoutGetSlotYieldListUseCaseFactory implements Factory<CheckoutGetSlotYieldListUseCase> {
  public final Provider<SlotRepository> checkoutRepositoryProvider;

  public CheckoutGetSlotYieldListUseCaseFactory(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutGetSlotYieldListUseCase get() {
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutGetSlotYieldListUseCaseFactory create(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    return new CheckoutGetSlotYieldListUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutGetSlotYieldListUseCase newInstance(SlotRepository checkoutRepository) {
    return new CheckoutGetSlotYieldListUseCase(checkoutRepository);
  }
}
