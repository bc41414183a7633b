/*
 * Builds SubstitutionBottomSheetViewModel instances for Dagger from seven injected providers. The
 * constructor and create() only store the providers. Each get() call asks every provider for one
 * value and passes the results to newInstance, which calls the view model constructor in the same
 * order. The view model is a new object on each call, while the sharing of its dependencies
 * depends on each provider's scope.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import app.basket2.LoadingCallback;
import app.basket2.UnavailableProductsQuery;
import app.basket2.ClearUnavailableProductListUseCase;
import app.basket3.BasketProductConsolidated;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.product.domain.interactors.ProductGetUnavailableProductListForSubstitutionUseCase;
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that at least one injected dependency is requested under the SubstitutionForBasket
 * qualifier, so Dagger resolves it by that qualifier and not by the plain type.
 */
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.SubstitutionForBasket")
@DaggerGenerated
@ScopeMetadata
public final class SubstitutionBottomSheetViewModelFactory implements Factory<SubstitutionBottomSheetViewModel> {
  public final Provider<ProductGetUnavailableProductListForSubstitutionUseCase> productSubstitutionUseCaseProvider;

  /**
   * Supplies the GetServiceSelectionUseCase that is passed second to the view model.
   */
  public final Provider<GetServiceSelectionUseCase> substitutionRepositoryProvider;

  /**
   * Supplies an UnavailableProductsQuery of BasketProductConsolidated that is passed third to the
   * view model.
   */
  public final Provider<UnavailableProductsQuery<BasketProductConsolidated>> substitutionItemsProvider;

  public final Provider<AddOfferToBasket> basketUseCaseProvider;

  /**
   * Supplies the LoadingCallback that is passed fifth to the view model.
   */
  public final Provider<LoadingCallback> analyticsUseCaseProvider;

  /**
   * Supplies the ClearUnavailableProductListUseCase that is passed sixth to the view model.
   */
  public final Provider<ClearUnavailableProductListUseCase> configProvider;

  public final Provider<SubstitutionAnalytics> trackerProvider;

  /**
   * Only stores the providers, so building this factory resolves nothing.
   */
  public SubstitutionBottomSheetViewModelFactory(
      Provider<ProductGetUnavailableProductListForSubstitutionUseCase> productSubstitutionUseCaseProvider,
      Provider<GetServiceSelectionUseCase> substitutionRepositoryProvider,
      Provider<UnavailableProductsQuery<BasketProductConsolidated>> substitutionItemsProvider,
      Provider<AddOfferToBasket> basketUseCaseProvider,
      Provider<LoadingCallback> analyticsUseCaseProvider,
      Provider<ClearUnavailableProductListUseCase> configProvider,
      Provider<SubstitutionAnalytics> trackerProvider) {
    this.productSubstitutionUseCaseProvider = productSubstitutionUseCaseProvider;
    this.substitutionRepositoryProvider = substitutionRepositoryProvider;
    this.substitutionItemsProvider = substitutionItemsProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SubstitutionBottomSheetViewModel get() {
    // The providers are called left to right. An exception from one stops the rest, and no view
    // model is built.
    return newInstance(productSubstitutionUseCaseProvider.get(), substitutionRepositoryProvider.get(), substitutionItemsProvider.get(), basketUseCaseProvider.get(), analyticsUseCaseProvider.get(), configProvider.get(), trackerProvider.get());
  }

  public static SubstitutionBottomSheetViewModelFactory create(
      Provider<ProductGetUnavailableProductListForSubstitutionUseCase> productSubstitutionUseCaseProvider,
      Provider<GetServiceSelectionUseCase> substitutionRepositoryProvider,
      Provider<UnavailableProductsQuery<BasketProductConsolidated>> substitutionItemsProvider,
      Provider<AddOfferToBasket> basketUseCaseProvider,
      Provider<LoadingCallback> analyticsUseCaseProvider,
      Provider<ClearUnavailableProductListUseCase> configProvider,
      Provider<SubstitutionAnalytics> trackerProvider) {
    return new SubstitutionBottomSheetViewModelFactory(productSubstitutionUseCaseProvider, substitutionRepositoryProvider, substitutionItemsProvider, basketUseCaseProvider, analyticsUseCaseProvider, configProvider, trackerProvider);
  }

  public static SubstitutionBottomSheetViewModel newInstance(
      ProductGetUnavailableProductListForSubstitutionUseCase productSubstitutionUseCase,
      GetServiceSelectionUseCase substitutionRepository,
      UnavailableProductsQuery<BasketProductConsolidated> substitutionItems,
      AddOfferToBasket basketUseCase, LoadingCallback analyticsUseCase,
      ClearUnavailableProductListUseCase config, SubstitutionAnalytics tracker) {
    // Parameter order mirrors the view model constructor, and get() depends on newInstance taking
    // its arguments in field order.
    return new SubstitutionBottomSheetViewModel(productSubstitutionUseCase, substitutionRepository, substitutionItems, basketUseCase, analyticsUseCase, config, tracker);
  }
}
