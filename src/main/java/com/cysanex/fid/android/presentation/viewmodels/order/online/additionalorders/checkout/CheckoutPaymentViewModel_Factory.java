/*
 * Builds the payment checkout view model from four dependencies: a payment-confirmation use case,
 * a basket retrieval use case, a use case that looks up products by GTIN, and payment tracking.
 * The container calls create with a provider for each, then calls get every time it needs a view
 * model. get resolves the providers and hands the results to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPaymentViewModel_Factory implements Factory<CheckoutPaymentViewModel> {
  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider;

  private final Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  private final Provider<CheckoutPaymentTracking> paymentTrackingProvider;

  public CheckoutPaymentViewModel_Factory(
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<CheckoutPaymentTracking> paymentTrackingProvider) {
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.retrieveBasketUseCaseProvider = retrieveBasketUseCaseProvider;
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
    this.paymentTrackingProvider = paymentTrackingProvider;
  }

  @Override
  public CheckoutPaymentViewModel get() {
    // The providers are resolved on every call in constructor order, so each call yields a new
    // view model even when some dependencies are shared through their scope.
    return newInstance(confirmPaymentUseCaseProvider.get(), retrieveBasketUseCaseProvider.get(), getProductsByGtinsUseCaseProvider.get(), paymentTrackingProvider.get());
  }

  public static CheckoutPaymentViewModel_Factory create(
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<CheckoutPaymentTracking> paymentTrackingProvider) {
    // create only stores the providers; nothing is resolved until get runs.
    return new CheckoutPaymentViewModel_Factory(confirmPaymentUseCaseProvider, retrieveBasketUseCaseProvider, getProductsByGtinsUseCaseProvider, paymentTrackingProvider);
  }

  /**
   * Builds the view model directly for callers that already hold the four dependencies; the
   * argument order mirrors the constructor, so a reordered constructor must be matched here.
   */
  public static CheckoutPaymentViewModel newInstance(ConfirmPaymentUseCase confirmPaymentUseCase,
      RetrieveBasketUseCase retrieveBasketUseCase,
      GetProductsByGtinsUseCase getProductsByGtinsUseCase,
      CheckoutPaymentTracking paymentTracking) {
    return new CheckoutPaymentViewModel(confirmPaymentUseCase, retrieveBasketUseCase, getProductsByGtinsUseCase, paymentTracking);
  }
}
