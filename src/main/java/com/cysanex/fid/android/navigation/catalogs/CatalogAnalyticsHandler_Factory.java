/*
 * Builds CatalogAnalyticsHandler objects for dependency injection from three providers of
 * analytics collaborators: catalog handling, product details and the product listing. The
 * providers are stored once at construction. Each call to get asks every provider for a value and
 * passes the three results to newInstance, which calls the handler constructor directly.
 */
package com.cysanex.fid.android.navigation.catalogs;

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CatalogAnalyticsHandler_Factory implements Factory<CatalogAnalyticsHandler> {
  private final Provider<CatalogsHandleAnalytics> handleAnalyticsProvider;

  private final Provider<ProductDetailsAnalytics> productDetailsAnalyticsProvider;

  private final Provider<CatalogsPlpAnalytics> plpAnalyticsProvider;

  public CatalogAnalyticsHandler_Factory(
      Provider<CatalogsHandleAnalytics> handleAnalyticsProvider,
      Provider<ProductDetailsAnalytics> productDetailsAnalyticsProvider,
      Provider<CatalogsPlpAnalytics> plpAnalyticsProvider) {
    this.handleAnalyticsProvider = handleAnalyticsProvider;
    this.productDetailsAnalyticsProvider = productDetailsAnalyticsProvider;
    this.plpAnalyticsProvider = plpAnalyticsProvider;
  }

  @Override
  public CatalogAnalyticsHandler get() {
    // A new handler is built on every call. Whether its three collaborators are shared with other
    // objects depends only on what the providers return.
    return newInstance(handleAnalyticsProvider.get(), productDetailsAnalyticsProvider.get(), plpAnalyticsProvider.get());
  }

  public static CatalogAnalyticsHandler_Factory create(
      Provider<CatalogsHandleAnalytics> handleAnalyticsProvider,
      Provider<ProductDetailsAnalytics> productDetailsAnalyticsProvider,
      Provider<CatalogsPlpAnalytics> plpAnalyticsProvider) {
    return new CatalogAnalyticsHandler_Factory(handleAnalyticsProvider, productDetailsAnalyticsProvider, plpAnalyticsProvider);
  }

  public static CatalogAnalyticsHandler newInstance(CatalogsHandleAnalytics handleAnalytics,
      ProductDetailsAnalytics productDetailsAnalytics, CatalogsPlpAnalytics plpAnalytics) {
    // Takes ready instances, so a caller that already holds the three collaborators can build a
    // handler without any provider.
    return new CatalogAnalyticsHandler(handleAnalytics, productDetailsAnalytics, plpAnalytics);
  }
}
