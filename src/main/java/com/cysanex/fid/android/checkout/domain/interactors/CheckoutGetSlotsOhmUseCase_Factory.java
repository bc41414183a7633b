/*
 * Builds CheckoutGetSlotsOhmUseCase around a GetSlotListUseCase. Through UseCasesModule that
 * resolves to CheckoutGetSlotListUseCase, so building one also pulls in a basket-cache use case
 * and a SlotRepository.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.domain.interactors.slot.GetSlotListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotsOhmUseCase_Factory implements Factory<CheckoutGetSlotsOhmUseCase> {
  private final Provider<GetSlotListUseCase> getSlotListUseCaseProvider;

  public CheckoutGetSlotsOhmUseCase_Factory(
      Provider<GetSlotListUseCase> getSlotListUseCaseProvider) {
    this.getSlotListUseCaseProvider = getSlotListUseCaseProvider;
  }

  @Override
  public CheckoutGetSlotsOhmUseCase get() {
    // The slot-list use case is resolved anew on every call and passed straight to the constructor
    // through newInstance.
    return newInstance(getSlotListUseCaseProvider.get());
  }

  public static CheckoutGetSlotsOhmUseCase_Factory create(
      Provider<GetSlotListUseCase> getSlotListUseCaseProvider) {
    return new CheckoutGetSlotsOhmUseCase_Factory(getSlotListUseCaseProvider);
  }

  public static CheckoutGetSlotsOhmUseCase newInstance(GetSlotListUseCase getSlotListUseCase) {
    return new CheckoutGetSlotsOhmUseCase(getSlotListUseCase);
  }
}
