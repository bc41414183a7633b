/*
 * Builds QuantityBottomSheetViewModel objects from a single provider of
 * OfferListAndBasketController. get() resolves that provider and passes the controller to
 * newInstance, which calls the view model constructor. create() builds the factory from the
 * provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuantityBottomSheetViewModelFactory implements Factory<QuantityBottomSheetViewModel> {
  /**
   * Kept unresolved, so the controller is fetched again on each get() call; the binding's scope
   * decides whether it is shared.
   */
  public final Provider<OfferListAndBasketController> useCaseProvider;

  public QuantityBottomSheetViewModelFactory(
      Provider<OfferListAndBasketController> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QuantityBottomSheetViewModel get() {
    // Each call builds a new view model, because nothing is cached here.
    return newInstance(useCaseProvider.get());
  }

  public static QuantityBottomSheetViewModelFactory create(
      Provider<OfferListAndBasketController> useCaseProvider) {
    return new QuantityBottomSheetViewModelFactory(useCaseProvider);
  }

  public static QuantityBottomSheetViewModel newInstance(
      OfferListAndBasketController useCase) {
    // Passes the controller straight to the constructor, without a null check.
    return new QuantityBottomSheetViewModel(useCase);
  }
}
