/*
 * Builds OrderOfflineListViewModel from six dependencies: loyalty card lookup, the offline order
 * list use case, the list model mapper, the loyalty preferences storage, the active card number
 * use case and OrderOfflineListAnalytics. Providers are stored at construction and resolved only
 * when get() runs, once each per call. newInstance() then makes the view model. Because
 * newInstance() is the only constructor call, adding or removing a dependency means editing the
 * fields, both parameter lists and both argument lists together.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineModelDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineListViewModel_Factory implements Factory<OrderOfflineListViewModel> {
  private final Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider;

  private final Provider<GetOrderOfflineListUseCase> getOrderOfflineListUseCaseProvider;

  private final Provider<OrdersOfflineModelDataMapper> ordersOfflineModelDataMapperProvider;

  /**
   * The storage is injected like the use cases, through a provider read at get() time rather than
   * when the factory is created.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  /**
   * Declared as the interface, so the view model receives whatever implementation is bound to
   * OrderOfflineListAnalytics.
   */
  private final Provider<OrderOfflineListAnalytics> analyticsProvider;

  public OrderOfflineListViewModel_Factory(
      Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider,
      Provider<GetOrderOfflineListUseCase> getOrderOfflineListUseCaseProvider,
      Provider<OrdersOfflineModelDataMapper> ordersOfflineModelDataMapperProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<OrderOfflineListAnalytics> analyticsProvider) {
    this.getLoyaltyCardsUseCaseProvider = getLoyaltyCardsUseCaseProvider;
    this.getOrderOfflineListUseCaseProvider = getOrderOfflineListUseCaseProvider;
    this.ordersOfflineModelDataMapperProvider = ordersOfflineModelDataMapperProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderOfflineListViewModel get() {
    // Calls the six providers in constructor order. If any of them throws, no view model is built
    // and the exception propagates out of get().
    return newInstance(getLoyaltyCardsUseCaseProvider.get(), getOrderOfflineListUseCaseProvider.get(), ordersOfflineModelDataMapperProvider.get(), loyaltyPreferencesStorageProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), analyticsProvider.get());
  }

  public static OrderOfflineListViewModel_Factory create(
      Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider,
      Provider<GetOrderOfflineListUseCase> getOrderOfflineListUseCaseProvider,
      Provider<OrdersOfflineModelDataMapper> ordersOfflineModelDataMapperProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<OrderOfflineListAnalytics> analyticsProvider) {
    // Each call returns a separate factory holding the same providers.
    return new OrderOfflineListViewModel_Factory(getLoyaltyCardsUseCaseProvider, getOrderOfflineListUseCaseProvider, ordersOfflineModelDataMapperProvider, loyaltyPreferencesStorageProvider, getActiveLoyaltyCardNumberUseCaseProvider, analyticsProvider);
  }

  public static OrderOfflineListViewModel newInstance(GetLoyaltyCardsUseCase getLoyaltyCardsUseCase,
      GetOrderOfflineListUseCase getOrderOfflineListUseCase,
      OrdersOfflineModelDataMapper ordersOfflineModelDataMapper,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      OrderOfflineListAnalytics analytics) {
    // The six parameter types are distinct, so any mismatch with the constructor's order is a
    // compile error rather than a silent swap.
    return new OrderOfflineListViewModel(getLoyaltyCardsUseCase, getOrderOfflineListUseCase, ordersOfflineModelDataMapper, loyaltyPreferencesStorage, getActiveLoyaltyCardNumberUseCase, analytics);
  }
}
