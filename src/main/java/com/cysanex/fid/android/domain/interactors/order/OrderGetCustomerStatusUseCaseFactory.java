/*
 * Supplies OrderGetCustomerStatusUseCase objects to Dagger from a GetOrderOnlineListUseCase
 * provider and a CustomerStatusProvider provider. get resolves both, list use case first, and
 * passes them to newInstance, which calls the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.order;

import customer.CustomerStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderGetCustomerStatusUseCaseFactory implements Factory<OrderGetCustomerStatusUseCase> {
  /**
   * Resolving this may in turn build a GetOrderOnlineListUseCase and its own dependencies, so one
   * get here can construct a chain of objects.
   */
  public final Provider<GetOrderOnlineListUseCase> orderListProvider;

  /**
   * CustomerStatusProvider is itself wrapped in a javax.inject Provider; the field holds that
   * wrapper, whose get is called once per use case built.
   */
  public final Provider<CustomerStatusProvider> customerStatusProvider;

  public OrderGetCustomerStatusUseCaseFactory(Provider<GetOrderOnlineListUseCase> orderListProvider,
      Provider<CustomerStatusProvider> customerStatusProvider) {
    this.orderListProvider = orderListProvider;
    this.customerStatusProvider = customerStatusProvider;
  }

  @Override
  public OrderGetCustomerStatusUseCase get() {
    return newInstance(orderListProvider.get(), customerStatusProvider.get());
  }

  public static OrderGetCustomerStatusUseCaseFactory create(
      Provider<GetOrderOnlineListUseCase> orderListProvider,
      Provider<CustomerStatusProvider> customerStatusProvider) {
    return new OrderGetCustomerStatusUseCaseFactory(orderListProvider, customerStatusProvider);
  }

  public static OrderGetCustomerStatusUseCase newInstance(GetOrderOnlineListUseCase orderList,
      CustomerStatusProvider customerStatus) {
    return new OrderGetCustomerStatusUseCase(orderList, customerStatus);
  }
}
