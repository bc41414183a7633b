/*
 * Builds BasketSwitchFacilityServiceInBasketUseCase for Dagger from a synchronicity-check use
 * case, the domain.repositories BasketRepository and an AppEventBus. The factory stores one
 * provider per dependency. On each get() it resolves them in that order, then constructs a new use
 * case through newInstance.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import com.cysanex.fid.android.domain.events.app.AppEventBus;

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchFacilityServiceInBasketUseCaseFactory implements Factory<BasketSwitchFacilityServiceInBasketUseCase> {
  /**
   * Provides the internal BasketCheckSelectedServiceAndBasketSynchronicityUseCase, the first
   * constructor argument.
   */
  public final Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> checkSynchronicityUseCaseProvider;

  public final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Provider of the application event bus. The bus object comes from the graph, so whether the use
   * case gets a shared bus depends on that binding, not on this factory.
   */
  public final Provider<AppEventBus> appEventBusProvider;

  public BasketSwitchFacilityServiceInBasketUseCaseFactory(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> checkSynchronicityUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.checkSynchronicityUseCaseProvider = checkSynchronicityUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public BasketSwitchFacilityServiceInBasketUseCase get() {
    // A failure in an earlier provider stops evaluation, so later providers such as the event bus
    // are not resolved.
    return newInstance(checkSynchronicityUseCaseProvider.get(), basketRepositoryProvider.get(), appEventBusProvider.get());
  }

  public static BasketSwitchFacilityServiceInBasketUseCaseFactory create(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> checkSynchronicityUseCaseProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new BasketSwitchFacilityServiceInBasketUseCaseFactory(checkSynchronicityUseCaseProvider, basketRepositoryProvider, appEventBusProvider);
  }

  /**
   * Static path for when all three dependencies are already resolved.
   */
  public static BasketSwitchFacilityServiceInBasketUseCase newInstance(
      BasketCheckSelectedServiceAndBasketSynchronicityUseCase checkSynchronicityUseCase,
      BasketRepository basketRepository, AppEventBus appEventBus) {
    return new BasketSwitchFacilityServiceInBasketUseCase(checkSynchronicityUseCase, basketRepository, appEventBus);
  }
}
