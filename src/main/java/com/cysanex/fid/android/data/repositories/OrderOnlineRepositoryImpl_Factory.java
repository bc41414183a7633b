/*
 * Builds OrderOnlineRepositoryImpl objects from seven providers: two online order API services,
 * one of them the Bff variant, two entity data mappers, two header types and a TokenProvider. The
 * constructor and create() capture the providers without resolving them. get() resolves all seven
 * in constructor order and passes them to newInstance(), which is the single place where the
 * repository constructor is called and which accepts ready objects directly.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper;
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper;
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders;
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders;
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService;
import com.cysanex.fid.android.data.service.OrderOnlineApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier entry shows that none of the seven parameters is qualified, so each is
 * resolved by its type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineRepositoryImpl_Factory implements Factory<OrderOnlineRepositoryImpl> {
  /**
   * This provider and the next one supply two separate API service types, OrderOnlineApiService
   * and BffOrderOnlineApiService. The repository receives both, in that order.
   */
  private final Provider<OrderOnlineApiService> orderOnlineApiServiceProvider;

  private final Provider<BffOrderOnlineApiService> bffOrderOnlineApiServiceProvider;

  private final Provider<OHMOrdersOnlineEntityDataMapper> ohmOrdersOnlineEntityDataMapperProvider;

  private final Provider<OrdersOnlineDetailsEntityDataMapper> ordersOnlineDetailsEntityDataMapperProvider;

  /**
   * The repository takes both OrdersHistoryHeaders and OrdersHeaders. Because they are different
   * types, injecting one where the other is expected would not compile.
   */
  private final Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider;

  private final Provider<OrdersHeaders> ordersHeadersProvider;

  /**
   * This holds a Provider<TokenProvider> despite the name. tokenProvider.get() returns the
   * TokenProvider itself.
   */
  private final Provider<TokenProvider> tokenProvider;

  public OrderOnlineRepositoryImpl_Factory(
      Provider<OrderOnlineApiService> orderOnlineApiServiceProvider,
      Provider<BffOrderOnlineApiService> bffOrderOnlineApiServiceProvider,
      Provider<OHMOrdersOnlineEntityDataMapper> ohmOrdersOnlineEntityDataMapperProvider,
      Provider<OrdersOnlineDetailsEntityDataMapper> ordersOnlineDetailsEntityDataMapperProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<OrdersHeaders> ordersHeadersProvider, Provider<TokenProvider> tokenProvider) {
    this.orderOnlineApiServiceProvider = orderOnlineApiServiceProvider;
    this.bffOrderOnlineApiServiceProvider = bffOrderOnlineApiServiceProvider;
    this.ohmOrdersOnlineEntityDataMapperProvider = ohmOrdersOnlineEntityDataMapperProvider;
    this.ordersOnlineDetailsEntityDataMapperProvider = ordersOnlineDetailsEntityDataMapperProvider;
    this.ordersHistoryHeadersProvider = ordersHistoryHeadersProvider;
    this.ordersHeadersProvider = ordersHeadersProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OrderOnlineRepositoryImpl get() {
    // Each call performs seven provider lookups, left to right: online service, Bff service, list
    // mapper, details mapper, history headers, order headers, token provider. The eighth step is
    // the constructor call. If a lookup throws, the ones after it are skipped and no repository is
    // created.
    return newInstance(orderOnlineApiServiceProvider.get(), bffOrderOnlineApiServiceProvider.get(), ohmOrdersOnlineEntityDataMapperProvider.get(), ordersOnlineDetailsEntityDataMapperProvider.get(), ordersHistoryHeadersProvider.get(), ordersHeadersProvider.get(), tokenProvider.get());
  }

  public static OrderOnlineRepositoryImpl_Factory create(
      Provider<OrderOnlineApiService> orderOnlineApiServiceProvider,
      Provider<BffOrderOnlineApiService> bffOrderOnlineApiServiceProvider,
      Provider<OHMOrdersOnlineEntityDataMapper> ohmOrdersOnlineEntityDataMapperProvider,
      Provider<OrdersOnlineDetailsEntityDataMapper> ordersOnlineDetailsEntityDataMapperProvider,
      Provider<OrdersHistoryHeaders> ordersHistoryHeadersProvider,
      Provider<OrdersHeaders> ordersHeadersProvider, Provider<TokenProvider> tokenProvider) {
    return new OrderOnlineRepositoryImpl_Factory(orderOnlineApiServiceProvider, bffOrderOnlineApiServiceProvider, ohmOrdersOnlineEntityDataMapperProvider, ordersOnlineDetailsEntityDataMapperProvider, ordersHistoryHeadersProvider, ordersHeadersProvider, tokenProvider);
  }

  /**
   * The argument order mirrors the OrderOnlineRepositoryImpl constructor. If a parameter is added
   * or reordered there, this method, get(), the constructor and create() all need the same change.
   */
  public static OrderOnlineRepositoryImpl newInstance(
      OrderOnlineApiService orderOnlineApiService,
      BffOrderOnlineApiService bffOrderOnlineApiService,
      OHMOrdersOnlineEntityDataMapper ohmOrdersOnlineEntityDataMapper,
      OrdersOnlineDetailsEntityDataMapper ordersOnlineDetailsEntityDataMapper,
      OrdersHistoryHeaders ordersHistoryHeaders, OrdersHeaders ordersHeaders,
      TokenProvider tokenProvider) {
    return new OrderOnlineRepositoryImpl(orderOnlineApiService, bffOrderOnlineApiService, ohmOrdersOnlineEntityDataMapper, ordersOnlineDetailsEntityDataMapper, ordersHistoryHeaders, ordersHeaders, tokenProvider);
  }
}
