/*
 * Creates HomeOnlineShopDetailsViewModel for the dependency graph. The factory stores a provider
 * of OfferListAndBasketController. Each get() asks that provider for a controller and hands it to
 * newInstance, which runs the constructor. create() wraps a provider in a new factory for the
 * graph to hold.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeOnlineShopDetailsViewModel_Factory implements Factory<HomeOnlineShopDetailsViewModel> {
  private final Provider<OfferListAndBasketController> offerListAndBasketControllerProvider;

  public HomeOnlineShopDetailsViewModel_Factory(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider) {
    this.offerListAndBasketControllerProvider = offerListAndBasketControllerProvider;
  }

  @Override
  public HomeOnlineShopDetailsViewModel get() {
    // The provider is asked again on each call, and a new view model is always built. Whether the
    // controller is shared between calls depends on how its provider is bound.
    return newInstance(offerListAndBasketControllerProvider.get());
  }

  public static HomeOnlineShopDetailsViewModel_Factory create(
      Provider<OfferListAndBasketController> offerListAndBasketControllerProvider) {
    return new HomeOnlineShopDetailsViewModel_Factory(offerListAndBasketControllerProvider);
  }

  /**
   * Builds the view model directly from a controller the caller already has.
   */
  public static HomeOnlineShopDetailsViewModel newInstance(
      OfferListAndBasketController offerListAndBasketController) {
    return new HomeOnlineShopDetailsViewModel(offerListAndBasketController);
  }
}
