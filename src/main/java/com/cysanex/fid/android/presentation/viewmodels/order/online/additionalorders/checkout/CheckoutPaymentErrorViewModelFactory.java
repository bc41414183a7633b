/*
 * Builds CheckoutPaymentErrorViewModel objects for Dagger from three providers: an account
 * repository, a service-selection use case and an analytics view model. The constructor or create
 * stores the providers without calling them. Each get then pulls one value from each provider and
 * passes them to newInstance, which runs the view model constructor. newInstance can also be
 * called directly with ready-made dependencies, so no providers are needed.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import app.account4.AccountRepository;

import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentErrorAnalyticsViewModel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import domain.usecases.GetServiceSelectionUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutPaymentErrorViewModelFactory implements Factory<CheckoutPaymentErrorViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public final Provider<CheckoutPaymentErrorAnalyticsViewModel> analyticsViewModelProvider;

  public CheckoutPaymentErrorViewModelFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<CheckoutPaymentErrorAnalyticsViewModel> analyticsViewModelProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  @Override
  public CheckoutPaymentErrorViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, the later ones are not called and no view model is built. Each call yields a new
    // view model from this factory.
    return newInstance(accountRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), analyticsViewModelProvider.get());
  }

  public static CheckoutPaymentErrorViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<CheckoutPaymentErrorAnalyticsViewModel> analyticsViewModelProvider) {
    return new CheckoutPaymentErrorViewModelFactory(accountRepositoryProvider, getServiceSelectionUseCaseProvider, analyticsViewModelProvider);
  }

  public static CheckoutPaymentErrorViewModel newInstance(AccountRepository accountRepository,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      CheckoutPaymentErrorAnalyticsViewModel analyticsViewModel) {
    return new CheckoutPaymentErrorViewModel(accountRepository, getServiceSelectionUseCase, analyticsViewModel);
  }
}
