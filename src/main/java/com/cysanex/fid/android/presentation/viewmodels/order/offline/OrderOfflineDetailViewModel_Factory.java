/*
 * Builds OrderOfflineDetailViewModel from five dependencies: the detail use case, the remote
 * config check, the bill and bank receipt download use case, the detail model mapper and the
 * OrderOfflineDetailAnalytics interface. The constructor only stores the providers, and nothing is
 * resolved until get(). get() asks every provider once per call and passes the results to
 * newInstance(). newInstance() is the single constructor call site, so a change to the view
 * model's parameters needs matching changes to the fields, both parameter lists and both argument
 * lists, all kept in the same order.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import com.cysanex.fid.android.domain.interactors.order.DownloadOrderBillAndBankReceiptOfflineUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineDetailsModelDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineDetailViewModel_Factory implements Factory<OrderOfflineDetailViewModel> {
  private final Provider<GetOrderOfflineDetailUseCase> orderOfflineDetailUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<DownloadOrderBillAndBankReceiptOfflineUseCase> downloadOrderBillAndBankReceiptOfflineUseCaseProvider;

  private final Provider<OrdersOfflineDetailsModelDataMapper> ordersOfflineDetailsModelDataMapperProvider;

  /**
   * Typed to the interface, so whichever implementation is bound to OrderOfflineDetailAnalytics is
   * the one injected here.
   */
  private final Provider<OrderOfflineDetailAnalytics> analyticsProvider;

  public OrderOfflineDetailViewModel_Factory(
      Provider<GetOrderOfflineDetailUseCase> orderOfflineDetailUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<DownloadOrderBillAndBankReceiptOfflineUseCase> downloadOrderBillAndBankReceiptOfflineUseCaseProvider,
      Provider<OrdersOfflineDetailsModelDataMapper> ordersOfflineDetailsModelDataMapperProvider,
      Provider<OrderOfflineDetailAnalytics> analyticsProvider) {
    this.orderOfflineDetailUseCaseProvider = orderOfflineDetailUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.downloadOrderBillAndBankReceiptOfflineUseCaseProvider = downloadOrderBillAndBankReceiptOfflineUseCaseProvider;
    this.ordersOfflineDetailsModelDataMapperProvider = ordersOfflineDetailsModelDataMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderOfflineDetailViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the build stops and
    // no view model is returned.
    return newInstance(orderOfflineDetailUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), downloadOrderBillAndBankReceiptOfflineUseCaseProvider.get(), ordersOfflineDetailsModelDataMapperProvider.get(), analyticsProvider.get());
  }

  public static OrderOfflineDetailViewModel_Factory create(
      Provider<GetOrderOfflineDetailUseCase> orderOfflineDetailUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<DownloadOrderBillAndBankReceiptOfflineUseCase> downloadOrderBillAndBankReceiptOfflineUseCaseProvider,
      Provider<OrdersOfflineDetailsModelDataMapper> ordersOfflineDetailsModelDataMapperProvider,
      Provider<OrderOfflineDetailAnalytics> analyticsProvider) {
    // Creates a fresh factory on each call; nothing is cached here.
    return new OrderOfflineDetailViewModel_Factory(orderOfflineDetailUseCaseProvider, checkRemoteConfigUseCaseProvider, downloadOrderBillAndBankReceiptOfflineUseCaseProvider, ordersOfflineDetailsModelDataMapperProvider, analyticsProvider);
  }

  public static OrderOfflineDetailViewModel newInstance(
      GetOrderOfflineDetailUseCase orderOfflineDetailUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      DownloadOrderBillAndBankReceiptOfflineUseCase downloadOrderBillAndBankReceiptOfflineUseCase,
      OrdersOfflineDetailsModelDataMapper ordersOfflineDetailsModelDataMapper,
      OrderOfflineDetailAnalytics analytics) {
    // All five parameter types differ, so a mismatch between this order and the constructor's
    // fails to compile instead of silently mixing up dependencies.
    return new OrderOfflineDetailViewModel(orderOfflineDetailUseCase, checkRemoteConfigUseCase, downloadOrderBillAndBankReceiptOfflineUseCase, ordersOfflineDetailsModelDataMapper, analytics);
  }
}
