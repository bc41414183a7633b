/*
 * Supplies CatalogsProductDetailCache objects with no inputs. create() returns one shared,
 * stateless factory, and each get() builds a new cache.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton value is metadata only: newInstance below still makes a fresh cache every time it
 * runs.
 */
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
public final class CatalogsProductDetailCache_Factory implements Factory<CatalogsProductDetailCache> {
  @Override
  public CatalogsProductDetailCache get() {
    return newInstance();
  }

  public static CatalogsProductDetailCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogsProductDetailCache newInstance() {
    return new CatalogsProductDetailCache();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder, through JVM class initialisation.
     */
    static final CatalogsProductDetailCache_Factory INSTANCE = new CatalogsProductDetailCache_Factory();

    private InstanceHolder() {}
  }
}
