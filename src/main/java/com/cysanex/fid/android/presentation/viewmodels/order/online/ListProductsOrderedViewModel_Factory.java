/*
 * Builds ListProductsOrderedViewModel from three dependencies: an order repository, the use case
 * that fetches online order detail, and the detail model mapper. The container calls create once
 * with providers and then calls get for each new ViewModel. newInstance is the single place the
 * constructor is called, and it is shared by get and by any caller that already holds the
 * dependencies.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListProductsOrderedViewModel_Factory implements Factory<ListProductsOrderedViewModel> {
  /**
   * The providers are kept rather than resolved, so every get resolves its dependencies again at
   * that moment.
   */
  private final Provider<OrderOnlineRepository> repositoryProvider;

  private final Provider<GetOrderOnlineDetailUseCase> orderOnlineDetailUseCaseProvider;

  private final Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider;

  public ListProductsOrderedViewModel_Factory(
      Provider<OrderOnlineRepository> repositoryProvider,
      Provider<GetOrderOnlineDetailUseCase> orderOnlineDetailUseCaseProvider,
      Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.orderOnlineDetailUseCaseProvider = orderOnlineDetailUseCaseProvider;
    this.ordersOnlineDetailsModelDataMapperProvider = ordersOnlineDetailsModelDataMapperProvider;
  }

  /**
   * Resolves each provider in constructor order and passes the results by position. Reordering the
   * arguments would hand the wrong object to a parameter only where the types coincide, so the
   * order must match newInstance.
   */
  @Override
  public ListProductsOrderedViewModel get() {
    return newInstance(repositoryProvider.get(), orderOnlineDetailUseCaseProvider.get(), ordersOnlineDetailsModelDataMapperProvider.get());
  }

  /**
   * Builds a new factory on every call and does no caching.
   */
  public static ListProductsOrderedViewModel_Factory create(
      Provider<OrderOnlineRepository> repositoryProvider,
      Provider<GetOrderOnlineDetailUseCase> orderOnlineDetailUseCaseProvider,
      Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider) {
    return new ListProductsOrderedViewModel_Factory(repositoryProvider, orderOnlineDetailUseCaseProvider, ordersOnlineDetailsModelDataMapperProvider);
  }

  /**
   * Calls the constructor directly, so a change to the ViewModel's parameters has to be mirrored
   * here and in get.
   */
  public static ListProductsOrderedViewModel newInstance(OrderOnlineRepository repository,
      GetOrderOnlineDetailUseCase orderOnlineDetailUseCase,
      OrdersOnlineDetailsModelDataMapper ordersOnlineDetailsModelDataMapper) {
    return new ListProductsOrderedViewModel(repository, orderOnlineDetailUseCase, ordersOnlineDetailsModelDataMapper);
  }
}
