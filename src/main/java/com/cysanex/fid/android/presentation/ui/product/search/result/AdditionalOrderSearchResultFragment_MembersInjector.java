/*
 * Fills the six injected fields of AdditionalOrderSearchResultFragment from Dagger Providers. The
 * Providers are stored at construction. On each call, injectMembers asks every Provider for a
 * value and passes it to a static setter for one field. Whether get() yields a shared or a new
 * instance depends on each Provider's binding. Each setter carries an InjectedFieldSignature
 * naming the fully qualified field it writes. The setters assign the fields directly, so those
 * fields must be reachable from this package.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AdditionalOrderSearchResultFragment_MembersInjector implements dagger.MembersInjector<AdditionalOrderSearchResultFragment> {
  /**
   * Providers are kept instead of values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Feeds the fragmentUtil field, whose type is FragmentDialogs.
   */
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<ListPerformance> performanceProvider;

  public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

  /**
   * Only stores the references; no Provider is called here.
   */
  public AdditionalOrderSearchResultFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.performanceProvider = performanceProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  /**
   * Static factory that just forwards all six Providers to the constructor in the same order.
   */
  public static dagger.MembersInjector<AdditionalOrderSearchResultFragment> create(
      Provider<Navigator> navigatorProvider, Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<ListPerformance> performanceProvider,
      Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
    return new AdditionalOrderSearchResultFragment_MembersInjector(navigatorProvider, fragmentUtilProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, performanceProvider, quantityBackDropArgsRepositoryProvider);
  }

  @Override
  public void injectMembers(AdditionalOrderSearchResultFragment instance) {
    // Each get() runs just before its own field is written, in the order shown. If one Provider
    // throws, the fields after it stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    // The field is productPlpAnalytics but its type is ProductPlpAnalytics. The signature strings
    // below use the field name, not the type.
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    // The performance field receives a ListPerformance.
    injectPerformance(instance, performanceProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  /**
   * Assigns the argument with no null check, so a null from the Provider is stored as it is.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.navigator")
  public static void injectNavigator(AdditionalOrderSearchResultFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes fragmentUtil, typed FragmentDialogs, as the signature string names it.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.fragmentUtil")
  public static void injectFragmentUtil(AdditionalOrderSearchResultFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(AdditionalOrderSearchResultFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.facetAnalytics")
  public static void injectFacetAnalytics(AdditionalOrderSearchResultFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  /**
   * Writes the performance field with the ListPerformance instance.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.performance")
  public static void injectPerformance(AdditionalOrderSearchResultFragment instance,
      ListPerformance performance) {
    instance.performance = performance;
  }

  /**
   * Last setter called by injectMembers.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(AdditionalOrderSearchResultFragment instance,
      QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
