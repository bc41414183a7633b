/*
 * Fills a FacetFragment's analytics and performance fields from two Dagger providers. The
 * constructor, or create, stores the providers. injectMembers pulls one value from each provider
 * and writes it through a static setter, analytics first and then performance.
 */
package com.cysanex.fid.android.product.presentation.ui.facet;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;

@DaggerGenerated
@QualifierMetadata
public final class FacetFragment_MembersInjector implements MembersInjector<FacetFragment> {
  private final Provider<FacetAnalytics> analyticsProvider;

  private final Provider<ListPerformance> performanceProvider;

  public FacetFragment_MembersInjector(Provider<FacetAnalytics> analyticsProvider,
      Provider<ListPerformance> performanceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.performanceProvider = performanceProvider;
  }

  public static MembersInjector<FacetFragment> create(
      Provider<FacetAnalytics> analyticsProvider,
      Provider<ListPerformance> performanceProvider) {
    return new FacetFragment_MembersInjector(analyticsProvider, performanceProvider);
  }

  /**
   * Each call asks both providers anew, so two fragments injected in turn may or may not share
   * instances, depending on the bindings.
   */
  @Override
  public void injectMembers(FacetFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPerformance(instance, performanceProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.facet.FacetFragment.analytics")
  public static void injectAnalytics(FacetFragment instance, FacetAnalytics analytics) {
    // A plain field write, so the field must stay reachable from this package.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.facet.FacetFragment.performance")
  public static void injectPerformance(FacetFragment instance, ListPerformance performance) {
    instance.performance = performance;
  }
}
