/*
 * Builds AdditionalOrderSearchViewModel from a single ObserveCurrentBasketUseCase provider,
 * resolved each time get() is called. create() wraps the provider, and newInstance() constructs
 * the ViewModel directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty because the one dependency is unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderSearchViewModelFactory implements Factory<AdditionalOrderSearchViewModel> {
  /**
   * The provider named searchUseCase yields ObserveCurrentBasketUseCase, which newInstance passes
   * as the ViewModel's only constructor argument.
   */
  public final Provider<ObserveCurrentBasketUseCase> searchUseCase;

  public AdditionalOrderSearchViewModelFactory(Provider<ObserveCurrentBasketUseCase> searchUseCase) {
    this.searchUseCase = searchUseCase;
  }

  @Override
  public AdditionalOrderSearchViewModel get() {
    return newInstance(searchUseCase.get());
  }

  public static AdditionalOrderSearchViewModelFactory create(
      Provider<ObserveCurrentBasketUseCase> searchUseCase) {
    return new AdditionalOrderSearchViewModelFactory(searchUseCase);
  }

  public static AdditionalOrderSearchViewModel newInstance(
      ObserveCurrentBasketUseCase observeCurrentBasketUseCase) {
    return new AdditionalOrderSearchViewModel(observeCurrentBasketUseCase);
  }
}
