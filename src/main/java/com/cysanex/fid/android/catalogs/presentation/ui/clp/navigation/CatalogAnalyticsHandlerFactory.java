/*
 * Builds CatalogAnalyticsHandler instances for Dagger. get() takes one value from each of the
 * three providers and passes them, in constructor order, to newInstance, which calls the
 * constructor. The providers are stored exactly as given. Whether a handler's dependencies are
 * fresh or shared therefore depends only on how those providers are scoped.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation;

import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsTrackingHandler;
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ProductDetailsTracker;

import analytics.PlpAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogAnalyticsHandlerFactory implements Factory<CatalogAnalyticsHandler> {
  public final Provider<CatalogsTrackingHandler> handleAnalyticsProvider;

  public final Provider<ProductDetailsTracker> productDetailsAnalyticsProvider;

  public final Provider<PlpAnalytics> plpAnalyticsProvider;

  public CatalogAnalyticsHandlerFactory(
      Provider<CatalogsTrackingHandler> handleAnalyticsProvider,
      Provider<ProductDetailsTracker> productDetailsAnalyticsProvider,
      Provider<PlpAnalytics> plpAnalyticsProvider) {
    this.handleAnalyticsProvider = handleAnalyticsProvider;
    this.productDetailsAnalyticsProvider = productDetailsAnalyticsProvider;
    this.plpAnalyticsProvider = plpAnalyticsProvider;
  }

  @Override
  public CatalogAnalyticsHandler get() {
    // Each call asks all three providers again and caches nothing here, so every get() builds a
    // new handler, even when the dependencies it receives are shared.
    return newInstance(handleAnalyticsProvider.get(), productDetailsAnalyticsProvider.get(), plpAnalyticsProvider.get());
  }

  public static CatalogAnalyticsHandlerFactory create(
      Provider<CatalogsTrackingHandler> handleAnalyticsProvider,
      Provider<ProductDetailsTracker> productDetailsAnalyticsProvider,
      Provider<PlpAnalytics> plpAnalyticsProvider) {
    return new CatalogAnalyticsHandlerFactory(handleAnalyticsProvider, productDetailsAnalyticsProvider, plpAnalyticsProvider);
  }

  /**
   * Lets other code build the handler from values it already has, with no providers involved;
   * arguments are passed straight through, nulls included.
   */
  public static CatalogAnalyticsHandler newInstance(CatalogsTrackingHandler handleAnalytics,
      ProductDetailsTracker productDetailsAnalytics, PlpAnalytics plpAnalytics) {
    return new CatalogAnalyticsHandler(handleAnalytics, productDetailsAnalytics, plpAnalytics);
  }
}
