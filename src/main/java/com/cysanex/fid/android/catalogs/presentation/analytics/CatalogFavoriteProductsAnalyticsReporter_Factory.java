/*
 * Builds CatalogFavoriteProductsAnalyticsReporter for injection. get() resolves an
 * AnalyticGlobalDispatcher from its provider and passes it through newInstance to the reporter
 * constructor. The empty scope and qualifier metadata mean each get() yields a new reporter.
 */
package com.cysanex.fid.android.catalogs.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CatalogFavoriteProductsAnalyticsReporter_Factory implements Factory<CatalogFavoriteProductsAnalyticsReporter> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CatalogFavoriteProductsAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CatalogFavoriteProductsAnalyticsReporter get() {
    // The dispatcher is looked up on every call, so whether reporters share one dispatcher depends
    // on the dispatcher binding's scope.
    return newInstance(analyticManagerProvider.get());
  }

  public static CatalogFavoriteProductsAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CatalogFavoriteProductsAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * This builds a reporter directly from a dispatcher that is already resolved, with no provider
   * involved.
   */
  public static CatalogFavoriteProductsAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new CatalogFavoriteProductsAnalyticsReporter(analyticManager);
  }
}
