package com.cysanex.fid.android.presentation.ui.product.search.result;

import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import app.performance.ListPerformanceTrace;
import app.plp.model.ProductListTracker;
import ui.fragments.Navigator2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns each provider's value straight to the fragment's fields. The fields must stay visible
 * within the package, because these static setters assign them directly.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AdditionalOrderSearchResultFragment_MembersInjector implements dagger.MembersInjector<AdditionalOrderSearchResultFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<ProductListTracker> productPlpAnalyticsProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<ListPerformanceTrace> performanceProvider;

  public AdditionalOrderSearchResultFragment_MembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ProductListTracker> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<ListPerformanceTrace> performanceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.performanceProvider = performanceProvider;
  }

  /**
   * Does the same as the constructor, so callers need not depend on the constructor's signature.
   */
  public static dagger.MembersInjector<AdditionalOrderSearchResultFragment> create(
      Provider<Navigator2> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ProductListTracker> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<ListPerformanceTrace> performanceProvider) {
    return new AdditionalOrderSearchResultFragment_MembersInjector(navigatorProvider, fragmentUtilProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, performanceProvider);
  }

  @Override
  public void injectMembers(AdditionalOrderSearchResultFragment instance) {
    // Every call asks each provider again. Whether instances are shared across fragments depends
    // on each provider's scoping, not on this class.
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    // The field is productPlpAnalytics but its type is ProductListTracker. The signature strings
    // below use the field name, not the type.
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectPerformance(instance, performanceProvider.get());
  }

  /**
   * This string must name the exact field written below, and it has to change with it if that
   * field is renamed or moved.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.navigator")
  public static void injectNavigator(AdditionalOrderSearchResultFragment instance,
      Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.fragmentUtil")
  public static void injectFragmentUtil(AdditionalOrderSearchResultFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(AdditionalOrderSearchResultFragment instance,
      ProductListTracker productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.facetAnalytics")
  public static void injectFacetAnalytics(AdditionalOrderSearchResultFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.performance")
  public static void injectPerformance(AdditionalOrderSearchResultFragment instance,
      ListPerformanceTrace performance) {
    instance.performance = performance;
  }
}
