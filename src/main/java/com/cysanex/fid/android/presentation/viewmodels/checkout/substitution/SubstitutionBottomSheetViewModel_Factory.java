/*
 * Builds SubstitutionBottomSheetViewModel instances for Dagger from four providers, one per
 * constructor argument. create or the constructor stores the providers; get asks each provider for
 * a value at call time and hands the four results to newInstance, which calls the view model
 * constructor in the same order. Because providers are held rather than values, every get call
 * queries all four again and returns a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import com.cysanex.fid.android.domain.interactors.basket.RemoveReplacedProductUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.product.ProductGetUnavailableSubstitutionProductsUseCase;
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstitutionBottomSheetViewModel_Factory implements Factory<SubstitutionBottomSheetViewModel> {
  /**
   * The four provider fields are set once in the constructor, never reassigned, and read only by
   * get.
   */
  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<ProductGetUnavailableSubstitutionProductsUseCase> getUnavailableSubstitutionProductsUseCaseProvider;

  private final Provider<SubstitutionAnalytics> analyticsProvider;

  private final Provider<RemoveReplacedProductUseCase> removeReplacedProductUseCaseProvider;

  public SubstitutionBottomSheetViewModel_Factory(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ProductGetUnavailableSubstitutionProductsUseCase> getUnavailableSubstitutionProductsUseCaseProvider,
      Provider<SubstitutionAnalytics> analyticsProvider,
      Provider<RemoveReplacedProductUseCase> removeReplacedProductUseCaseProvider) {
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.getUnavailableSubstitutionProductsUseCaseProvider = getUnavailableSubstitutionProductsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.removeReplacedProductUseCaseProvider = removeReplacedProductUseCaseProvider;
  }

  /**
   * Providers are queried in field order, then a fresh view model is built; whether two view
   * models share a use case instance depends on how that provider scopes it, not on this factory.
   */
  @Override
  public SubstitutionBottomSheetViewModel get() {
    return newInstance(updateBasketContentUseCaseProvider.get(), getUnavailableSubstitutionProductsUseCaseProvider.get(), analyticsProvider.get(), removeReplacedProductUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; no argument is checked, so a null provider only fails
   * with a NullPointerException once get calls it.
   */
  public static SubstitutionBottomSheetViewModel_Factory create(
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ProductGetUnavailableSubstitutionProductsUseCase> getUnavailableSubstitutionProductsUseCaseProvider,
      Provider<SubstitutionAnalytics> analyticsProvider,
      Provider<RemoveReplacedProductUseCase> removeReplacedProductUseCaseProvider) {
    return new SubstitutionBottomSheetViewModel_Factory(updateBasketContentUseCaseProvider, getUnavailableSubstitutionProductsUseCaseProvider, analyticsProvider, removeReplacedProductUseCaseProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model directly, skipping the
   * providers entirely.
   */
  public static SubstitutionBottomSheetViewModel newInstance(
      UpdateBasketContentUseCase updateBasketContentUseCase,
      ProductGetUnavailableSubstitutionProductsUseCase getUnavailableSubstitutionProductsUseCase,
      SubstitutionAnalytics analytics, RemoveReplacedProductUseCase removeReplacedProductUseCase) {
    return new SubstitutionBottomSheetViewModel(updateBasketContentUseCase, getUnavailableSubstitutionProductsUseCase, analytics, removeReplacedProductUseCase);
  }
}
