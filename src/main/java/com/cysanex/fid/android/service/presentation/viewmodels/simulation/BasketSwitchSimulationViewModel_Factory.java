/*
 * Builds BasketSwitchSimulationViewModel instances for Dagger from four providers. create() or the
 * constructor stores them, and get() resolves each one and passes the results to newInstance(),
 * which calls the view model constructor. Nothing is cached, so every get() produces a new view
 * model.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.simulation;

import domain.usecases.SetStoreService;

import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase;
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader;
import com.cysanex.fid.android.service.presentation.analytics.simulation.SimulationAnalyticsReporter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchSimulationViewModel_Factory implements Factory<BasketSwitchSimulationViewModel> {
  /**
   * Supplies the SetStoreService use case used as the first constructor argument.
   */
  private final Provider<SetStoreService> setServiceSelectionUseCaseProvider;

  /**
   * Supplies a FacilityServiceBasketLoader, which becomes the second constructor argument.
   */
  private final Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider;

  private final Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider;

  /**
   * Supplies the SimulationAnalyticsReporter passed last to the view model.
   */
  private final Provider<SimulationAnalyticsReporter> analyticsProvider;

  public BasketSwitchSimulationViewModel_Factory(
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<SimulationAnalyticsReporter> analyticsProvider) {
    this.setServiceSelectionUseCaseProvider = setServiceSelectionUseCaseProvider;
    this.switchFacilityServiceInBasketUseCaseProvider = switchFacilityServiceInBasketUseCaseProvider;
    this.simulateBasketSwitchUseCaseProvider = simulateBasketSwitchUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BasketSwitchSimulationViewModel get() {
    // Providers are queried left to right in constructor order on each call. If one throws, the
    // view model is never constructed.
    return newInstance(setServiceSelectionUseCaseProvider.get(), switchFacilityServiceInBasketUseCaseProvider.get(), simulateBasketSwitchUseCaseProvider.get(), analyticsProvider.get());
  }

  public static BasketSwitchSimulationViewModel_Factory create(
      Provider<SetStoreService> setServiceSelectionUseCaseProvider,
      Provider<FacilityServiceBasketLoader> switchFacilityServiceInBasketUseCaseProvider,
      Provider<SimulateBasketSwitchUseCase> simulateBasketSwitchUseCaseProvider,
      Provider<SimulationAnalyticsReporter> analyticsProvider) {
    // Wraps the providers without calling them, so creating the dependencies is deferred until
    // get().
    return new BasketSwitchSimulationViewModel_Factory(setServiceSelectionUseCaseProvider, switchFacilityServiceInBasketUseCaseProvider, simulateBasketSwitchUseCaseProvider, analyticsProvider);
  }

  public static BasketSwitchSimulationViewModel newInstance(
      SetStoreService setServiceSelectionUseCase,
      FacilityServiceBasketLoader switchFacilityServiceInBasketUseCase,
      SimulateBasketSwitchUseCase simulateBasketSwitchUseCase,
      SimulationAnalyticsReporter analyticsProvider) {
    // This is the direct construction path for callers that hold resolved dependencies. The
    // argument order must match the view model constructor.
    return new BasketSwitchSimulationViewModel(setServiceSelectionUseCase, switchFacilityServiceInBasketUseCase, simulateBasketSwitchUseCase, analyticsProvider);
  }
}
