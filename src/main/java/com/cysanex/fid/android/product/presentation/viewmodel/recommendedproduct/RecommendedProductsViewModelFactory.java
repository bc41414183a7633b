/*
 * Supplies RecommendedProductsViewModel instances for Dagger from three providers: an
 * AddOfferToBasket use case, a RecommendedProductAnalytics and a UserChoiceUseCase. On each call,
 * get resolves all three providers and passes the results to newInstance, which calls the view
 * model constructor, so no instance is cached here. create only stores the providers in a new
 * factory.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import app.basket2.UserChoiceUseCase;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendedProductsViewModelFactory implements Factory<RecommendedProductsViewModel> {
  public final Provider<AddOfferToBasket> useCaseProvider;

  public final Provider<RecommendedProductAnalytics> analyticsProvider;

  /**
   * Although the field is named tracker, this provider yields the UserChoiceUseCase that becomes
   * the third constructor argument.
   */
  public final Provider<UserChoiceUseCase> trackerProvider;

  public RecommendedProductsViewModelFactory(Provider<AddOfferToBasket> useCaseProvider,
      Provider<RecommendedProductAnalytics> analyticsProvider,
      Provider<UserChoiceUseCase> trackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RecommendedProductsViewModel get() {
    // The argument order must match the view model constructor: use case, analytics, then tracker.
    return newInstance(useCaseProvider.get(), analyticsProvider.get(), trackerProvider.get());
  }

  public static RecommendedProductsViewModelFactory create(
      Provider<AddOfferToBasket> useCaseProvider,
      Provider<RecommendedProductAnalytics> analyticsProvider,
      Provider<UserChoiceUseCase> trackerProvider) {
    return new RecommendedProductsViewModelFactory(useCaseProvider, analyticsProvider, trackerProvider);
  }

  public static RecommendedProductsViewModel newInstance(AddOfferToBasket useCase,
      RecommendedProductAnalytics analytics, UserChoiceUseCase trackerUseCase) {
    return new RecommendedProductsViewModel(useCase, analytics, trackerUseCase);
  }
}
