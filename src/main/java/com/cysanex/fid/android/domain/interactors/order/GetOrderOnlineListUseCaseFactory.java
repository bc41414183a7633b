/*
 * Supplies GetOrderOnlineListUseCase objects to Dagger from an OrderOnlineRepository provider, a
 * RemoteConfigEnabledUseCase provider and a LogicPerformanceTrace provider. create stores them
 * unresolved; get resolves them in that order and passes them to newInstance, which calls the use
 * case constructor. OrderGetCustomerStatusUseCaseFactory takes a Provider of this same use case
 * type, so an instance built here may end up inside an OrderGetCustomerStatusUseCase.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.performance.LogicPerformanceTrace;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOnlineListUseCaseFactory implements Factory<GetOrderOnlineListUseCase> {
  public final Provider<OrderOnlineRepository> repositoryProvider;

  public final Provider<RemoteConfigEnabledUseCase> eligibilityProvider;

  /**
   * Supplies the LogicPerformanceTrace given as the third constructor argument; fields are matched
   * to the constructor by position, not by name.
   */
  public final Provider<LogicPerformanceTrace> paginationProvider;

  public GetOrderOnlineListUseCaseFactory(Provider<OrderOnlineRepository> repositoryProvider,
      Provider<RemoteConfigEnabledUseCase> eligibilityProvider,
      Provider<LogicPerformanceTrace> paginationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public GetOrderOnlineListUseCase get() {
    return newInstance(repositoryProvider.get(), eligibilityProvider.get(), paginationProvider.get());
  }

  public static GetOrderOnlineListUseCaseFactory create(
      Provider<OrderOnlineRepository> repositoryProvider,
      Provider<RemoteConfigEnabledUseCase> eligibilityProvider,
      Provider<LogicPerformanceTrace> paginationProvider) {
    return new GetOrderOnlineListUseCaseFactory(repositoryProvider, eligibilityProvider, paginationProvider);
  }

  public static GetOrderOnlineListUseCase newInstance(OrderOnlineRepository repository,
      RemoteConfigEnabledUseCase eligibility, LogicPerformanceTrace pagination) {
    return new GetOrderOnlineListUseCase(repository, eligibility, pagination);
  }
}
