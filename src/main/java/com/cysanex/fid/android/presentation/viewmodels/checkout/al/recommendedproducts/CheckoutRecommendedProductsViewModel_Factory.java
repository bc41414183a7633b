/*
 * Builds CheckoutRecommendedProductsViewModel instances for the Dagger graph from four providers
 * held as fields. Each get() call asks every provider for a value, in the order the view model's
 * constructor takes them, and hands them to newInstance, which runs the constructor. The static
 * create method wraps a set of providers in a new factory. newInstance builds the view model
 * straight from ready values without any provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts;

import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase;
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics;
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController;
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRecommendedProductsViewModel_Factory implements Factory<CheckoutRecommendedProductsViewModel> {
  /**
   * Supplies the use case handed to the view model as its first constructor argument; the other
   * three providers fill the remaining arguments in field order.
   */
  private final Provider<RecommendedProductConsolidateUseCase> recommendedProductUseCaseProvider;

  private final Provider<PlpXsController> holderProvider;

  private final Provider<OneAdController> oneAdControllerProvider;

  private final Provider<ProductPlpXsAnalytics> analyticsProvider;

  public CheckoutRecommendedProductsViewModel_Factory(
      Provider<RecommendedProductConsolidateUseCase> recommendedProductUseCaseProvider,
      Provider<PlpXsController> holderProvider, Provider<OneAdController> oneAdControllerProvider,
      Provider<ProductPlpXsAnalytics> analyticsProvider) {
    this.recommendedProductUseCaseProvider = recommendedProductUseCaseProvider;
    this.holderProvider = holderProvider;
    this.oneAdControllerProvider = oneAdControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutRecommendedProductsViewModel get() {
    // The providers are queried again on every call, so whether two view models share a use case,
    // controller or analytics object depends on how those bindings are scoped, not on this
    // factory.
    return newInstance(recommendedProductUseCaseProvider.get(), holderProvider.get(), oneAdControllerProvider.get(), analyticsProvider.get());
  }

  public static CheckoutRecommendedProductsViewModel_Factory create(
      Provider<RecommendedProductConsolidateUseCase> recommendedProductUseCaseProvider,
      Provider<PlpXsController> holderProvider, Provider<OneAdController> oneAdControllerProvider,
      Provider<ProductPlpXsAnalytics> analyticsProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new CheckoutRecommendedProductsViewModel_Factory(recommendedProductUseCaseProvider, holderProvider, oneAdControllerProvider, analyticsProvider);
  }

  public static CheckoutRecommendedProductsViewModel newInstance(
      RecommendedProductConsolidateUseCase recommendedProductUseCase, PlpXsController holder,
      OneAdController oneAdController, ProductPlpXsAnalytics analytics) {
    // Argument order must match the view model constructor exactly, because the two controller
    // types cannot be swapped.
    return new CheckoutRecommendedProductsViewModel(recommendedProductUseCase, holder, oneAdController, analytics);
  }
}
