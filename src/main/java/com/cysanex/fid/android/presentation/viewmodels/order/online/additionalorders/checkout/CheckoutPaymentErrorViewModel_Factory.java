/*
 * Builds the payment-error checkout view model from three dependencies: an account repository, a
 * service-selection use case and checkout error tracking. The container creates the factory
 * through create, passing one provider per dependency, and then calls get whenever it needs a view
 * model. get resolves each provider and passes the results to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutErrorTrackingImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPaymentErrorViewModel_Factory implements Factory<CheckoutPaymentErrorViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<CheckoutErrorTrackingImpl> checkoutErrorTrackingProvider;

  public CheckoutPaymentErrorViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<CheckoutErrorTrackingImpl> checkoutErrorTrackingProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.checkoutErrorTrackingProvider = checkoutErrorTrackingProvider;
  }

  @Override
  public CheckoutPaymentErrorViewModel get() {
    // Each call resolves all three providers in constructor order and returns a new view model;
    // whether the dependencies themselves are new depends on how their bindings are scoped.
    return newInstance(accountRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), checkoutErrorTrackingProvider.get());
  }

  public static CheckoutPaymentErrorViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<CheckoutErrorTrackingImpl> checkoutErrorTrackingProvider) {
    return new CheckoutPaymentErrorViewModel_Factory(accountRepositoryProvider, getServiceSelectionUseCaseProvider, checkoutErrorTrackingProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, without the
   * providers; the argument order must match the constructor.
   */
  public static CheckoutPaymentErrorViewModel newInstance(AccountRepository accountRepository,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      CheckoutErrorTrackingImpl checkoutErrorTracking) {
    return new CheckoutPaymentErrorViewModel(accountRepository, getServiceSelectionUseCase, checkoutErrorTracking);
  }
}
