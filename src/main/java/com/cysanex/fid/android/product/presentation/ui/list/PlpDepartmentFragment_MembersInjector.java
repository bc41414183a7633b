/*
 * Fills the injected fields of a PlpDepartmentFragment. injectMembers asks each provider in turn
 * and passes the value to a static setter that assigns one field directly. The constructor and
 * create take the same seven providers in the same order, and each setter can also be called on
 * its own. Fields are written in the order of injectMembers, so if a provider throws, the fields
 * before it stay written and the rest keep their old values. A null from a provider is stored as
 * is.
 */
package com.cysanex.fid.android.product.presentation.ui.list;

import app.analytics.events.EventTracker;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Writes seven fields on a PlpDepartmentFragment. It keeps providers rather than instances, so each
 * injection asks every provider again.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class PlpDepartmentFragment_MembersInjector implements dagger.MembersInjector<PlpDepartmentFragment> {
  /**
   * PlpPromoFragment_MembersInjector and PlpQueryFragment_MembersInjector have no such provider;
   * only this injector writes audienceTrackingAdapter.
   */
  public final Provider<EventTracker> audienceTrackingAdapterProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  public final Provider<ListPerformance> performanceProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

  /**
   * Parameters follow this class's own order, which differs from the order in
   * PlpPromoFragment_MembersInjector, so check each position when wiring by hand.
   */
  public PlpDepartmentFragment_MembersInjector(
      Provider<EventTracker> audienceTrackingAdapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    // Only stores the providers; none of them is called until injectMembers runs.
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.performanceProvider = performanceProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  @Override
  public void injectMembers(PlpDepartmentFragment instance) {
    // Each get() runs at injection time, not at construction, so a provider can hand each fragment
    // a different instance.
    injectAudienceTrackingAdapter(instance, audienceTrackingAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  /**
   * All seven provider types differ, so an argument in the wrong place fails to compile instead of
   * filling the wrong field.
   */
  public static dagger.MembersInjector<PlpDepartmentFragment> create(
      Provider<EventTracker> audienceTrackingAdapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    return new PlpDepartmentFragment_MembersInjector(audienceTrackingAdapterProvider, navigatorProvider, productPlpAnalyticsProvider, performanceProvider, fragmentUtilProvider, facetAnalyticsProvider, quantityBackDropArgsRepositoryProvider);
  }

  /**
   * Assigns the field directly, so audienceTrackingAdapter must stay non-private in
   * PlpDepartmentFragment for this same-package class to compile.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.audienceTrackingAdapter")
  public static void injectAudienceTrackingAdapter(PlpDepartmentFragment instance,
      EventTracker audienceTrackingAdapter) {
    instance.audienceTrackingAdapter = audienceTrackingAdapter;
  }

  /**
   * Overwrites whatever navigator held; calling it twice keeps only the second value.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.navigator")
  public static void injectNavigator(PlpDepartmentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The annotation names the field this setter writes by package, class and field name, matching
   * the assignment below.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PlpDepartmentFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  /**
   * Needs no injector instance, so a single field can be set without building any provider.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.performance")
  public static void injectPerformance(PlpDepartmentFragment instance,
      ListPerformance performance) {
    instance.performance = performance;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.fragmentUtil")
  public static void injectFragmentUtil(PlpDepartmentFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  /**
   * Stores whichever FacetAnalytics implementation the provider yields; the bindings decide which
   * one, not this class.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.facetAnalytics")
  public static void injectFacetAnalytics(PlpDepartmentFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  /**
   * Written last in injectMembers, so it keeps its previous value if any earlier provider throws.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(PlpDepartmentFragment instance,
      QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
