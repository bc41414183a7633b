/*
 * Dagger factory for CheckoutUpdateSlotLocalStorageUseCase holding a single SlotRepository
 * provider. get resolves the provider on every call and hands the repository to newInstance, which
 * constructs a new use case. The use case is never cached here, and any sharing of the repository
 * depends on how the provider is scoped; create and newInstance are the static entry points.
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
public final class CheckoutUpdateSlotLocalStorageUseCaseFactory implements Factory<CheckoutUpdateSlotLocalStorageUseCase> {
  public final Provider<SlotRepository> checkoutRepositoryProvider;

  public CheckoutUpdateSlotLocalStorageUseCaseFactory(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public CheckoutUpdateSlotLocalStorageUseCase get() {
    return newInstance(checkoutRepositoryProvider.get());
  }

  public static CheckoutUpdateSlotLocalStorageUseCaseFactory create(
      Provider<SlotRepository> checkoutRepositoryProvider) {
    return new CheckoutUpdateSlotLocalStorageUseCaseFactory(checkoutRepositoryProvider);
  }

  public static CheckoutUpdateSlotLocalStorageUseCase newInstance(SlotRepository checkoutRepository) {
    return new CheckoutUpdateSlotLocalStorageUseCase(checkoutRepository);
  }
}
