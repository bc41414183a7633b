package com.cysanex.fid.android.catalogs.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CatalogFavoriteProductsAnalyticsReporter_Factory implements h_2<CatalogFavoriteProductsAnalyticsReporter> {
  /**
   * The field is named analyticManager, but it supplies an AnalyticGlobalDispatcher. get() reads
   * it again for each reporter.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CatalogFavoriteProductsAnalyticsReporter_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CatalogFavoriteProductsAnalyticsReporter get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static CatalogFavoriteProductsAnalyticsReporter_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CatalogFavoriteProductsAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Connects a reporter to a given dispatcher without a provider, so a reporter can be built
   * outside this factory.
   */
  public static CatalogFavoriteProductsAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new CatalogFavoriteProductsAnalyticsReporter(analyticManager);
  }
}
