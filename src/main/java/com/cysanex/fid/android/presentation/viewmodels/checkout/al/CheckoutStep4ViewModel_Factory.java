/*
 * Builds CheckoutStep4ViewModel from nine dependencies: an application-level CoroutineScope, the
 * confirm and cancel payment use cases, the basket offers use case, a remote log use case, two
 * interceptors, the checkout event bus and a CheckoutStep4AnalyticsViewModel. The factory stores
 * one provider per dependency, and each get() resolves all of them and passes them through
 * newInstance to the constructor, producing a new view model per call. create() and the
 * constructor take providers; newInstance takes resolved values.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus;
import com.cysanex.fid.android.domain.interactors.checkout.CancelPaymentUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class CheckoutStep4ViewModel_Factory implements Factory<CheckoutStep4ViewModel> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider;

  private final Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<LogMInterceptor> logmInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CheckoutEventBus> checkoutEventBusProvider;

  /**
   * The analytics view model arrives as an ordinary injected dependency; whether separate step-4
   * models share one instance depends on how this provider is bound, not on this class.
   */
  private final Provider<CheckoutStep4AnalyticsViewModel> checkoutStep4AnalyticsViewModelProvider;

  /**
   * Each parameter is stored unchanged; since all nine provider types differ, a mismatched
   * argument order fails to compile rather than miswiring.
   */
  public CheckoutStep4ViewModel_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<LogMInterceptor> logmInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<CheckoutEventBus> checkoutEventBusProvider,
      Provider<CheckoutStep4AnalyticsViewModel> checkoutStep4AnalyticsViewModelProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.getOffersInBasketUseCaseProvider = getOffersInBasketUseCaseProvider;
    this.cancelPaymentUseCaseProvider = cancelPaymentUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.logmInterceptorProvider = logmInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.checkoutEventBusProvider = checkoutEventBusProvider;
    this.checkoutStep4AnalyticsViewModelProvider = checkoutStep4AnalyticsViewModelProvider;
  }

  @Override
  public CheckoutStep4ViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in parameter order; if one
    // throws, later ones are not called and no view model is built.
    return newInstance(applicationScopeProvider.get(), confirmPaymentUseCaseProvider.get(), getOffersInBasketUseCaseProvider.get(), cancelPaymentUseCaseProvider.get(), remoteLogUseCaseProvider.get(), logmInterceptorProvider.get(), loggingInterceptorProvider.get(), checkoutEventBusProvider.get(), checkoutStep4AnalyticsViewModelProvider.get());
  }

  /**
   * Forwards the nine providers to the constructor in the same order.
   */
  public static CheckoutStep4ViewModel_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<GetOffersInBasketUseCase> getOffersInBasketUseCaseProvider,
      Provider<CancelPaymentUseCase> cancelPaymentUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<LogMInterceptor> logmInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<CheckoutEventBus> checkoutEventBusProvider,
      Provider<CheckoutStep4AnalyticsViewModel> checkoutStep4AnalyticsViewModelProvider) {
    return new CheckoutStep4ViewModel_Factory(applicationScopeProvider, confirmPaymentUseCaseProvider, getOffersInBasketUseCaseProvider, cancelPaymentUseCaseProvider, remoteLogUseCaseProvider, logmInterceptorProvider, loggingInterceptorProvider, checkoutEventBusProvider, checkoutStep4AnalyticsViewModelProvider);
  }

  /**
   * Arguments must follow the constructor's order; no checks are added, so a null dependency
   * passes straight through to CheckoutStep4ViewModel.
   */
  public static CheckoutStep4ViewModel newInstance(CoroutineScope applicationScope,
      ConfirmPaymentUseCase confirmPaymentUseCase,
      GetOffersInBasketUseCase getOffersInBasketUseCase,
      CancelPaymentUseCase cancelPaymentUseCase, RemoteLogUseCase remoteLogUseCase,
      LogMInterceptor logmInterceptor, LoggingInterceptor loggingInterceptor,
      CheckoutEventBus checkoutEventBus,
      CheckoutStep4AnalyticsViewModel checkoutStep4AnalyticsViewModel) {
    return new CheckoutStep4ViewModel(applicationScope, confirmPaymentUseCase, getOffersInBasketUseCase, cancelPaymentUseCase, remoteLogUseCase, logmInterceptor, loggingInterceptor, checkoutEventBus, checkoutStep4AnalyticsViewModel);
  }
}
