/*
 * Sets the injected fields of a PlpSearchFragment through Dagger's MembersInjector contract. The
 * constructor or the static create factory captures one Provider per dependency, and injectMembers
 * later asks each provider for a value and passes it to the matching static inject method, which
 * performs a single field assignment. Those static methods can also be called directly to set one
 * field with a chosen value, bypassing the providers. Assignment order is navigator, product
 * analytics, facet analytics, dialogs, performance, then the quantity repository.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Fills six fields of PlpSearchFragment and, like the query injector, has no audience tracking
 * adapter. The fields it writes must stay non-private and keep these names.
 */
@DaggerGenerated
@QualifierMetadata
public final class PlpSearchFragment_MembersInjector implements MembersInjector<PlpSearchFragment> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks again; whether
   * the same object comes back depends on how the provider is bound.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  private final Provider<FacetAnalytics> facetAnalyticsProvider;

  /**
   * Its name follows the fragmentUtil field it feeds, not the FragmentDialogs type.
   */
  private final Provider<FragmentDialogs> fragmentUtilProvider;

  private final Provider<ListPerformance> performanceProvider;

  private final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

  /**
   * Only stores the six sources; nothing is fetched until injectMembers.
   */
  public PlpSearchFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider, Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.performanceProvider = performanceProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  /**
   * Same result as calling the constructor; no argument is checked, so a null provider surfaces
   * only as a NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<PlpSearchFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider, Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    return new PlpSearchFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, fragmentUtilProvider, performanceProvider, quantityBackDropArgsRepositoryProvider);
  }

  /**
   * The annotation string names the exact field that the assignment below writes. Like the other
   * five helpers, it stores whatever value it is given, null included, and replaces any earlier
   * value.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.navigator")
  public static void injectNavigator(PlpSearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PlpSearchFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.facetAnalytics")
  public static void injectFacetAnalytics(PlpSearchFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.fragmentUtil")
  public static void injectFragmentUtil(PlpSearchFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.performance")
  public static void injectPerformance(PlpSearchFragment instance, ListPerformance performance) {
    instance.performance = performance;
  }

  /**
   * Written last by injectMembers, so this field keeps its earlier value if any of the five
   * preceding get() calls throws.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(PlpSearchFragment instance,
      QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }

  /**
   * Each call runs get() once per field and overwrites all six fields. If a get() throws, the
   * fields before it are already assigned and the ones after keep their previous values.
   */
  @Override
    public void injectMembers(PlpSearchFragment instance) {
    // With a null instance, navigatorProvider.get() still runs first, because arguments are
    // evaluated before the call, and the NullPointerException comes from the assignment inside
    // injectNavigator.
    injectNavigator(instance, navigatorProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    // Example: if facetAnalyticsProvider.get() throws here, navigator and productPlpAnalytics are
    // already set, while facetAnalytics, fragmentUtil, performance and
    // quantityBackDropArgsRepository keep their prior values.
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }
}
