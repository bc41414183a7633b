/*
 * Fills the two injected fields of ProductSearchWithListAllResultsFragment. The constructor keeps
 * one Provider per field. injectMembers pulls a value from each Provider and writes it through a
 * static setter annotated with the target field's fully qualified name. The navigator here is a
 * Navigator2 from ui.fragments.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

import com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductAnalytics;
import ui.fragments.Navigator2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ProductSearchWithListAllResults_MembersInjector implements dagger.MembersInjector<ProductSearchWithListAllResultsFragment> {
  /**
   * Feeds the navigator field with a Navigator2, not the Navigator type used by
   * AdditionalOrderSearchResultFragment.
   */
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<RecommendedProductAnalytics> recommendedProductAnalyticsProvider;

  /**
   * Keeps the Providers without calling them.
   */
  public ProductSearchWithListAllResults_MembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<RecommendedProductAnalytics> recommendedProductAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.recommendedProductAnalyticsProvider = recommendedProductAnalyticsProvider;
  }

  public static dagger.MembersInjector<ProductSearchWithListAllResultsFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<RecommendedProductAnalytics> recommendedProductAnalyticsProvider) {
    return new ProductSearchWithListAllResults_MembersInjector(navigatorProvider, recommendedProductAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProductSearchWithListAllResultsFragment instance) {
    // The navigator is written first. If its Provider throws, recommendedProductAnalytics is never
    // set.
    injectNavigator(instance, navigatorProvider.get());
    injectRecommendedProductAnalytics(instance, recommendedProductAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchWithListAllResultsFragment.navigator")
  public static void injectNavigator(ProductSearchWithListAllResultsFragment instance,
      Navigator2 navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes recommendedProductAnalytics, as named in the signature string.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchWithListAllResultsFragment.recommendedProductAnalytics")
  public static void injectRecommendedProductAnalytics(
      ProductSearchWithListAllResultsFragment instance,
      RecommendedProductAnalytics recommendedProductAnalytics) {
    instance.recommendedProductAnalytics = recommendedProductAnalytics;
  }
}
