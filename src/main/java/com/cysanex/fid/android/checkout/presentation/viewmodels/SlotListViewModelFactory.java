/*
 * Dagger factory for SlotListViewModel holding ten providers, one per constructor argument. The
 * constructor and create only store the providers. get resolves every provider anew and hands the
 * results to newInstance, which calls the view model constructor in the same positional order.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import app.remoteconfig.RemoteConfigEnabledUseCase;
import domain.usecases.DeliveryUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import promo.PromoInteractor;
import tracking.Analytics;

import com.cysanex.fid.android.domain.interactors.basket.BasketResultLookup;
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup;
import com.cysanex.fid.android.domain.interactors.basket.SlotToBasketInteractor;
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnline;
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SlotListViewModelFactory implements Factory<SlotListViewModel> {
  public final Provider<GetStoreServiceSlotUseCase> slotInteractorProvider;

  /**
   * Despite its name, this supplies the GetServiceSelectionUseCase argument, the second
   * constructor parameter.
   */
  public final Provider<GetServiceSelectionUseCase> slotRepositoryProvider;

  /**
   * Supplies the BasketResultLookup argument. It is a different type from the BasketSuspendLookup
   * that cartInteractorProvider supplies.
   */
  public final Provider<BasketResultLookup> basketInteractorProvider;

  public final Provider<SlotToBasketInteractor> basketUpdateProvider;

  public final Provider<UpdateOrderOnline> orderInteractorProvider;

  /**
   * Supplies the RemoteConfigEnabledUseCase argument, the sixth constructor parameter.
   */
  public final Provider<RemoteConfigEnabledUseCase> paymentProvider;

  public final Provider<PromoInteractor> promoProvider;

  /**
   * Supplies the BasketSuspendLookup argument, the eighth constructor parameter.
   */
  public final Provider<BasketSuspendLookup> cartInteractorProvider;

  public final Provider<DeliveryUseCase> deliveryProvider;

  /**
   * Supplies the Analytics argument, the last constructor parameter.
   */
  public final Provider<Analytics> userProvider;

  public SlotListViewModelFactory(Provider<GetStoreServiceSlotUseCase> slotInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotRepositoryProvider,
      Provider<BasketResultLookup> basketInteractorProvider,
      Provider<SlotToBasketInteractor> basketUpdateProvider,
      Provider<UpdateOrderOnline> orderInteractorProvider,
      Provider<RemoteConfigEnabledUseCase> paymentProvider, Provider<PromoInteractor> promoProvider,
      Provider<BasketSuspendLookup> cartInteractorProvider,
      Provider<DeliveryUseCase> deliveryProvider, Provider<Analytics> userProvider) {
    this.slotInteractorProvider = slotInteractorProvider;
    this.slotRepositoryProvider = slotRepositoryProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.basketUpdateProvider = basketUpdateProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.paymentProvider = paymentProvider;
    this.promoProvider = promoProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.deliveryProvider = deliveryProvider;
    this.userProvider = userProvider;
  }

  public static SlotListViewModelFactory create(
      Provider<GetStoreServiceSlotUseCase> slotInteractorProvider,
      Provider<GetServiceSelectionUseCase> slotRepositoryProvider,
      Provider<BasketResultLookup> basketInteractorProvider,
      Provider<SlotToBasketInteractor> basketUpdateProvider,
      Provider<UpdateOrderOnline> orderInteractorProvider,
      Provider<RemoteConfigEnabledUseCase> paymentProvider, Provider<PromoInteractor> promoProvider,
      Provider<BasketSuspendLookup> cartInteractorProvider, Provider<DeliveryUseCase> deliveryProvider,
      Provider<Analytics> userProvider) {
    return new SlotListViewModelFactory(slotInteractorProvider, slotRepositoryProvider, basketInteractorProvider, basketUpdateProvider, orderInteractorProvider, paymentProvider, promoProvider, cartInteractorProvider, deliveryProvider, userProvider);
  }

  public static SlotListViewModel newInstance(GetStoreServiceSlotUseCase slotInteractor,
      GetServiceSelectionUseCase slotRepository, BasketResultLookup basketInteractor,
      SlotToBasketInteractor basketUpdate, UpdateOrderOnline orderInteractor,
      RemoteConfigEnabledUseCase payment, PromoInteractor promo,
      BasketSuspendLookup cartInteractor, DeliveryUseCase delivery, Analytics user) {
    // Arguments are positional. Every parameter has a distinct type, so getting the order wrong
    // fails to compile instead of passing a wrong value.
    return new SlotListViewModel(slotInteractor, slotRepository, basketInteractor, basketUpdate, orderInteractor, payment, promo, cartInteractor, delivery, user);
  }

  @Override
  public SlotListViewModel get() {
    // Calls every provider on each get. Each new view model receives whatever the providers return
    // at that moment.
    return newInstance(slotInteractorProvider.get(), slotRepositoryProvider.get(), basketInteractorProvider.get(), basketUpdateProvider.get(), orderInteractorProvider.get(), paymentProvider.get(), promoProvider.get(), cartInteractorProvider.get(), deliveryProvider.get(), userProvider.get());
  }
}
