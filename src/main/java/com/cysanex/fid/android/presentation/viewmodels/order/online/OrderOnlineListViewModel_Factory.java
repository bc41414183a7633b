/*
 * Builds OrderOnlineListViewModel from the use case that fetches the online order list, the list
 * model mapper and a coroutine dispatcher. create stores the three providers. get resolves them in
 * constructor order and passes them to newInstance, the only call to the constructor. The
 * qualifier metadata ties the dispatcher to the binding qualified MainImmediateDispatcher, so an
 * unqualified CoroutineDispatcher binding is not what reaches the ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class OrderOnlineListViewModel_Factory implements Factory<OrderOnlineListViewModel> {
  private final Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider;

  private final Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider;

  /**
   * Holds the provider for the qualified dispatcher. Swapping its binding changes which thread the
   * ViewModel's coroutines start on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderOnlineListViewModel_Factory(
      Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider,
      Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getOrderOnlineListUseCaseProvider = getOrderOnlineListUseCaseProvider;
    this.ordersOnlineModelDataMapperProvider = ordersOnlineModelDataMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all three providers on every call and returns a new ViewModel each time.
   */
  @Override
  public OrderOnlineListViewModel get() {
    return newInstance(getOrderOnlineListUseCaseProvider.get(), ordersOnlineModelDataMapperProvider.get(), dispatcherProvider.get());
  }

  public static OrderOnlineListViewModel_Factory create(
      Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider,
      Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrderOnlineListViewModel_Factory(getOrderOnlineListUseCaseProvider, ordersOnlineModelDataMapperProvider, dispatcherProvider);
  }

  /**
   * Takes the dispatcher as a plain argument, so a caller outside the container can pass any
   * dispatcher, for example a test one.
   */
  public static OrderOnlineListViewModel newInstance(
      GetOrderOnlineListUseCase getOrderOnlineListUseCase,
      OrdersOnlineModelDataMapper ordersOnlineModelDataMapper, CoroutineDispatcher dispatcher) {
    return new OrderOnlineListViewModel(getOrderOnlineListUseCase, ordersOnlineModelDataMapper, dispatcher);
  }
}
