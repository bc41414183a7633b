/*
 * Supplies CatalogsCategoriesCache objects through a stateless factory that takes no dependencies.
 * create() always returns one shared factory, while get() and newInstance() build a new cache on
 * each call.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogsCategoriesCache_Factory implements Factory<CatalogsCategoriesCache> {
  @Override
  public CatalogsCategoriesCache get() {
    return newInstance();
  }

  public static CatalogsCategoriesCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogsCategoriesCache newInstance() {
    return new CatalogsCategoriesCache();
  }

  // Holder idiom: INSTANCE is set when create() first touches this class, and JVM class
  // initialisation makes that happen once, even across threads.
  public static final class InstanceHolder {
    static final CatalogsCategoriesCache_Factory INSTANCE = new CatalogsCategoriesCache_Factory();

    private InstanceHolder() {}
  }
}
