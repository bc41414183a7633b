/*
 * Creates GetOrderOfflineListUseCase objects from three dependencies: the OrderOfflineRepository,
 * a CheckRemoteConfigUseCase and a LogicPerformance object. The factory holds one provider per
 * dependency and resolves all three only when get is called, then builds the use case through
 * newInstance. create wraps the providers for the graph. newInstance lets code that already holds
 * the three objects build the use case without providers.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOfflineListUseCase_Factory implements Factory<GetOrderOfflineListUseCase> {
  private final Provider<OrderOfflineRepository> orderOfflineRepositoryProvider;

  /**
   * Supplies the CheckRemoteConfigUseCase that newInstance receives as its second argument.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public GetOrderOfflineListUseCase_Factory(
      Provider<OrderOfflineRepository> orderOfflineRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.orderOfflineRepositoryProvider = orderOfflineRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public GetOrderOfflineListUseCase get() {
    // The three providers are resolved in argument order, and a fresh use case is returned on
    // every call.
    return newInstance(orderOfflineRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), performanceProvider.get());
  }

  public static GetOrderOfflineListUseCase_Factory create(
      Provider<OrderOfflineRepository> orderOfflineRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new GetOrderOfflineListUseCase_Factory(orderOfflineRepositoryProvider, remoteConfigRepositoryProvider, performanceProvider);
  }

  public static GetOrderOfflineListUseCase newInstance(OrderOfflineRepository orderOfflineRepository,
      CheckRemoteConfigUseCase remoteConfigRepository, LogicPerformance performance) {
    return new GetOrderOfflineListUseCase(orderOfflineRepository, remoteConfigRepository, performance);
  }
}
