/*
 * Builds OrderOnlineDetailViewModel from five dependencies: the use case that fetches order
 * detail, the detail model mapper, a remote config check, the order cancel use case and the
 * detail-screen analytics. create stores the providers, and get resolves all five and passes them
 * by position to newInstance, which calls the constructor. The analytics dependency is requested
 * through the OrderOnlineDetailAnalytics interface, so the class that arrives is set by that
 * interface's binding, not here.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineDetailViewModel_Factory implements Factory<OrderOnlineDetailViewModel> {
  private final Provider<GetOrderOnlineDetailUseCase> orderOnlineDetailUseCaseProvider;

  private final Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<CancelOrderOnlineUseCase> cancelOrderOnlineUseCaseProvider;

  /**
   * Typed by the interface. OrderOnlineDetailAnalyticsImpl_Factory can build one implementation,
   * but this factory never refers to it.
   */
  private final Provider<OrderOnlineDetailAnalytics> analyticsProvider;

  public OrderOnlineDetailViewModel_Factory(
      Provider<GetOrderOnlineDetailUseCase> orderOnlineDetailUseCaseProvider,
      Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<CancelOrderOnlineUseCase> cancelOrderOnlineUseCaseProvider,
      Provider<OrderOnlineDetailAnalytics> analyticsProvider) {
    this.orderOnlineDetailUseCaseProvider = orderOnlineDetailUseCaseProvider;
    this.ordersOnlineDetailsModelDataMapperProvider = ordersOnlineDetailsModelDataMapperProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.cancelOrderOnlineUseCaseProvider = cancelOrderOnlineUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves the five providers afresh, in constructor order, and yields a new
   * ViewModel. A provider that fails makes this call fail before any ViewModel is built.
   */
  @Override
  public OrderOnlineDetailViewModel get() {
    return newInstance(orderOnlineDetailUseCaseProvider.get(), ordersOnlineDetailsModelDataMapperProvider.get(), checkRemoteConfigUseCaseProvider.get(), cancelOrderOnlineUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call; only the providers are shared.
   */
  public static OrderOnlineDetailViewModel_Factory create(
      Provider<GetOrderOnlineDetailUseCase> orderOnlineDetailUseCaseProvider,
      Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<CancelOrderOnlineUseCase> cancelOrderOnlineUseCaseProvider,
      Provider<OrderOnlineDetailAnalytics> analyticsProvider) {
    return new OrderOnlineDetailViewModel_Factory(orderOnlineDetailUseCaseProvider, ordersOnlineDetailsModelDataMapperProvider, checkRemoteConfigUseCaseProvider, cancelOrderOnlineUseCaseProvider, analyticsProvider);
  }

  /**
   * Arguments are positional and all five have distinct types, so a reordering here would fail to
   * compile rather than silently swap values.
   */
  public static OrderOnlineDetailViewModel newInstance(
      GetOrderOnlineDetailUseCase orderOnlineDetailUseCase,
      OrdersOnlineDetailsModelDataMapper ordersOnlineDetailsModelDataMapper,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      CancelOrderOnlineUseCase cancelOrderOnlineUseCase,
      OrderOnlineDetailAnalytics analytics) {
    return new OrderOnlineDetailViewModel(orderOnlineDetailUseCase, ordersOnlineDetailsModelDataMapper, checkRemoteConfigUseCase, cancelOrderOnlineUseCase, analytics);
  }
}
