/*
 * Builds the first checkout step view model for additional orders from eight dependencies. Six are
 * use cases that synchronize, observe, update and delete the current basket, look up products by
 * GTIN and fetch the additional-order context; the other two are a basket lists provider and
 * analytics. The container passes a provider for each one to create. get then resolves all eight
 * and hands them to newInstance, which calls the constructor. The providers, the fields and the
 * constructor parameters appear in the same order throughout, and a change to one needs the same
 * change in all.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep1AdditionalViewModel_Factory implements Factory<CheckoutStep1AdditionalViewModel> {
  /**
   * The fields keep the providers themselves rather than resolved values, so each get obtains its
   * dependencies anew.
   */
  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider;

  private final Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider;

  private final Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider;

  /**
   * This field is a provider of a BasketListsProvider, not the BasketListsProvider object itself;
   * get calls it to obtain the instance.
   */
  private final Provider<BasketListsProvider> basketListsProvider;

  /**
   * Supplies the step-one analytics object, which the constructor receives as its last argument.
   */
  private final Provider<CheckoutStep1AdditionalOrderAnalytics> analyticsViewModelProvider;

  public CheckoutStep1AdditionalViewModel_Factory(
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<BasketListsProvider> basketListsProvider,
      Provider<CheckoutStep1AdditionalOrderAnalytics> analyticsViewModelProvider) {
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.getProductsByGtinsUseCaseProvider = getProductsByGtinsUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
    this.getAdditionalOrderContextUseCaseProvider = getAdditionalOrderContextUseCaseProvider;
    this.basketListsProvider = basketListsProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  @Override
  public CheckoutStep1AdditionalViewModel get() {
    // Every call resolves all eight providers from left to right and builds a fresh view model; if
    // one provider throws, no view model is created and the values already resolved go unused.
    return newInstance(synchronizeCurrentBasketUseCaseProvider.get(), observeBasketUseCaseProvider.get(), getProductsByGtinsUseCaseProvider.get(), updateBasketUseCaseProvider.get(), deleteBasketUseCaseProvider.get(), getAdditionalOrderContextUseCaseProvider.get(), basketListsProvider.get(), analyticsViewModelProvider.get());
  }

  /**
   * The container uses this static entry point; it only stores the eight providers, so no
   * dependency is resolved and no view model is built at this stage.
   */
  public static CheckoutStep1AdditionalViewModel_Factory create(
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<GetProductsByGtinsUseCase> getProductsByGtinsUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<BasketListsProvider> basketListsProvider,
      Provider<CheckoutStep1AdditionalOrderAnalytics> analyticsViewModelProvider) {
    return new CheckoutStep1AdditionalViewModel_Factory(synchronizeCurrentBasketUseCaseProvider, observeBasketUseCaseProvider, getProductsByGtinsUseCaseProvider, updateBasketUseCaseProvider, deleteBasketUseCaseProvider, getAdditionalOrderContextUseCaseProvider, basketListsProvider, analyticsViewModelProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, without the providers; get also
   * goes through this method, so any change to the constructor's parameters must be made here too.
   */
  public static CheckoutStep1AdditionalViewModel newInstance(
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase,
      ObserveBasketUseCase observeBasketUseCase, GetProductsByGtinsUseCase getProductsByGtinsUseCase,
      UpdateBasketContentUseCase updateBasketUseCase,
      DeleteCurrentBasketUseCase deleteBasketUseCase,
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase,
      BasketListsProvider basketListsProvider,
      CheckoutStep1AdditionalOrderAnalytics analyticsViewModel) {
    return new CheckoutStep1AdditionalViewModel(synchronizeCurrentBasketUseCase, observeBasketUseCase, getProductsByGtinsUseCase, updateBasketUseCase, deleteBasketUseCase, getAdditionalOrderContextUseCase, basketListsProvider, analyticsViewModel);
  }
}
