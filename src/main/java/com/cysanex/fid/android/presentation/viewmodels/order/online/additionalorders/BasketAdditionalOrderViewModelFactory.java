/*
 * Builds BasketAdditionalOrderViewModel from one BasketTypeUnitInteractor provider, resolved on
 * each get(). create() wraps the provider, and newInstance() constructs the ViewModel from a
 * resolved interactor.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.basket.BasketTypeUnitInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: the factory is unscoped and its single dependency is
 * unqualified. Each get() returns a new ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAdditionalOrderViewModelFactory implements Factory<BasketAdditionalOrderViewModel> {
  public final Provider<BasketTypeUnitInteractor> basketUseCase;

  public BasketAdditionalOrderViewModelFactory(
      Provider<BasketTypeUnitInteractor> basketUseCase) {
    this.basketUseCase = basketUseCase;
  }

  @Override
  public BasketAdditionalOrderViewModel get() {
    return newInstance(basketUseCase.get());
  }

  public static BasketAdditionalOrderViewModelFactory create(
      Provider<BasketTypeUnitInteractor> basketUseCase) {
    return new BasketAdditionalOrderViewModelFactory(basketUseCase);
  }

  public static BasketAdditionalOrderViewModel newInstance(BasketTypeUnitInteractor basketUseCase) {
    return new BasketAdditionalOrderViewModel(basketUseCase);
  }
}
