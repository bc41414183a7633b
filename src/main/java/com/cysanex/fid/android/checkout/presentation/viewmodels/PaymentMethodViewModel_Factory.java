/*
 * Builds PaymentMethodViewModel instances for Dagger. The factory keeps a provider for its single
 * GetPspTokenUseCase dependency and resolves it only when get() runs. newInstance then passes the
 * resolved use case to the constructor.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import com.cysanex.fid.android.checkout.domain.interactors.GetPspTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  private final Provider<GetPspTokenUseCase> getPspTokenUseCaseProvider;

  public PaymentMethodViewModel_Factory(Provider<GetPspTokenUseCase> getPspTokenUseCaseProvider) {
    this.getPspTokenUseCaseProvider = getPspTokenUseCaseProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // The use case is fetched at call time, and newInstance uses new, so each get() returns a
    // fresh ViewModel.
    return newInstance(getPspTokenUseCaseProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(
      Provider<GetPspTokenUseCase> getPspTokenUseCaseProvider) {
    return new PaymentMethodViewModel_Factory(getPspTokenUseCaseProvider);
  }

  public static PaymentMethodViewModel newInstance(
      GetPspTokenUseCase getPspTokenUseCase) {
    // Builds the ViewModel straight from an already-resolved use case, with no provider involved.
    return new PaymentMethodViewModel(getPspTokenUseCase);
  }
}
