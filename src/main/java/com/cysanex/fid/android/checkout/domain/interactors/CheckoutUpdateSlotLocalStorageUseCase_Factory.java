/*
 * Builds CheckoutUpdateSlotLocalStorageUseCase, the class UseCasesModule binds to SetSlotUseCase,
 * from a single SlotRepository. get() resolves the repository and newInstance calls the
 * constructor, returning a new instance on each call.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutUpdateSlotLocalStorageUseCase_Factory implements Factory<CheckoutUpdateSlotLocalStorageUseCase> {
  private final Provider<SlotRepository> slotRepositoryProvider;

  public CheckoutUpdateSlotLocalStorageUseCase_Factory(
      Provider<SlotRepository> slotRepositoryProvider) {
    this.slotRepositoryProvider = slotRepositoryProvider;
  }

  @Override
  public CheckoutUpdateSlotLocalStorageUseCase get() {
    // Because the repository is fetched per call, writes made through this use case reach the same
    // storage as reads in the other slot use cases only if SlotRepository resolves to a shared
    // instance.
    return newInstance(slotRepositoryProvider.get());
  }

  public static CheckoutUpdateSlotLocalStorageUseCase_Factory create(
      Provider<SlotRepository> slotRepositoryProvider) {
    return new CheckoutUpdateSlotLocalStorageUseCase_Factory(slotRepositoryProvider);
  }

  public static CheckoutUpdateSlotLocalStorageUseCase newInstance(SlotRepository slotRepository) {
    return new CheckoutUpdateSlotLocalStorageUseCase(slotRepository);
  }
}
