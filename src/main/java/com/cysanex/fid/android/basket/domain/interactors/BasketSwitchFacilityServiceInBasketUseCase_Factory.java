package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase;
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.events.app.AppEventBus;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Produces BasketSwitchFacilityServiceInBasketUseCase from a synchronicity check, the basket
 * repository and the app event bus. Each is pulled from its provider on every get().
 */
@e_2
@v_2
@w_2
public final class BasketSwitchFacilityServiceInBasketUseCase_Factory implements h_2<BasketSwitchFacilityServiceInBasketUseCase> {
  private final s_2<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;

  private final s_2<BasketRepository> repositoryProvider;

  /**
   * The bus comes through a provider like the other dependencies. Whether the same bus comes back
   * each time depends on that provider, not on this class.
   */
  private final s_2<AppEventBus> appEventBusProvider;

  public BasketSwitchFacilityServiceInBasketUseCase_Factory(
      s_2<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      s_2<BasketRepository> repositoryProvider, s_2<AppEventBus> appEventBusProvider) {
    this.basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider = basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public BasketSwitchFacilityServiceInBasketUseCase get() {
    // Evaluation order is check, repository, bus. Reordering these arguments needs the same change
    // in newInstance and the constructor.
    return newInstance(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider.get(), repositoryProvider.get(), appEventBusProvider.get());
  }

  public static BasketSwitchFacilityServiceInBasketUseCase_Factory create(
      s_2<BasketCheckSelectedServiceAndBasketSynchronicityUseCase> basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider,
      s_2<BasketRepository> repositoryProvider, s_2<AppEventBus> appEventBusProvider) {
    return new BasketSwitchFacilityServiceInBasketUseCase_Factory(basketCheckSelectedServiceAndBasketSynchronicityUseCaseProvider, repositoryProvider, appEventBusProvider);
  }

  public static BasketSwitchFacilityServiceInBasketUseCase newInstance(
      BasketCheckSelectedServiceAndBasketSynchronicityUseCase bcssabsuc,
      BasketRepository repository, AppEventBus bus) {
    return new BasketSwitchFacilityServiceInBasketUseCase(bcssabsuc, repository, bus);
  }
}
