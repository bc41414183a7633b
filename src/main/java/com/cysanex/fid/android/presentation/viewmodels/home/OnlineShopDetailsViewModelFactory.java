/*
 * Dagger factory that builds HomeOnlineShopDetailsViewModel from an OfferListAndBasketController;
 * get() resolves the controller from its provider and passes it to newInstance, which calls the
 * view model's constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineShopDetailsViewModelFactory implements Factory<HomeOnlineShopDetailsViewModel> {
  public final Provider<OfferListAndBasketController> offerInteractorProvider;

  public OnlineShopDetailsViewModelFactory(
      Provider<OfferListAndBasketController> offerInteractorProvider) {
    this.offerInteractorProvider = offerInteractorProvider;
  }

  @Override
  public HomeOnlineShopDetailsViewModel get() {
    // Each call builds a new view model; this factory keeps no instance.
    return newInstance(offerInteractorProvider.get());
  }

  public static OnlineShopDetailsViewModelFactory create(
      Provider<OfferListAndBasketController> offerInteractorProvider) {
    return new OnlineShopDetailsViewModelFactory(offerInteractorProvider);
  }

  /**
   * Direct construction path from a ready controller, shared by get().
   */
  public static HomeOnlineShopDetailsViewModel newInstance(
      OfferListAndBasketController offerController) {
    return new HomeOnlineShopDetailsViewModel(offerController);
  }
}
