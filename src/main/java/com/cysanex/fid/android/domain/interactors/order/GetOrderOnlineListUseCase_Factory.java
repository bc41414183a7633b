/*
 * Supplies GetOrderOnlineListUseCase objects to the dependency graph, built from the
 * OrderOnlineRepository, a CheckRemoteConfigUseCase and a LogicPerformance. Its shape matches
 * GetOrderOfflineListUseCase_Factory; only the repository type differs. The providers stay
 * unresolved until get, which obtains each dependency and passes all three to newInstance. create
 * is how the graph builds the factory.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOnlineListUseCase_Factory implements Factory<GetOrderOnlineListUseCase> {
  private final Provider<OrderOnlineRepository> orderOnlineRepositoryProvider;

  /**
   * Typed as CheckRemoteConfigUseCase, and newInstance forwards it under the parameter name
   * remoteConfigRepository.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public GetOrderOnlineListUseCase_Factory(
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.orderOnlineRepositoryProvider = orderOnlineRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public GetOrderOnlineListUseCase get() {
    // Nothing is cached, so two calls give two distinct use case objects, even if the providers
    // return shared dependencies.
    return newInstance(orderOnlineRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), performanceProvider.get());
  }

  public static GetOrderOnlineListUseCase_Factory create(
      Provider<OrderOnlineRepository> orderOnlineRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new GetOrderOnlineListUseCase_Factory(orderOnlineRepositoryProvider, remoteConfigRepositoryProvider, performanceProvider);
  }

  public static GetOrderOnlineListUseCase newInstance(OrderOnlineRepository orderOnlineRepository,
      CheckRemoteConfigUseCase remoteConfigRepository, LogicPerformance performance) {
    return new GetOrderOnlineListUseCase(orderOnlineRepository, remoteConfigRepository, performance);
  }
}
