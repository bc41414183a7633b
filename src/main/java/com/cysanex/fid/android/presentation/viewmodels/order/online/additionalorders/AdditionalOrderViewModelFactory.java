/*
 * Builds AdditionalOrderViewModel from ten Providers, one for each constructor parameter, and
 * waits until get() is called to resolve them. The graph constructs the factory through create().
 * get() resolves the providers in constructor order, and newInstance() passes the resolved values
 * straight to the ViewModel constructor. None of the dependencies carries a qualifier, and the
 * factory is unscoped.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.account.order.GetOnlineOrderByIdUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BasketTypeUnitInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.domain.interactors.product.recommended.LoadBasketBuilderUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionalOrderTrackerImpl;

import app.analytics.factory.OrderHelper;
import ordercontext.GetAdditionalOrderContextUseCase;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty because each of the ten dependencies is bound by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderViewModelFactory implements Factory<AdditionalOrderViewModel> {
  public final Provider<LoadBasketBuilderUseCase> loadBasketBuilderUseCase;

  public final Provider<OfferListAndBasketController> offerUseCase;

  public final Provider<BasketTypeUnitInteractor> basketUseCase;

  public final Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCase;

  /**
   * The provider named stateHolder supplies GetAdditionalOrderContextUseCase, the same type
   * injected into the product-search ViewModel.
   */
  public final Provider<GetAdditionalOrderContextUseCase> stateHolder;

  public final Provider<BasketUpdateInteractor> basketHelper;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorage;

  /**
   * paymentHelper here and departmentHelper in the department factory are both
   * RemoteConfigEnabledUseCase providers. For injection only the type and the position count, not
   * the field name.
   */
  public final Provider<RemoteConfigEnabledUseCase> paymentHelper;

  public final Provider<OrderHelper> orderHelper;

  /**
   * This is injected as the concrete class AdditionalOrderTrackerImpl, so the graph must have a
   * binding for that class itself.
   */
  public final Provider<AdditionalOrderTrackerImpl> trackingHelper;

  public AdditionalOrderViewModelFactory(
      Provider<LoadBasketBuilderUseCase> loadBasketBuilderUseCase,
      Provider<OfferListAndBasketController> offerUseCase,
      Provider<BasketTypeUnitInteractor> basketUseCase,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCase,
      Provider<GetAdditionalOrderContextUseCase> stateHolder,
      Provider<BasketUpdateInteractor> basketHelper,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorage,
      Provider<RemoteConfigEnabledUseCase> paymentHelper, Provider<OrderHelper> orderHelper,
      Provider<AdditionalOrderTrackerImpl> trackingHelper) {
    this.loadBasketBuilderUseCase = loadBasketBuilderUseCase;
    this.offerUseCase = offerUseCase;
    this.basketUseCase = basketUseCase;
    this.getOnlineOrderByIdUseCase = getOnlineOrderByIdUseCase;
    this.stateHolder = stateHolder;
    this.basketHelper = basketHelper;
    this.loyaltyPreferencesStorage = loyaltyPreferencesStorage;
    this.paymentHelper = paymentHelper;
    this.orderHelper = orderHelper;
    this.trackingHelper = trackingHelper;
  }

  @Override
  public AdditionalOrderViewModel get() {
    // Each call resolves all ten providers at that moment and returns a distinct ViewModel. The
    // cost of building the dependencies is paid for each ViewModel request, not when the factory
    // is built.
    return newInstance(loadBasketBuilderUseCase.get(), offerUseCase.get(), basketUseCase.get(), getOnlineOrderByIdUseCase.get(), stateHolder.get(), basketHelper.get(), loyaltyPreferencesStorage.get(), paymentHelper.get(), orderHelper.get(), trackingHelper.get());
  }

  public static AdditionalOrderViewModelFactory create(
      Provider<LoadBasketBuilderUseCase> loadBasketBuilderUseCase,
      Provider<OfferListAndBasketController> offerUseCase,
      Provider<BasketTypeUnitInteractor> basketUseCase,
      Provider<GetOnlineOrderByIdUseCase> getOnlineOrderByIdUseCase,
      Provider<GetAdditionalOrderContextUseCase> stateHolder,
      Provider<BasketUpdateInteractor> basketHelper,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorage,
      Provider<RemoteConfigEnabledUseCase> paymentHelper, Provider<OrderHelper> orderHelper,
      Provider<AdditionalOrderTrackerImpl> trackingHelper) {
    return new AdditionalOrderViewModelFactory(loadBasketBuilderUseCase, offerUseCase, basketUseCase, getOnlineOrderByIdUseCase, stateHolder, basketHelper, loyaltyPreferencesStorage, paymentHelper, orderHelper, trackingHelper);
  }

  public static AdditionalOrderViewModel newInstance(
      LoadBasketBuilderUseCase loadBasketBuilderUseCase,
      OfferListAndBasketController offerUseCase, BasketTypeUnitInteractor basketUseCase,
      GetOnlineOrderByIdUseCase getOnlineOrderByIdUseCase,
      GetAdditionalOrderContextUseCase stateHolder, BasketUpdateInteractor basketHelper,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage, RemoteConfigEnabledUseCase paymentHelper,
      OrderHelper orderHelper, AdditionalOrderTrackerImpl trackingHelper) {
    // Passes arguments on by position. Adding, removing or reordering a ViewModel constructor
    // parameter means changing this signature, get(), create(), the factory constructor and the
    // fields together.
    return new AdditionalOrderViewModel(loadBasketBuilderUseCase, offerUseCase, basketUseCase, getOnlineOrderByIdUseCase, stateHolder, basketHelper, loyaltyPreferencesStorage, paymentHelper, orderHelper, trackingHelper);
  }
}
