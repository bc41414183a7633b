/*
 * Builds OrderOfflineDownloadRepositoryImpl objects from providers of the offline order API
 * service, the order history headers, a TokenProvider and the application Context. The constructor
 * and create() only store the four providers. get() resolves all four in constructor order and
 * passes them to newInstance(), which builds the repository directly.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders;
import com.cysanex.fid.android.data.service.OrderOfflineApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderOfflineDownloadRepositoryImpl_Factory implements Factory<OrderOfflineDownloadRepositoryImpl> {
  private final Provider<OrderOfflineApiService> orderOfflineApiServiceProvider;

  private final Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider;

  /**
   * This field drops the "Provider" suffix yet still holds a Provider<TokenProvider>, so
   * tokenProvider.get() yields the TokenProvider that the repository receives.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<Context> contextProvider;

  public OrderOfflineDownloadRepositoryImpl_Factory(
      Provider<OrderOfflineApiService> orderOfflineApiServiceProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider) {
    this.orderOfflineApiServiceProvider = orderOfflineApiServiceProvider;
    this.ordersHistoryHeadersProvider = ordersHistoryHeadersProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderOfflineDownloadRepositoryImpl get() {
    // Because Java evaluates arguments left to right, contextProvider is asked last. A failure in
    // any earlier provider stops the call before the Context is resolved. Every call builds a
    // fresh repository; whether its dependencies are shared depends on each provider.
    return newInstance(orderOfflineApiServiceProvider.get(), ordersHistoryHeadersProvider.get(), tokenProvider.get(), contextProvider.get());
  }

  public static OrderOfflineDownloadRepositoryImpl_Factory create(
      Provider<OrderOfflineApiService> orderOfflineApiServiceProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider) {
    return new OrderOfflineDownloadRepositoryImpl_Factory(orderOfflineApiServiceProvider, ordersHistoryHeadersProvider, tokenProvider, contextProvider);
  }

  /**
   * The argument order must match the repository constructor. All four types are distinct, so a
   * swapped pair would fail to compile rather than inject the wrong object.
   */
  public static OrderOfflineDownloadRepositoryImpl newInstance(
      OrderOfflineApiService orderOfflineApiService, OrdersHistoryHeaders ordersHistoryHeaders,
      TokenProvider tokenProvider, Context context) {
    return new OrderOfflineDownloadRepositoryImpl(orderOfflineApiService, ordersHistoryHeaders, tokenProvider, context);
  }
}
