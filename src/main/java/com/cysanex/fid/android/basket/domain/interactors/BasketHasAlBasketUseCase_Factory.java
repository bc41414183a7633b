package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Two dependencies, in the order service selection then repository. This is the reverse of
 * BasketObserveBasketNumberUseCase_Factory.
 */
@e_2
@v_2
@w_2
public final class BasketHasAlBasketUseCase_Factory implements h_2<BasketHasAlBasketUseCase> {
  private final s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  private final s_2<BasketRepository> basketRepositoryProvider;

  public BasketHasAlBasketUseCase_Factory(
      s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      s_2<BasketRepository> basketRepositoryProvider) {
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketHasAlBasketUseCase_Factory create(
      s_2<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      s_2<BasketRepository> basketRepositoryProvider) {
    return new BasketHasAlBasketUseCase_Factory(serviceSelectionUseCaseProvider, basketRepositoryProvider);
  }

  /**
   * Parameter order must follow the BasketHasAlBasketUseCase constructor. The two types differ, so
   * a swap fails to compile rather than wiring the wrong object.
   */
  public static BasketHasAlBasketUseCase newInstance(GetServiceSelectionUseCase serviceSelectionUseCase,
      BasketRepository repository) {
    return new BasketHasAlBasketUseCase(serviceSelectionUseCase, repository);
  }

  @Override
  public BasketHasAlBasketUseCase get() {
    // Both providers are read on every call. Whether they return shared objects is up to them, not
    // this factory.
    return newInstance(serviceSelectionUseCaseProvider.get(), basketRepositoryProvider.get());
  }
}
