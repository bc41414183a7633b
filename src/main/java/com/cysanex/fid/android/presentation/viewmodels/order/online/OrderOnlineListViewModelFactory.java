/*
 * Assembles OrderOnlineListViewModel from the online order list use case, a CustomerStatusProvider
 * and a coroutine dispatcher. create() keeps the three Providers. get() resolves them in
 * constructor order and passes them to newInstance(), so each get() returns a new ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import home.CustomerStatusProvider;

import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier records that a dependency here is requested under MainImmediateDispatcher,
 * so the graph wires in that qualified binding rather than an unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class OrderOnlineListViewModelFactory implements Factory<OrderOnlineListViewModel> {
  public final Provider<GetOrderOnlineListUseCase> listUseCaseProvider;

  /**
   * helperProvider supplies the CustomerStatusProvider; the field name does not say so.
   */
  public final Provider<CustomerStatusProvider> helperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public OrderOnlineListViewModelFactory(Provider<GetOrderOnlineListUseCase> listUseCaseProvider,
      Provider<CustomerStatusProvider> helperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.listUseCaseProvider = listUseCaseProvider;
    this.helperProvider = helperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderOnlineListViewModel get() {
    // Order is list use case, status provider, dispatcher. The types are distinct, so swapping two
    // fails to compile.
    return newInstance(listUseCaseProvider.get(), helperProvider.get(), dispatcherProvider.get());
  }

  public static OrderOnlineListViewModelFactory create(
      Provider<GetOrderOnlineListUseCase> listUseCaseProvider,
      Provider<CustomerStatusProvider> helperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OrderOnlineListViewModelFactory(listUseCaseProvider, helperProvider, dispatcherProvider);
  }

  /**
   * Builds the ViewModel from values the caller already holds, with no Provider involved.
   */
  public static OrderOnlineListViewModel newInstance(GetOrderOnlineListUseCase listUseCase,
      CustomerStatusProvider helper, CoroutineDispatcher dispatcher) {
    return new OrderOnlineListViewModel(listUseCase, helper, dispatcher);
  }
}
