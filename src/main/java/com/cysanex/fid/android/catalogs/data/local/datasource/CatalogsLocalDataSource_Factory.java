/*
 * Builds a CatalogsLocalDataSource from three suppliers: a Context recorded with Hilt's
 * ApplicationContext qualifier, a categories cache and a product-detail cache. create() stores the
 * suppliers, and get() calls each one once, in constructor order, then hands the values to
 * newInstance.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogsLocalDataSource_Factory implements Factory<CatalogsLocalDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CatalogsCategoriesCache> categoriesCacheProvider;

  private final Provider<CatalogsProductDetailCache> productCacheProvider;

  public CatalogsLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<CatalogsCategoriesCache> categoriesCacheProvider,
      Provider<CatalogsProductDetailCache> productCacheProvider) {
    this.contextProvider = contextProvider;
    this.categoriesCacheProvider = categoriesCacheProvider;
    this.productCacheProvider = productCacheProvider;
  }

  @Override
  public CatalogsLocalDataSource get() {
    // The caches come through their own suppliers. Whether the same cache is reused across data
    // sources depends on what those suppliers return, since get() itself only reads them.
    return newInstance(contextProvider.get(), categoriesCacheProvider.get(), productCacheProvider.get());
  }

  public static CatalogsLocalDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CatalogsCategoriesCache> categoriesCacheProvider,
      Provider<CatalogsProductDetailCache> productCacheProvider) {
    return new CatalogsLocalDataSource_Factory(contextProvider, categoriesCacheProvider, productCacheProvider);
  }

  // Direct constructor call for callers that already hold a Context and both caches; nothing here
  // checks the values.
  public static CatalogsLocalDataSource newInstance(Context context,
      CatalogsCategoriesCache categoriesCache, CatalogsProductDetailCache productCache) {
    return new CatalogsLocalDataSource(context, categoriesCache, productCache);
  }
}
