/*
 * Builds BasketsListUseCase from five dependencies: BasketRepository, StatusChecker,
 * GetServiceSelectionUseCase, BasketActionInteractor and LogicPerformanceTrace. Each is held by a
 * Provider set in the constructor. get() resolves all five in that order and then builds a new use
 * case through newInstance.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import account.StatusChecker;
import app.performance.LogicPerformanceTrace;
import com.cysanex.fid.android.domain.interactors.basket.BasketActionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BasketRepository;
import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketsListUseCaseFactory implements Factory<BasketsListUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Holds the StatusChecker provider; its value reaches the use case as config, the second
   * argument.
   */
  public final Provider<StatusChecker> configProvider;

  /**
   * Holds GetServiceSelectionUseCase, the third argument, named session in newInstance.
   */
  public final Provider<GetServiceSelectionUseCase> sessionProvider;

  /**
   * Holds BasketActionInteractor, the fourth argument.
   */
  public final Provider<BasketActionInteractor> basketsRepositoryHelperProvider;

  /**
   * Holds LogicPerformanceTrace, the fifth and last argument, named schedule in newInstance.
   */
  public final Provider<LogicPerformanceTrace> scheduleProvider;

  public BasketsListUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<StatusChecker> configProvider, Provider<GetServiceSelectionUseCase> sessionProvider,
      Provider<BasketActionInteractor> basketsRepositoryHelperProvider,
      Provider<LogicPerformanceTrace> scheduleProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.basketsRepositoryHelperProvider = basketsRepositoryHelperProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public BasketsListUseCase get() {
    // The factory keeps none of the resolved values; each get() resolves all five providers again
    // and constructs a new use case.
    return newInstance(basketRepositoryProvider.get(), configProvider.get(), sessionProvider.get(), basketsRepositoryHelperProvider.get(), scheduleProvider.get());
  }

  public static BasketsListUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider, Provider<StatusChecker> configProvider,
      Provider<GetServiceSelectionUseCase> sessionProvider,
      Provider<BasketActionInteractor> basketsRepositoryHelperProvider,
      Provider<LogicPerformanceTrace> scheduleProvider) {
    return new BasketsListUseCaseFactory(basketRepositoryProvider, configProvider, sessionProvider, basketsRepositoryHelperProvider, scheduleProvider);
  }

  public static BasketsListUseCase newInstance(BasketRepository basketRepository,
      StatusChecker config, GetServiceSelectionUseCase session,
      BasketActionInteractor basketsRepositoryHelper, LogicPerformanceTrace schedule) {
    // The arguments are forwarded in the order they are declared, so this list must match the
    // BasketsListUseCase constructor.
    return new BasketsListUseCase(basketRepository, config, session, basketsRepositoryHelper, schedule);
  }
}
