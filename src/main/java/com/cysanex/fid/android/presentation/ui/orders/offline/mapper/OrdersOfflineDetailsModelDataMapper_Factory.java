/*
 * Builds OrdersOfflineDetailsModelDataMapper from a product mapper and a payment mapper supplied
 * by two providers. get asks each provider for a value on every call and passes both to
 * newInstance, the only place the mapper constructor is invoked. Nothing is cached, so every get
 * yields a new mapper. create is a static shortcut for the factory constructor.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOfflineDetailsModelDataMapper_Factory implements Factory<OrdersOfflineDetailsModelDataMapper> {
  private final Provider<OrdersOfflineDetailsProductModelDataMapper> ordersOfflineDetailsProductModelDataMapperProvider;

  private final Provider<OrdersOfflineDetailsPaymentModelDataMapper> ordersOfflineDetailsPaymentModelDataMapperProvider;

  public OrdersOfflineDetailsModelDataMapper_Factory(
      Provider<OrdersOfflineDetailsProductModelDataMapper> ordersOfflineDetailsProductModelDataMapperProvider,
      Provider<OrdersOfflineDetailsPaymentModelDataMapper> ordersOfflineDetailsPaymentModelDataMapperProvider) {
    this.ordersOfflineDetailsProductModelDataMapperProvider = ordersOfflineDetailsProductModelDataMapperProvider;
    this.ordersOfflineDetailsPaymentModelDataMapperProvider = ordersOfflineDetailsPaymentModelDataMapperProvider;
  }

  @Override
  public OrdersOfflineDetailsModelDataMapper get() {
    // Arguments go product first, then payment, matching newInstance and the mapper constructor;
    // the providers are queried in that same order.
    return newInstance(ordersOfflineDetailsProductModelDataMapperProvider.get(), ordersOfflineDetailsPaymentModelDataMapperProvider.get());
  }

  public static OrdersOfflineDetailsModelDataMapper_Factory create(
      Provider<OrdersOfflineDetailsProductModelDataMapper> ordersOfflineDetailsProductModelDataMapperProvider,
      Provider<OrdersOfflineDetailsPaymentModelDataMapper> ordersOfflineDetailsPaymentModelDataMapperProvider) {
    return new OrdersOfflineDetailsModelDataMapper_Factory(ordersOfflineDetailsProductModelDataMapperProvider, ordersOfflineDetailsPaymentModelDataMapperProvider);
  }

  public static OrdersOfflineDetailsModelDataMapper newInstance(
      OrdersOfflineDetailsProductModelDataMapper ordersOfflineDetailsProductModelDataMapper,
      OrdersOfflineDetailsPaymentModelDataMapper ordersOfflineDetailsPaymentModelDataMapper) {
    // Also usable without providers when both mappers are already at hand.
    return new OrdersOfflineDetailsModelDataMapper(ordersOfflineDetailsProductModelDataMapper, ordersOfflineDetailsPaymentModelDataMapper);
  }
}
