/*
 * Fills the injected fields of a PlpQueryFragment. injectMembers calls each provider and passes
 * the result to a static setter that writes one field directly. Its field set and order match
 * PlpPromoFragment_MembersInjector exactly, with no audienceTrackingAdapter. Fields are written in
 * sequence, so if a provider throws, the fields already written stay set and the later ones keep
 * their old values. A null from a provider is written as is.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes six fields on a PlpQueryFragment. Only providers are kept, so each injection asks every
 * provider again.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class PlpQueryFragment_MembersInjector implements dagger.MembersInjector<PlpQueryFragment> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<ListPerformance> performanceProvider;

  public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

  /**
   * Follows the same order as PlpPromoFragment_MembersInjector but not
   * PlpDepartmentFragment_MembersInjector, so hand wiring must match this list.
   */
  public PlpQueryFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    // Only keeps the providers; nothing is requested from them until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.performanceProvider = performanceProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  @Override
  public void injectMembers(PlpQueryFragment instance) {
    // Values are fetched here, per injection, not when the injector is built.
    injectNavigator(instance, navigatorProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  /**
   * Every provider type differs, so swapping two arguments fails to compile rather than filling
   * the wrong field.
   */
  public static dagger.MembersInjector<PlpQueryFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    return new PlpQueryFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, fragmentUtilProvider, performanceProvider, quantityBackDropArgsRepositoryProvider);
  }

  /**
   * Direct assignment requires navigator to stay non-private in PlpQueryFragment for this class to
   * compile.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment.navigator")
  public static void injectNavigator(PlpQueryFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The annotation string names the written field by package, class and field name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PlpQueryFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  /**
   * Callable without any injector instance, so one field can be set on its own.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment.facetAnalytics")
  public static void injectFacetAnalytics(PlpQueryFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment.fragmentUtil")
  public static void injectFragmentUtil(PlpQueryFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  /**
   * Replaces any earlier value; calling it twice keeps only the second.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment.performance")
  public static void injectPerformance(PlpQueryFragment instance,
      ListPerformance performance) {
    instance.performance = performance;
  }

  /**
   * Runs last in injectMembers, so it keeps its old value when an earlier provider throws.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(PlpQueryFragment instance,
      QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
