package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Three dependencies, read lazily. Nothing is resolved until get() builds a new
 * BasketObserveBasketsItemCountUseCase.
 */
@e_2
@v_2
@w_2
public final class BasketObserveBasketsItemCountUseCase_Factory implements h_2<BasketObserveBasketsItemCountUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  /**
   * Despite its name, this provider supplies a GetAccountPresenceUseCase, which reaches the use
   * case as accountPresenceUseCase.
   */
  private final s_2<GetAccountPresenceUseCase> userInfoProvider;

  private final s_2<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  public BasketObserveBasketsItemCountUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider,
      s_2<GetAccountPresenceUseCase> userInfoProvider,
      s_2<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
  }

  public static BasketObserveBasketsItemCountUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider,
      s_2<GetAccountPresenceUseCase> userInfoProvider,
      s_2<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider) {
    return new BasketObserveBasketsItemCountUseCase_Factory(basketRepositoryProvider, userInfoProvider, observeServiceSelectionUseCaseProvider);
  }

  /**
   * Arguments go straight to the constructor in this order: repository, account presence, service
   * selection observer. All three types differ, so a wrong order is a compile error.
   */
  public static BasketObserveBasketsItemCountUseCase newInstance(BasketRepository repository,
      GetAccountPresenceUseCase accountPresenceUseCase, ObserveServiceSelectionUseCase observeServiceSelectionUseCase) {
    return new BasketObserveBasketsItemCountUseCase(repository, accountPresenceUseCase, observeServiceSelectionUseCase);
  }

  @Override
  public BasketObserveBasketsItemCountUseCase get() {
    // Resolves all three providers on each call, in constructor order.
    return newInstance(basketRepositoryProvider.get(), userInfoProvider.get(), observeServiceSelectionUseCaseProvider.get());
  }
}
