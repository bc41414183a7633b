/*
 * Builds SlotListOhmViewModel for Dagger from four dependencies: a slot-fetching use case, a
 * slot-booking use case, an order-update use case and the slot analytics. The factory stores one
 * provider per dependency. Nothing is resolved until get(), which pulls all four and hands them to
 * the constructor through newInstance. Every call therefore yields a new ViewModel.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics;
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase;
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsOhmUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotListOhmViewModel_Factory implements Factory<SlotListOhmViewModel> {
  private final Provider<GetSlotsOhmUseCase> getSlotsOhmUseCaseProvider;

  private final Provider<BookSlotFromCheckoutUseCase> bookSlotFromCheckoutUseCaseProvider;

  /**
   * UpdateOrderUseCase is the same type SlotListViewModel_Factory injects under the same provider
   * name, so both ViewModels resolve it through bindings of one type.
   */
  private final Provider<UpdateOrderUseCase> updateOrderOnlineUseCaseProvider;

  private final Provider<ServiceSlotAnalytics> analyticsProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would surface as a
   * NullPointerException when get() calls it.
   */
  public SlotListOhmViewModel_Factory(Provider<GetSlotsOhmUseCase> getSlotsOhmUseCaseProvider,
      Provider<BookSlotFromCheckoutUseCase> bookSlotFromCheckoutUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderOnlineUseCaseProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider) {
    this.getSlotsOhmUseCaseProvider = getSlotsOhmUseCaseProvider;
    this.bookSlotFromCheckoutUseCaseProvider = bookSlotFromCheckoutUseCaseProvider;
    this.updateOrderOnlineUseCaseProvider = updateOrderOnlineUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SlotListOhmViewModel get() {
    // The provider calls run left to right in argument order. If one throws, the later providers
    // are never called and no ViewModel is created.
    return newInstance(getSlotsOhmUseCaseProvider.get(), bookSlotFromCheckoutUseCaseProvider.get(), updateOrderOnlineUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Behaves like the constructor and stores the four providers without calling any of them.
   */
  public static SlotListOhmViewModel_Factory create(
      Provider<GetSlotsOhmUseCase> getSlotsOhmUseCaseProvider,
      Provider<BookSlotFromCheckoutUseCase> bookSlotFromCheckoutUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderOnlineUseCaseProvider,
      Provider<ServiceSlotAnalytics> analyticsProvider) {
    return new SlotListOhmViewModel_Factory(getSlotsOhmUseCaseProvider, bookSlotFromCheckoutUseCaseProvider, updateOrderOnlineUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds directly from already-resolved dependencies. The arguments keep the
   * SlotListOhmViewModel constructor's order: slots use case, booking use case, order update, then
   * analytics.
   */
  public static SlotListOhmViewModel newInstance(GetSlotsOhmUseCase getSlotsOhmUseCase,
      BookSlotFromCheckoutUseCase bookSlotFromCheckoutUseCase,
      UpdateOrderUseCase updateOrderOnlineUseCase, ServiceSlotAnalytics analytics) {
    return new SlotListOhmViewModel(getSlotsOhmUseCase, bookSlotFromCheckoutUseCase, updateOrderOnlineUseCase, analytics);
  }
}
