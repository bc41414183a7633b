/*
 * Builds AdditionalOrderSearchViewModel from a single ObserveBasketUseCase provider, which the
 * factory holds for its whole lifetime.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderSearchViewModel_Factory implements Factory<AdditionalOrderSearchViewModel> {
  private final Provider<ObserveBasketUseCase> basketObserveBasketUseCaseProvider;

  public AdditionalOrderSearchViewModel_Factory(
      Provider<ObserveBasketUseCase> basketObserveBasketUseCaseProvider) {
    this.basketObserveBasketUseCaseProvider = basketObserveBasketUseCaseProvider;
  }

  @Override
  public AdditionalOrderSearchViewModel get() {
    // Each call asks the provider again and returns a new view model; whether the use case
    // instance is shared depends on how ObserveBasketUseCase is bound.
    return newInstance(basketObserveBasketUseCaseProvider.get());
  }

  public static AdditionalOrderSearchViewModel_Factory create(
      Provider<ObserveBasketUseCase> basketObserveBasketUseCaseProvider) {
    return new AdditionalOrderSearchViewModel_Factory(basketObserveBasketUseCaseProvider);
  }

  /**
   * newInstance takes the dependency directly, so it can be called without any provider, for
   * example in a test.
   */
  public static AdditionalOrderSearchViewModel newInstance(
      ObserveBasketUseCase basketObserveBasketUseCase) {
    return new AdditionalOrderSearchViewModel(basketObserveBasketUseCase);
  }
}
