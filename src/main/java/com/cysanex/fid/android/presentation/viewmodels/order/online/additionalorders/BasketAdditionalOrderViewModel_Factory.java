/*
 * Builds BasketAdditionalOrderViewModel from one SwitchBasketTypeUseCase provider.
 * AdditionalOrderViewModel also depends on SwitchBasketTypeUseCase, so whether both view models
 * share one instance depends on how that use case is bound.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAdditionalOrderViewModel_Factory implements Factory<BasketAdditionalOrderViewModel> {
  private final Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider;

  public BasketAdditionalOrderViewModel_Factory(
      Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider) {
    this.switchBasketTypeUseCaseProvider = switchBasketTypeUseCaseProvider;
  }

  @Override
  public BasketAdditionalOrderViewModel get() {
    // The provider is asked on every call, and each call returns a new view model.
    return newInstance(switchBasketTypeUseCaseProvider.get());
  }

  public static BasketAdditionalOrderViewModel_Factory create(
      Provider<SwitchBasketTypeUseCase> switchBasketTypeUseCaseProvider) {
    return new BasketAdditionalOrderViewModel_Factory(switchBasketTypeUseCaseProvider);
  }

  /**
   * newInstance can be called with a ready use case when no provider is at hand.
   */
  public static BasketAdditionalOrderViewModel newInstance(
      SwitchBasketTypeUseCase switchBasketTypeUseCase) {
    return new BasketAdditionalOrderViewModel(switchBasketTypeUseCase);
  }
}
