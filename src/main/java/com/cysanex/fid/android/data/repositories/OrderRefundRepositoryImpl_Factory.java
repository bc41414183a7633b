/*
 * Builds OrderRefundRepositoryImpl objects from providers of the offline order API service, the
 * order history headers and a TokenProvider. These are the same service and header types that the
 * offline order factories use. create() stores the providers, get() resolves them and calls
 * newInstance(), and newInstance() invokes the constructor directly.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders;
import com.cysanex.fid.android.data.service.OrderOfflineApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No parameter is qualified, so each of the three dependencies is matched by type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRefundRepositoryImpl_Factory implements Factory<OrderRefundRepositoryImpl> {
  private final Provider<OrderOfflineApiService> orderOfflineApiServiceProvider;

  private final Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider;

  /**
   * This holds a Provider<TokenProvider>. The get() call on it yields the TokenProvider that is
   * passed on.
   */
  private final Provider<TokenProvider> tokenProvider;

  public OrderRefundRepositoryImpl_Factory(
      Provider<OrderOfflineApiService> orderOfflineApiServiceProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<TokenProvider> tokenProvider) {
    this.orderOfflineApiServiceProvider = orderOfflineApiServiceProvider;
    this.ordersHistoryHeadersProvider = ordersHistoryHeadersProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OrderRefundRepositoryImpl get() {
    // The providers are asked in constructor order, and each call returns a new repository. An
    // exception from one provider stops the calls to the ones after it.
    return newInstance(orderOfflineApiServiceProvider.get(), ordersHistoryHeadersProvider.get(), tokenProvider.get());
  }

  public static OrderRefundRepositoryImpl_Factory create(
      Provider<OrderOfflineApiService> orderOfflineApiServiceProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<TokenProvider> tokenProvider) {
    return new OrderRefundRepositoryImpl_Factory(orderOfflineApiServiceProvider, ordersHistoryHeadersProvider, tokenProvider);
  }

  /**
   * The three parameters must stay in the same order as the OrderRefundRepositoryImpl constructor.
   */
  public static OrderRefundRepositoryImpl newInstance(
      OrderOfflineApiService orderOfflineApiService, OrdersHistoryHeaders ordersHistoryHeaders,
      TokenProvider tokenProvider) {
    return new OrderRefundRepositoryImpl(orderOfflineApiService, ordersHistoryHeaders, tokenProvider);
  }
}
