/*
 * Dagger factory for GetLuckyCartTicketUseCase, built from a LuckyCartTicketRepository, a
 * RemoteConfigEnabledUseCase and a LogicPerformanceTrace. get() resolves the three providers in
 * that order on each call and passes them to newInstance, so every call returns a new use case.
 * create() wraps the constructor.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import app.performance.LogicPerformanceTrace;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.repositories.LuckyCartTicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLuckyCartTicketUseCaseFactory implements Factory<GetLuckyCartTicketUseCase> {
  public final Provider<LuckyCartTicketRepository> luckyCartTicketRepositoryProvider;

  /**
   * Provider of the RemoteConfigEnabledUseCase, which becomes the second constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> schedulerProvider;

  /**
   * This provider yields a LogicPerformanceTrace, which is the third constructor argument.
   */
  public final Provider<LogicPerformanceTrace> ticketMapperProvider;

  public GetLuckyCartTicketUseCaseFactory(
      Provider<LuckyCartTicketRepository> luckyCartTicketRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider,
      Provider<LogicPerformanceTrace> ticketMapperProvider) {
    this.luckyCartTicketRepositoryProvider = luckyCartTicketRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketMapperProvider = ticketMapperProvider;
  }

  @Override
  public GetLuckyCartTicketUseCase get() {
    // Java evaluates these calls left to right, so the repository is resolved first and the trace
    // last. An exception from any provider stops construction at that point.
    return newInstance(luckyCartTicketRepositoryProvider.get(), schedulerProvider.get(), ticketMapperProvider.get());
  }

  public static GetLuckyCartTicketUseCaseFactory create(
      Provider<LuckyCartTicketRepository> luckyCartTicketRepositoryProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider,
      Provider<LogicPerformanceTrace> ticketMapperProvider) {
    return new GetLuckyCartTicketUseCaseFactory(luckyCartTicketRepositoryProvider, schedulerProvider, ticketMapperProvider);
  }

  /**
   * Builds the use case directly from resolved instances. get() goes through here, so any change
   * to the constructor's signature only needs to be made in this call.
   */
  public static GetLuckyCartTicketUseCase newInstance(
      LuckyCartTicketRepository luckyCartTicketRepository,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase,
      LogicPerformanceTrace ticketMapper) {
    return new GetLuckyCartTicketUseCase(luckyCartTicketRepository, remoteConfigEnabledUseCase, ticketMapper);
  }
}
