/*
 * Fills the injected fields of a PlpPromoFragment. injectMembers asks each provider once per call
 * and passes the value to a static setter that assigns one field. It matches
 * PlpQueryFragment_MembersInjector field for field and in the same order, and lacks the
 * audienceTrackingAdapter of PlpDepartmentFragment_MembersInjector. Fields are written top to
 * bottom, so a provider that throws leaves the later fields at their old values. A null from a
 * provider is stored as is.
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
 * Writes six fields on a PlpPromoFragment. It keeps providers, not values, so every injection
 * calls each provider again.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class PlpPromoFragment_MembersInjector implements dagger.MembersInjector<PlpPromoFragment> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<ListPerformance> performanceProvider;

  public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

  /**
   * The parameter order here differs from the order in PlpDepartmentFragment_MembersInjector, so
   * wiring by hand must follow this list.
   */
  public PlpPromoFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    // Only stores the providers; none is called until injectMembers runs.
    this.navigatorProvider = navigatorProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.performanceProvider = performanceProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  @Override
  public void injectMembers(PlpPromoFragment instance) {
    // Each get() runs per injection, so one injector hands each fragment whatever its provider
    // yields at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  /**
   * The six provider types are distinct, so a swapped argument is a compile error, not a wrong
   * field.
   */
  public static dagger.MembersInjector<PlpPromoFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    return new PlpPromoFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, fragmentUtilProvider, performanceProvider, quantityBackDropArgsRepositoryProvider);
  }

  /**
   * Assigns the field directly, so navigator must stay non-private in PlpPromoFragment for this
   * class to compile.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.navigator")
  public static void injectNavigator(PlpPromoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The annotation names the exact field written, by package, class and field name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PlpPromoFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  /**
   * Works without an injector instance, so one field can be set on its own.
   */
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

  /**
   * Overwrites whatever performance held; a second call keeps only the new value.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.performance")
  public static void injectPerformance(PlpPromoFragment instance,
      ListPerformance performance) {
    instance.performance = performance;
  }

  /**
   * Written last, so it keeps its previous value if any earlier provider throws.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(PlpPromoFragment instance,
      QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
