/*
 * Builds CheckoutPhoneViewModel instances for Dagger, resolving its one GetServiceSelectionUseCase
 * dependency from a provider each time get() runs.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1;

import domain.usecases.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPhoneViewModelFactory implements Factory<CheckoutPhoneViewModel> {
  /**
   * Queried on every get() call, not at construction, so the use case is resolved only when a view
   * model is requested.
   */
  public final Provider<GetServiceSelectionUseCase> userRepositoryProvider;

  public CheckoutPhoneViewModelFactory(Provider<GetServiceSelectionUseCase> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckoutPhoneViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CheckoutPhoneViewModelFactory create(
      Provider<GetServiceSelectionUseCase> userRepositoryProvider) {
    return new CheckoutPhoneViewModelFactory(userRepositoryProvider);
  }

  /**
   * Bypasses the provider; the argument reaches the view model constructor unchecked, null
   * included.
   */
  public static CheckoutPhoneViewModel newInstance(GetServiceSelectionUseCase userRepository) {
    return new CheckoutPhoneViewModel(userRepository);
  }
}
