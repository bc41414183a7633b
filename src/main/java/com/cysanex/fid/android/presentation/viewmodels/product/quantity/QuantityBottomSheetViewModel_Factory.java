/*
 * Supplies QuantityBottomSheetViewModel instances built around a single
 * OfferListAndBasketController. get() reads the controller from its provider and passes it through
 * newInstance to the constructor, creating a new view model on every call; create() only wraps the
 * provider. Nothing is cached here, so any sharing of the view model has to come from the
 * surrounding component.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuantityBottomSheetViewModel_Factory implements Factory<QuantityBottomSheetViewModel> {
  private final Provider<OfferListAndBasketController> offerListAndBasketControllerProvider;

  public QuantityBottomSheetViewModel_Factory(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider) {
    this.offerListAndBasketControllerProvider = offerListAndBasketControllerProvider;
  }

  @Override
  public QuantityBottomSheetViewModel get() {
    // The controller is fetched on each call. Whether two view models share one controller depends
    // on that binding's scope.
    return newInstance(offerListAndBasketControllerProvider.get());
  }

  public static QuantityBottomSheetViewModel_Factory create(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider) {
    return new QuantityBottomSheetViewModel_Factory(offerListAndBasketControllerProvider);
  }

  public static QuantityBottomSheetViewModel newInstance(
      OfferListAndBasketController offerListAndBasketController) {
    return new QuantityBottomSheetViewModel(offerListAndBasketController);
  }
}
