/*
 * Builds OrdersOnlineDetailsEntityDataMapper for Dagger from five providers: three sub-mappers for
 * products, delivery address and allowances, plus the remote config use case and a coroutine
 * dispatcher. create stores the providers without resolving them. get resolves each provider when
 * a mapper is requested and passes the results to newInstance, which forwards them by position to
 * the mapper constructor. Because arguments are matched only by position, the order in get,
 * newInstance and the mapper constructor must stay aligned when a dependency is added or removed.
 */
package com.cysanex.fid.android.data.entities.mapper;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@DaggerGenerated
public final class OrdersOnlineDetailsEntityDataMapper_Factory implements Factory<OrdersOnlineDetailsEntityDataMapper> {
  private final Provider<OrdersOnlineDetailsProductEntityDataMapper> ordersOnlineDetailsProductEntityDataMapperProvider;

  private final Provider<OrdersOnlineDetailsDeliveryAddressEntityDataMapper> ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider;

  private final Provider<OrdersOnlineDetailsAllowanceEntityDataMapper> ordersOnlineDetailsAllowanceEntityDataMapperProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrdersOnlineDetailsEntityDataMapper_Factory(
      Provider<OrdersOnlineDetailsProductEntityDataMapper> ordersOnlineDetailsProductEntityDataMapperProvider,
      Provider<OrdersOnlineDetailsDeliveryAddressEntityDataMapper> ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider,
      Provider<OrdersOnlineDetailsAllowanceEntityDataMapper> ordersOnlineDetailsAllowanceEntityDataMapperProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ordersOnlineDetailsProductEntityDataMapperProvider = ordersOnlineDetailsProductEntityDataMapperProvider;
    this.ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider = ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider;
    this.ordersOnlineDetailsAllowanceEntityDataMapperProvider = ordersOnlineDetailsAllowanceEntityDataMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrdersOnlineDetailsEntityDataMapper get() {
    // Providers are resolved in constructor order on every call, so each get returns a new mapper,
    // and its sub-mappers may also be new unless their bindings reuse objects.
    return newInstance(ordersOnlineDetailsProductEntityDataMapperProvider.get(), ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider.get(), ordersOnlineDetailsAllowanceEntityDataMapperProvider.get(), remoteConfigRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * create only wraps the providers. Nothing is resolved until get, so a provider that fails
   * raises its error when a mapper is first requested, not when the factory is created.
   */
  public static OrdersOnlineDetailsEntityDataMapper_Factory create(
      Provider<OrdersOnlineDetailsProductEntityDataMapper> ordersOnlineDetailsProductEntityDataMapperProvider,
      Provider<OrdersOnlineDetailsDeliveryAddressEntityDataMapper> ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider,
      Provider<OrdersOnlineDetailsAllowanceEntityDataMapper> ordersOnlineDetailsAllowanceEntityDataMapperProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrdersOnlineDetailsEntityDataMapper_Factory(ordersOnlineDetailsProductEntityDataMapperProvider, ohmOrdersOnlineDetailsDeliveryAddressEntityDMProvider, ordersOnlineDetailsAllowanceEntityDataMapperProvider, remoteConfigRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code outside the graph can build the mapper
   * directly with sub-mappers it constructs itself.
   */
  public static OrdersOnlineDetailsEntityDataMapper newInstance(
      OrdersOnlineDetailsProductEntityDataMapper ordersOnlineDetailsProductEntityDataMapper,
      OrdersOnlineDetailsDeliveryAddressEntityDataMapper ohmOrdersOnlineDetailsDeliveryAddressEntityDM,
      OrdersOnlineDetailsAllowanceEntityDataMapper ordersOnlineDetailsAllowanceEntityDataMapper,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, CoroutineDispatcher dispatcher) {
    return new OrdersOnlineDetailsEntityDataMapper(ordersOnlineDetailsProductEntityDataMapper, ohmOrdersOnlineDetailsDeliveryAddressEntityDM, ordersOnlineDetailsAllowanceEntityDataMapper, checkRemoteConfigUseCase, dispatcher);
  }
}
