package com.cysanex.fid.android.product.presentation.ui.list;

import app.performance.ListPerformanceTrace;
import app.plp.model.ProductListTracker;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import ui.fragments.Navigator2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes five fields on a PlpPromoFragment. It keeps providers, not values, so every injection
 * calls each provider again.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class PlpPromoFragment_MembersInjector implements dagger.MembersInjector<PlpPromoFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<ProductListTracker> productPlpAnalyticsProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<ListPerformanceTrace> performanceProvider;

  public PlpPromoFragment_MembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<ProductListTracker> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformanceTrace> performanceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.performanceProvider = performanceProvider;
  }

  /**
   * One get() per provider, in this order. If one throws, the fields injected before it remain
   * set.
   */
  @Override
  public void injectMembers(PlpPromoFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectPerformance(instance, performanceProvider.get());
  }

  /**
   * Parameter order differs from the other fragment injectors, but every type is distinct, so a
   * mix-up fails to compile.
   */
  public static dagger.MembersInjector<PlpPromoFragment> create(Provider<Navigator2> navigatorProvider,
      Provider<ProductListTracker> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformanceTrace> performanceProvider) {
    return new PlpPromoFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, fragmentUtilProvider, performanceProvider);
  }

  /**
   * Assigns the field directly, so it must stay non-private. The annotation records which field is
   * filled.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.navigator")
  public static void injectNavigator(PlpPromoFragment instance, Navigator2 navigator) {
    // No null check is made, so a null from the provider is stored unchanged.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PlpPromoFragment instance,
      ProductListTracker productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.facetAnalytics")
  public static void injectFacetAnalytics(PlpPromoFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.fragmentUtil")
  public static void injectFragmentUtil(PlpPromoFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.performance")
  public static void injectPerformance(PlpPromoFragment instance,
      ListPerformanceTrace performance) {
    instance.performance = performance;
  }
}
