/*
 * Dagger factory that builds CheckoutCgvViewModel from a GetCheckoutCgvUseCase. It stores the
 * provider, and each get() reads one use case from it and hands that to newInstance, which calls
 * the view model constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative;

import com.cysanex.fid.android.cms.domain.interactors.GetCheckoutCgvUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutCgvViewModelFactory implements dagger.internal.Factory<CheckoutCgvViewModel> {
  public final Provider<GetCheckoutCgvUseCase> useCaseProvider;

  public CheckoutCgvViewModelFactory(Provider<GetCheckoutCgvUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CheckoutCgvViewModel get() {
    // The provider is read per call, so a second view model gets whatever the use case binding
    // yields again.
    return newInstance(useCaseProvider.get());
  }

  public static CheckoutCgvViewModelFactory create(
      Provider<GetCheckoutCgvUseCase> useCaseProvider) {
    return new CheckoutCgvViewModelFactory(useCaseProvider);
  }

  public static CheckoutCgvViewModel newInstance(GetCheckoutCgvUseCase useCase) {
    return new CheckoutCgvViewModel(useCase);
  }
}
