/*
 * Supplies GetOrderOfflineListUseCase objects to Dagger from four providers: a
 * GetFacilityDetailsByStoreKeyUseCase, an OrderOfflineRepository, a RemoteConfigEnabledUseCase and
 * a LogicPerformanceTrace. create stores them unresolved; get resolves all four in that order on
 * each call and passes them to newInstance, which calls the use case constructor with the same
 * order.
 */
package com.cysanex.fid.android.domain.interactors.order;

import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import facility.GetFacilityDetailsByStoreKeyUseCase;
import app.performance.LogicPerformanceTrace;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderOfflineListUseCaseFactory implements Factory<GetOrderOfflineListUseCase> {
  /**
   * Supplies the GetFacilityDetailsByStoreKeyUseCase that becomes the first constructor argument;
   * all four fields are matched to the use case constructor by position and type, not by name.
   */
  public final Provider<GetFacilityDetailsByStoreKeyUseCase> sessionProvider;

  public final Provider<OrderOfflineRepository> repositoryProvider;

  public final Provider<RemoteConfigEnabledUseCase> eligibilityProvider;

  public final Provider<LogicPerformanceTrace> paginationProvider;

  public GetOrderOfflineListUseCaseFactory(
      Provider<GetFacilityDetailsByStoreKeyUseCase> sessionProvider,
      Provider<OrderOfflineRepository> repositoryProvider,
      Provider<RemoteConfigEnabledUseCase> eligibilityProvider,
      Provider<LogicPerformanceTrace> paginationProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public GetOrderOfflineListUseCase get() {
    // All four providers are resolved on every call, left to right; an exception from any of them
    // aborts construction before the use case exists.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), eligibilityProvider.get(), paginationProvider.get());
  }

  public static GetOrderOfflineListUseCaseFactory create(
      Provider<GetFacilityDetailsByStoreKeyUseCase> sessionProvider,
      Provider<OrderOfflineRepository> repositoryProvider,
      Provider<RemoteConfigEnabledUseCase> eligibilityProvider,
      Provider<LogicPerformanceTrace> paginationProvider) {
    return new GetOrderOfflineListUseCaseFactory(sessionProvider, repositoryProvider, eligibilityProvider, paginationProvider);
  }

  public static GetOrderOfflineListUseCase newInstance(
      GetFacilityDetailsByStoreKeyUseCase session, OrderOfflineRepository repository,
      RemoteConfigEnabledUseCase eligibility, LogicPerformanceTrace pagination) {
    return new GetOrderOfflineListUseCase(session, repository, eligibility, pagination);
  }
}
