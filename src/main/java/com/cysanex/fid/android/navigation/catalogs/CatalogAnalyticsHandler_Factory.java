package com.cysanex.fid.android.navigation.catalogs;

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ProductDetailsAnalytics;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CatalogAnalyticsHandler_Factory implements h_2<CatalogAnalyticsHandler> {
  private final s_2<CatalogsHandleAnalytics> handleAnalyticsProvider;

  private final s_2<ProductDetailsAnalytics> productDetailsAnalyticsProvider;

  private final s_2<CatalogsPlpAnalytics> plpAnalyticsProvider;

  public CatalogAnalyticsHandler_Factory(
      s_2<CatalogsHandleAnalytics> handleAnalyticsProvider,
      s_2<ProductDetailsAnalytics> productDetailsAnalyticsProvider,
      s_2<CatalogsPlpAnalytics> plpAnalyticsProvider) {
    this.handleAnalyticsProvider = handleAnalyticsProvider;
    this.productDetailsAnalyticsProvider = productDetailsAnalyticsProvider;
    this.plpAnalyticsProvider = plpAnalyticsProvider;
  }

  @Override
  public CatalogAnalyticsHandler get() {
    // All three sources are read on every call, in constructor order: handle, product details,
    // then plp.
    return newInstance(handleAnalyticsProvider.get(), productDetailsAnalyticsProvider.get(), plpAnalyticsProvider.get());
  }

  public static CatalogAnalyticsHandler_Factory create(
      s_2<CatalogsHandleAnalytics> handleAnalyticsProvider,
      s_2<ProductDetailsAnalytics> productDetailsAnalyticsProvider,
      s_2<CatalogsPlpAnalytics> plpAnalyticsProvider) {
    return new CatalogAnalyticsHandler_Factory(handleAnalyticsProvider, productDetailsAnalyticsProvider, plpAnalyticsProvider);
  }

  /**
   * Static, so code that already holds the three analytics objects can build a handler without
   * going through this factory.
   */
  public static CatalogAnalyticsHandler newInstance(CatalogsHandleAnalytics handleAnalytics,
      ProductDetailsAnalytics productDetailsAnalytics, CatalogsPlpAnalytics plpAnalytics) {
    return new CatalogAnalyticsHandler(handleAnalytics, productDetailsAnalytics, plpAnalytics);
  }
}
