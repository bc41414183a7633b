package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Repository comes first and service selection second here, the opposite of
 * BasketHasAlBasketUseCase_Factory. Keep the fields, create() and newInstance() in this order.
 */
@e_2
@v_2
@w_2
public final class BasketObserveBasketNumberUseCase_Factory implements h_2<BasketObserveBasketNumberUseCase> {
  private final s_2<BasketRepository> basketRepositoryProvider;

  private final s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  public BasketObserveBasketNumberUseCase_Factory(
      s_2<BasketRepository> basketRepositoryProvider,
      s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
  }

  public static BasketObserveBasketNumberUseCase_Factory create(
      s_2<BasketRepository> basketRepositoryProvider,
      s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    return new BasketObserveBasketNumberUseCase_Factory(basketRepositoryProvider, serviceSelectionUseCaseProvider);
  }

  /**
   * The two parameter types differ, so reordering them without also changing the
   * BasketObserveBasketNumberUseCase constructor fails to compile.
   */
  public static BasketObserveBasketNumberUseCase newInstance(BasketRepository repository,
      GetServiceSelectionUseCase serviceSelectionUseCase) {
    return new BasketObserveBasketNumberUseCase(repository, serviceSelectionUseCase);
  }

  @Override
  public BasketObserveBasketNumberUseCase get() {
    // Reads both providers on each call, repository first.
    return newInstance(basketRepositoryProvider.get(), serviceSelectionUseCaseProvider.get());
  }
}
