/*
 * Creates OrderGetCustomerStatusUseCase objects from a GetOrderOnlineListUseCase and an
 * OrdersOnlineModelDataMapper, the mapper coming from the presentation layer's online-orders
 * package. The use case therefore depends on another use case, built by
 * GetOrderOnlineListUseCase_Factory, rather than on a repository directly. get resolves both
 * providers and builds the object through newInstance. create is the static entry point for the
 * graph.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderGetCustomerStatusUseCase_Factory implements Factory<OrderGetCustomerStatusUseCase> {
  private final Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider;

  private final Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider;

  public OrderGetCustomerStatusUseCase_Factory(
      Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider,
      Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider) {
    this.getOrderOnlineListUseCaseProvider = getOrderOnlineListUseCaseProvider;
    this.ordersOnlineModelDataMapperProvider = ordersOnlineModelDataMapperProvider;
  }

  @Override
  public OrderGetCustomerStatusUseCase get() {
    // The list use case is resolved before the mapper, and a new status use case is returned each
    // time.
    return newInstance(getOrderOnlineListUseCaseProvider.get(), ordersOnlineModelDataMapperProvider.get());
  }

  public static OrderGetCustomerStatusUseCase_Factory create(
      Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider,
      Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider) {
    return new OrderGetCustomerStatusUseCase_Factory(getOrderOnlineListUseCaseProvider, ordersOnlineModelDataMapperProvider);
  }

  /**
   * Argument order must match the use case constructor, with the list use case first and the
   * mapper second.
   */
  public static OrderGetCustomerStatusUseCase newInstance(
      GetOrderOnlineListUseCase getOrderOnlineListUseCase,
      OrdersOnlineModelDataMapper ordersOnlineModelDataMapper) {
    return new OrderGetCustomerStatusUseCase(getOrderOnlineListUseCase, ordersOnlineModelDataMapper);
  }
}
