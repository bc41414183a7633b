/*
 * Builds CheckoutCgvViewModel instances for the dependency graph: the factory holds one provider
 * for the GetCheckoutCgvUseCase and, on each get(), pulls a use case from it and passes it to the
 * constructor through newInstance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al;

import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutCgvViewModel_Factory implements Factory<CheckoutCgvViewModel> {
  private final Provider<GetCheckoutCgvUseCase> getCheckoutCgvUseCaseProvider;

  public CheckoutCgvViewModel_Factory(Provider<GetCheckoutCgvUseCase> getCheckoutCgvUseCaseProvider) {
    this.getCheckoutCgvUseCaseProvider = getCheckoutCgvUseCaseProvider;
  }

  @Override
  public CheckoutCgvViewModel get() {
    // No instance is cached here, so every get() call yields a new view model and asks the
    // provider again.
    return newInstance(getCheckoutCgvUseCaseProvider.get());
  }

  public static CheckoutCgvViewModel_Factory create(Provider<GetCheckoutCgvUseCase> getCheckoutCgvUseCaseProvider) {
    return new CheckoutCgvViewModel_Factory(getCheckoutCgvUseCaseProvider);
  }

  public static CheckoutCgvViewModel newInstance(GetCheckoutCgvUseCase getCheckoutCgvUseCase) {
    return new CheckoutCgvViewModel(getCheckoutCgvUseCase);
  }
}
