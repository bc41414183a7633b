/*
 * Creates OverlayProductsBottomSheetViewModel instances for Dagger from five providers: an
 * offer-and-basket controller, an offer product list use case, loyalty preferences storage, a
 * remote-config check and a basket list interactor. Dagger wires the providers once through create
 * and calls get for each view model. The values go to the constructor in the same order the fields
 * are declared. newInstance builds the view model directly when the dependencies are already at
 * hand.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay;

import com.cysanex.fid.android.domain.interactors.basket.BasketListInteractor;
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverlayProductsBottomSheetViewModel_Factory implements Factory<OverlayProductsBottomSheetViewModel> {
  /**
   * Providers are kept unchecked for the factory's lifetime; a null one fails with a
   * NullPointerException only when get runs.
   */
  public final Provider<OfferListAndBasketController> offerUseCaseProvider;

  public final Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * The field and parameter named productDetails hold a RemoteConfigEnabledUseCase; their fourth
   * position is what ties them to the constructor.
   */
  public final Provider<RemoteConfigEnabledUseCase> productDetailsProvider;

  public final Provider<BasketListInteractor> basketUseCaseProvider;

  public OverlayProductsBottomSheetViewModel_Factory(
      Provider<OfferListAndBasketController> offerUseCaseProvider,
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<RemoteConfigEnabledUseCase> productDetailsProvider,
      Provider<BasketListInteractor> basketUseCaseProvider) {
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.getOfferProductListUseCaseProvider = getOfferProductListUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.productDetailsProvider = productDetailsProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
  }

  @Override
  public OverlayProductsBottomSheetViewModel get() {
    // Each provider is asked anew, left to right in declaration order; if one throws, later
    // providers are skipped and no view model is returned.
    return newInstance(offerUseCaseProvider.get(), getOfferProductListUseCaseProvider.get(), loyaltyPreferencesStorageProvider.get(), productDetailsProvider.get(), basketUseCaseProvider.get());
  }

  public static OverlayProductsBottomSheetViewModel_Factory create(
      Provider<OfferListAndBasketController> offerUseCaseProvider,
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<RemoteConfigEnabledUseCase> productDetailsProvider,
      Provider<BasketListInteractor> basketUseCaseProvider) {
    return new OverlayProductsBottomSheetViewModel_Factory(offerUseCaseProvider, getOfferProductListUseCaseProvider, loyaltyPreferencesStorageProvider, productDetailsProvider, basketUseCaseProvider);
  }

  /**
   * All five parameter types differ, so an argument in the wrong position fails to compile.
   */
  public static OverlayProductsBottomSheetViewModel newInstance(
      OfferListAndBasketController offerUseCase,
      GetOfferProductListUseCase getOfferProductListUseCase,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      RemoteConfigEnabledUseCase productDetails, BasketListInteractor basketUseCase) {
    return new OverlayProductsBottomSheetViewModel(offerUseCase, getOfferProductListUseCase, loyaltyPreferencesStorage, productDetails, basketUseCase);
  }
}
