/*
 * Builds RecommendedProductsViewModel objects from four providers: a basket-update use case,
 * RecommendedProductAnalytics, a recommended-products flow use case and a BasketErrorDelegate.
 * create stores the providers, and get resolves each one and passes the four values to
 * newInstance, which calls the view model constructor with the arguments in the same order.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetRecommendedProductsFlowUseCase;
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendedProductsViewModel_Factory implements Factory<RecommendedProductsViewModel> {
  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<RecommendedProductAnalytics> analyticsProvider;

  /**
   * The field name differs from its type, GetRecommendedProductsFlowUseCase; whatever this
   * provider returns fills the third constructor argument.
   */
  private final Provider<GetRecommendedProductsFlowUseCase> recommendedProductsGetConsolidateFlowUseCaseProvider;

  private final Provider<BasketErrorDelegate> basketErrorDelegateProvider;

  public RecommendedProductsViewModel_Factory(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<RecommendedProductAnalytics> analyticsProvider,
      Provider<GetRecommendedProductsFlowUseCase> recommendedProductsGetConsolidateFlowUseCaseProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider) {
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.recommendedProductsGetConsolidateFlowUseCaseProvider = recommendedProductsGetConsolidateFlowUseCaseProvider;
    this.basketErrorDelegateProvider = basketErrorDelegateProvider;
  }

  @Override
  public RecommendedProductsViewModel get() {
    // Providers are asked in parameter order, so a provider whose get has side effects runs before
    // the ones after it; nothing is cached, so each call yields a fresh view model even when the
    // providers return the same dependencies.
    return newInstance(updateBasketContentUseCaseProvider.get(), analyticsProvider.get(), recommendedProductsGetConsolidateFlowUseCaseProvider.get(), basketErrorDelegateProvider.get());
  }

  public static RecommendedProductsViewModel_Factory create(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<RecommendedProductAnalytics> analyticsProvider,
      Provider<GetRecommendedProductsFlowUseCase> recommendedProductsGetConsolidateFlowUseCaseProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider) {
    return new RecommendedProductsViewModel_Factory(updateBasketContentUseCaseProvider, analyticsProvider, recommendedProductsGetConsolidateFlowUseCaseProvider, basketErrorDelegateProvider);
  }

  /**
   * Usable without a factory instance when all four dependencies are already at hand; the
   * arguments go to the constructor unchanged and in the same order.
   */
  public static RecommendedProductsViewModel newInstance(
      UpdateBasketContentUseCase updateBasketContentUseCase,
      RecommendedProductAnalytics analytics,
      GetRecommendedProductsFlowUseCase recommendedProductsGetConsolidateFlowUseCase,
      BasketErrorDelegate basketErrorDelegate) {
    return new RecommendedProductsViewModel(updateBasketContentUseCase, analytics, recommendedProductsGetConsolidateFlowUseCase, basketErrorDelegate);
  }
}
