/*
 * Supplies BasketSwitchFacilityServiceInBasketUseCase instances from three providers:
 * BasketCheckSelectedServiceAndBasketSynchronicityUseCase, BasketRepository and AppEventBus.
 * create stores them. Each get call reads all three and hands them to newInstance, which calls the
 * constructor with them in that order. The use case object is new on each get, and whether the
 * repository or event bus is shared across objects depends only on what their providers return.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.events.app.AppEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchFacilityServiceInBasketUseCase_Factory implements Factory<BasketSwitchFacilityServiceInBasketUseCase> {
  private final Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;

  private final Provider<BasketRepository> repositoryProvider;

  /**
   * Read last in get, after the check use case and the repository.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  /**
   * Only stores the providers. Nothing is read from them until get runs.
   */
  public BasketSwitchFacilityServiceInBasketUseCase_Factory(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      Provider<BasketRepository> repositoryProvider, Provider<AppEventBus> appEventBusProvider) {
    this.basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider = basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public BasketSwitchFacilityServiceInBasketUseCase get() {
    // Providers are read in field order on every call, so each provider's get runs once per new
    // use case.
    return newInstance(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider.get(), repositoryProvider.get(), appEventBusProvider.get());
  }

  public static BasketSwitchFacilityServiceInBasketUseCase_Factory create(
      Provider<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      Provider<BasketRepository> repositoryProvider, Provider<AppEventBus> appEventBusProvider) {
    return new BasketSwitchFacilityServiceInBasketUseCase_Factory(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider, repositoryProvider, appEventBusProvider);
  }

  /**
   * The event bus parameter is named bus here but is otherwise forwarded unchanged, third in line,
   * to the constructor.
   */
  public static BasketSwitchFacilityServiceInBasketUseCase newInstance(
      BasketCheckSelectedServiceAndBasketSynchronicityUseCase basketCheckSelectedServiceAndBasketSynchronicityUseCase,
      BasketRepository repository, AppEventBus bus) {
    return new BasketSwitchFacilityServiceInBasketUseCase(basketCheckSelectedServiceAndBasketSynchronicityUseCase, repository, bus);
  }
}
