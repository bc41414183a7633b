/*
 * Creates AdditionalOrderDepartmentViewModel from five providers: the offer list and basket
 * controller, two tracking objects, the remote config check and a dispatcher. create and the
 * constructor only store the providers. get resolves each provider at call time and hands the
 * values to newInstance, which invokes the view model constructor. The dispatcher must be bound
 * under MainImmediateDispatcher, and no scope is declared for the binding.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionalOrderDepartmentTrackingImpl;
import com.cysanex.fid.android.tracking.product.ProductListTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class AdditionalOrderDepartmentViewModel_Factory implements Factory<AdditionalOrderDepartmentViewModel> {
  private final Provider<OfferListAndBasketController> offerListAndBasketControllerProvider;

  private final Provider<ProductListTracking> productListTrackingProvider;

  /**
   * Typed as the concrete tracking class, so that class itself must have an injectable constructor
   * or its own binding.
   */
  private final Provider<AdditionalOrderDepartmentTrackingImpl> trackingProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  /**
   * Resolved from the binding qualified with MainImmediateDispatcher. An unqualified dispatcher
   * binding would not match this dependency.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AdditionalOrderDepartmentViewModel_Factory(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider,
      Provider<ProductListTracking> productListTrackingProvider,
      Provider<AdditionalOrderDepartmentTrackingImpl> trackingProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.offerListAndBasketControllerProvider = offerListAndBasketControllerProvider;
    this.productListTrackingProvider = productListTrackingProvider;
    this.trackingProvider = trackingProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AdditionalOrderDepartmentViewModel get() {
    // Builds a fresh view model on each call, reading the providers in the constructor's parameter
    // order.
    return newInstance(offerListAndBasketControllerProvider.get(), productListTrackingProvider.get(), trackingProvider.get(), checkRemoteConfigUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static AdditionalOrderDepartmentViewModel_Factory create(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider,
      Provider<ProductListTracking> productListTrackingProvider,
      Provider<AdditionalOrderDepartmentTrackingImpl> trackingProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AdditionalOrderDepartmentViewModel_Factory(offerListAndBasketControllerProvider, productListTrackingProvider, trackingProvider, checkRemoteConfigUseCaseProvider, dispatcherProvider);
  }

  public static AdditionalOrderDepartmentViewModel newInstance(
      OfferListAndBasketController offerListAndBasketController,
      ProductListTracking productListTracking, AdditionalOrderDepartmentTrackingImpl tracking,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase, CoroutineDispatcher dispatcher) {
    // Takes ready instances instead of providers, so the view model can be built without the
    // graph. The parameter order mirrors the constructor, and any change there must also be made
    // here, in get and in create.
    return new AdditionalOrderDepartmentViewModel(offerListAndBasketController, productListTracking, tracking, checkRemoteConfigUseCase, dispatcher);
  }
}
