/*
 * Creates ProductSearchWithListRecommendationResultsViewModel from three dependencies: an
 * OfferListAndBasketController, a GetOfferProductListUseCase and a LoyaltyPreferencesStorage. The
 * constructor and create store a Provider for each. get() resolves all three on every call and
 * passes them, in that order, to newInstance, which calls the view model's constructor. Nothing is
 * cached, so each get() produces a separate view model with freshly resolved dependencies.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController;
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSearchWithListRecommendationResultsViewModelFactory implements Factory<ProductSearchWithListRecommendationResultsViewModel> {
  /**
   * Supplies the OfferListAndBasketController, which becomes the view model's first constructor
   * argument.
   */
  public final Provider<OfferListAndBasketController> offerListProvider;

  public final Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public ProductSearchWithListRecommendationResultsViewModelFactory(
      Provider<OfferListAndBasketController> offerListProvider,
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.offerListProvider = offerListProvider;
    this.getOfferProductListUseCaseProvider = getOfferProductListUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ProductSearchWithListRecommendationResultsViewModel get() {
    // The providers are called left to right. An exception from one skips the rest, and no view
    // model is created.
    return newInstance(offerListProvider.get(), getOfferProductListUseCaseProvider.get(), loyaltyPreferencesStorageProvider.get());
  }

  public static ProductSearchWithListRecommendationResultsViewModelFactory create(
      Provider<OfferListAndBasketController> offerListProvider,
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ProductSearchWithListRecommendationResultsViewModelFactory(offerListProvider, getOfferProductListUseCaseProvider, loyaltyPreferencesStorageProvider);
  }

  /**
   * The three parameter types differ, so changing the view model constructor's parameter order
   * without updating this call fails at compile time.
   */
  public static ProductSearchWithListRecommendationResultsViewModel newInstance(
      OfferListAndBasketController offerList,
      GetOfferProductListUseCase getOfferProductListUseCase,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new ProductSearchWithListRecommendationResultsViewModel(offerList, getOfferProductListUseCase, loyaltyPreferencesStorage);
  }
}
