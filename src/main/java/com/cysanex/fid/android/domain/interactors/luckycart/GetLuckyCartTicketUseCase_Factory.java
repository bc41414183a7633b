/*
 * Produces GetLuckyCartTicketUseCase instances for dependency injection. It is wired from four
 * providers: the lucky cart repository, the remote config check, the service selection use case
 * and a LogicPerformance instance. get pulls one value from each provider and passes them through
 * newInstance to the use case constructor in a fixed order. Because no scope is set, each get
 * yields a separate use case object.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty qualifier and scope metadata mean none of the four dependencies needs a qualified binding,
 * and the product is unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLuckyCartTicketUseCase_Factory implements Factory<GetLuckyCartTicketUseCase> {
  private final Provider<LuckyCartRepository> luckyCartRepositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  /**
   * Supplies the LogicPerformance object handed last to the use case constructor.
   */
  private final Provider<LogicPerformance> performanceProvider;

  public GetLuckyCartTicketUseCase_Factory(Provider<LuckyCartRepository> luckyCartRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.luckyCartRepositoryProvider = luckyCartRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public GetLuckyCartTicketUseCase get() {
    // Resolves all four providers on each call, in the same order as newInstance's parameters.
    return newInstance(luckyCartRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), serviceSelectionUseCaseProvider.get(), performanceProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory has no side effects on the
   * dependency graph.
   */
  public static GetLuckyCartTicketUseCase_Factory create(
      Provider<LuckyCartRepository> luckyCartRepositoryProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new GetLuckyCartTicketUseCase_Factory(luckyCartRepositoryProvider, remoteConfigRepositoryProvider, serviceSelectionUseCaseProvider, performanceProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies. It skips providers
   * entirely.
   */
  public static GetLuckyCartTicketUseCase newInstance(LuckyCartRepository luckyCartRepository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase, LogicPerformance performance) {
    return new GetLuckyCartTicketUseCase(luckyCartRepository, checkRemoteConfigUseCase, getServiceSelectionUseCase, performance);
  }
}
