package com.cysanex.fid.android.product.presentation.ui.list;

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

/**
 * Fills five fields of PlpSearchFragment and, like the query injector, has no audience tracking
 * adapter. The fields it writes must stay non-private and keep these names.
 */
@e_2
@v_2
public final class PlpSearchFragment_MembersInjector implements g_2<PlpSearchFragment> {
  private final s_2<Navigator> navigatorProvider;

  private final s_2<ProductPlpAnalytics> productPlpAnalyticsProvider;

  private final s_2<FacetAnalytics> facetAnalyticsProvider;

  private final s_2<FragmentUtil> fragmentUtilProvider;

  private final s_2<ListPerformance> performanceProvider;

  /**
   * Only stores the five sources; nothing is fetched until injectMembers.
   */
  public PlpSearchFragment_MembersInjector(s_2<Navigator> navigatorProvider,
      s_2<ProductPlpAnalytics> productPlpAnalyticsProvider,
      s_2<FacetAnalytics> facetAnalyticsProvider, s_2<FragmentUtil> fragmentUtilProvider,
      s_2<ListPerformance> performanceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.performanceProvider = performanceProvider;
  }

  /**
   * Hands its arguments to the constructor in the same order.
   */
  public static g_2<PlpSearchFragment> create(s_2<Navigator> navigatorProvider,
      s_2<ProductPlpAnalytics> productPlpAnalyticsProvider,
      s_2<FacetAnalytics> facetAnalyticsProvider, s_2<FragmentUtil> fragmentUtilProvider,
      s_2<ListPerformance> performanceProvider) {
    return new PlpSearchFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, fragmentUtilProvider, performanceProvider);
  }

  /**
   * Stores the value exactly as passed, null included; being static, it lets a single field be set
   * alone.
   */
  @k_2("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.navigator")
  public static void injectNavigator(PlpSearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @k_2("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PlpSearchFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  @k_2("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.facetAnalytics")
  public static void injectFacetAnalytics(PlpSearchFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @k_2("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.fragmentUtil")
  public static void injectFragmentUtil(PlpSearchFragment instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @k_2("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.performance")
  public static void injectPerformance(PlpSearchFragment instance, ListPerformance performance) {
    instance.performance = performance;
  }

  /**
   * Each call runs get() once per field and overwrites all five fields. If a get() throws, the
   * fields before it are already assigned and the ones after keep their previous values.
   */
  @Override
    public void injectMembers(PlpSearchFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectPerformance(instance, performanceProvider.get());
  }
}
