package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Factory for GetLuckyCartTicketUseCase. Nothing is cached, so each get() yields a fresh use case
 * built from whatever the four providers return at that moment.
 */
@e_2
@v_2
@w_2
public final class GetLuckyCartTicketUseCase_Factory implements h_2<GetLuckyCartTicketUseCase> {
  private final s_2<LuckyCartRepository> luckyCartRepositoryProvider;

  /**
   * Holds a CheckRemoteConfigUseCase provider despite the field name. It becomes the second
   * constructor argument.
   */
  private final s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  private final s_2<LogicPerformance> performanceProvider;

  public GetLuckyCartTicketUseCase_Factory(s_2<LuckyCartRepository> luckyCartRepositoryProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      s_2<LogicPerformance> performanceProvider) {
    this.luckyCartRepositoryProvider = luckyCartRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public GetLuckyCartTicketUseCase get() {
    // Providers resolve left to right in parameter order. The four parameter types all differ, so
    // a reordered argument list fails to compile rather than silently swapping dependencies.
    return newInstance(luckyCartRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), serviceSelectionUseCaseProvider.get(), performanceProvider.get());
  }

  public static GetLuckyCartTicketUseCase_Factory create(
      s_2<LuckyCartRepository> luckyCartRepositoryProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      s_2<LogicPerformance> performanceProvider) {
    return new GetLuckyCartTicketUseCase_Factory(luckyCartRepositoryProvider, remoteConfigRepositoryProvider, serviceSelectionUseCaseProvider, performanceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without going through
   * providers.
   */
  public static GetLuckyCartTicketUseCase newInstance(LuckyCartRepository luckyCartRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase, LogicPerformance performance) {
    return new GetLuckyCartTicketUseCase(luckyCartRepository, checkRemoteConfigUseCase, getServiceSelectionUseCase, performance);
  }
}
