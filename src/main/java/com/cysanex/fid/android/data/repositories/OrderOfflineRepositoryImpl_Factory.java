/*
 * Builds OrderOfflineRepositoryImpl objects from five providers: two entity data mappers, for
 * offline order details and offline order lists, the offline order API service, the order history
 * headers and a TokenProvider. None of the providers is touched until get() runs. get() then
 * resolves them in constructor order and hands the values to newInstance(), which is also usable
 * on its own with ready objects.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsEntityDataMapper;
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineEntityDataMapper;
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders;
import com.cysanex.fid.android.data.service.OrderOfflineApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier entry means no parameter carries a qualifier, so Dagger matches each of the
 * five bindings by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineRepositoryImpl_Factory implements Factory<OrderOfflineRepositoryImpl> {
  /**
   * This field and the next hold the two mapper providers. Their types differ, which lets the
   * constructor tell them apart even though their names are close.
   */
  private final Provider<APIMOrdersOfflineDetailsEntityDataMapper> apimOrdersOfflineDetailsEntityDataMapperProvider;

  private final Provider<APIMOrdersOfflineEntityDataMapper> apimOrdersOfflineEntityDataMapperProvider;

  private final Provider<OrderOfflineApiService> orderOfflineApiServiceProvider;

  private final Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider;

  /**
   * Like the other fields, this is a Provider. The missing suffix only affects the name: the
   * TokenProvider instance is obtained through tokenProvider.get().
   */
  private final Provider<TokenProvider> tokenProvider;

  public OrderOfflineRepositoryImpl_Factory(
      Provider<APIMOrdersOfflineDetailsEntityDataMapper> apimOrdersOfflineDetailsEntityDataMapperProvider,
      Provider<APIMOrdersOfflineEntityDataMapper> apimOrdersOfflineEntityDataMapperProvider,
      Provider<OrderOfflineApiService> orderOfflineApiServiceProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apimOrdersOfflineDetailsEntityDataMapperProvider = apimOrdersOfflineDetailsEntityDataMapperProvider;
    this.apimOrdersOfflineEntityDataMapperProvider = apimOrdersOfflineEntityDataMapperProvider;
    this.orderOfflineApiServiceProvider = orderOfflineApiServiceProvider;
    this.ordersHistoryHeadersProvider = ordersHistoryHeadersProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OrderOfflineRepositoryImpl get() {
    // Five provider calls and one constructor call happen on every invocation, in this order:
    // details mapper, list mapper, API service, headers, token provider. An exception from any of
    // them leaves the remaining providers uncalled, and the exception reaches the caller.
    return newInstance(apimOrdersOfflineDetailsEntityDataMapperProvider.get(), apimOrdersOfflineEntityDataMapperProvider.get(), orderOfflineApiServiceProvider.get(), ordersHistoryHeadersProvider.get(), tokenProvider.get());
  }

  public static OrderOfflineRepositoryImpl_Factory create(
      Provider<APIMOrdersOfflineDetailsEntityDataMapper> apimOrdersOfflineDetailsEntityDataMapperProvider,
      Provider<APIMOrdersOfflineEntityDataMapper> apimOrdersOfflineEntityDataMapperProvider,
      Provider<OrderOfflineApiService> orderOfflineApiServiceProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<TokenProvider> tokenProvider) {
    return new OrderOfflineRepositoryImpl_Factory(apimOrdersOfflineDetailsEntityDataMapperProvider, apimOrdersOfflineEntityDataMapperProvider, orderOfflineApiServiceProvider, ordersHistoryHeadersProvider, tokenProvider);
  }

  /**
   * The parameters match the repository constructor one to one and in the same order. Nothing here
   * checks for null; each value goes straight to the constructor.
   */
  public static OrderOfflineRepositoryImpl newInstance(
      APIMOrdersOfflineDetailsEntityDataMapper apimOrdersOfflineDetailsEntityDataMapper,
      APIMOrdersOfflineEntityDataMapper apimOrdersOfflineEntityDataMapper,
      OrderOfflineApiService orderOfflineApiService, OrdersHistoryHeaders ordersHistoryHeaders,
      TokenProvider tokenProvider) {
    return new OrderOfflineRepositoryImpl(apimOrdersOfflineDetailsEntityDataMapper, apimOrdersOfflineEntityDataMapper, orderOfflineApiService, ordersHistoryHeaders, tokenProvider);
  }
}
