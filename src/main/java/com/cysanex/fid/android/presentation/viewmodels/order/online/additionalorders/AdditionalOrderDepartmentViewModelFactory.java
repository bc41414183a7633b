/*
 * Builds AdditionalOrderDepartmentViewModel from five Providers held as fields, resolving them
 * only when get() runs. The graph constructs the factory through create(), and newInstance()
 * builds the ViewModel from dependencies that are already resolved. The CoroutineDispatcher is the
 * binding qualified as MainImmediateDispatcher, as the qualifier metadata records.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.ProductListTrackerImpl;

import app.analytics.factory.OrderHelper;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class AdditionalOrderDepartmentViewModelFactory implements Factory<AdditionalOrderDepartmentViewModel> {
  public final Provider<OfferListAndBasketController> offerUseCase;

  /**
   * The field named stateHolder holds an OrderHelper provider. Its position in the constructor,
   * not its name, decides which ViewModel parameter it fills.
   */
  public final Provider<OrderHelper> stateHolder;

  public final Provider<ProductListTrackerImpl> trackingHelper;

  public final Provider<RemoteConfigEnabledUseCase> departmentHelper;

  public final Provider<CoroutineDispatcher> dispatcher;

  public AdditionalOrderDepartmentViewModelFactory(
      Provider<OfferListAndBasketController> offerUseCase, Provider<OrderHelper> stateHolder,
      Provider<ProductListTrackerImpl> trackingHelper,
      Provider<RemoteConfigEnabledUseCase> departmentHelper,
      Provider<CoroutineDispatcher> dispatcher) {
    this.offerUseCase = offerUseCase;
    this.stateHolder = stateHolder;
    this.trackingHelper = trackingHelper;
    this.departmentHelper = departmentHelper;
    this.dispatcher = dispatcher;
  }

  @Override
  public AdditionalOrderDepartmentViewModel get() {
    // Each call resolves all five providers in constructor order and returns a new ViewModel, so
    // two calls never return the same ViewModel object, even if they share dependencies.
    return newInstance(offerUseCase.get(), stateHolder.get(), trackingHelper.get(), departmentHelper.get(), dispatcher.get());
  }

  public static AdditionalOrderDepartmentViewModelFactory create(
      Provider<OfferListAndBasketController> offerUseCase, Provider<OrderHelper> stateHolder,
      Provider<ProductListTrackerImpl> trackingHelper,
      Provider<RemoteConfigEnabledUseCase> departmentHelper,
      Provider<CoroutineDispatcher> dispatcher) {
    return new AdditionalOrderDepartmentViewModelFactory(offerUseCase, stateHolder, trackingHelper, departmentHelper, dispatcher);
  }

  public static AdditionalOrderDepartmentViewModel newInstance(
      OfferListAndBasketController offerListAndBasketController, OrderHelper stateHolder,
      ProductListTrackerImpl trackingHelper, RemoteConfigEnabledUseCase departmentHelper,
      CoroutineDispatcher dispatcher) {
    // Arguments reach the ViewModel constructor by position. Adding or reordering a constructor
    // parameter needs the same change in get(), create() and this factory's constructor.
    return new AdditionalOrderDepartmentViewModel(offerListAndBasketController, stateHolder, trackingHelper, departmentHelper, dispatcher);
  }
}
