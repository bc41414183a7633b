/*
 * Produces ProductPdpCache objects, which need no dependencies, so every create() call returns one
 * shared factory.
 */
package com.cysanex.fid.android.product.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here: get() still builds a new cache on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductPdpCache_Factory implements Factory<ProductPdpCache> {
  @Override
  public ProductPdpCache get() {
    return newInstance();
  }

  public static ProductPdpCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPdpCache newInstance() {
    return new ProductPdpCache();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final ProductPdpCache_Factory INSTANCE = new ProductPdpCache_Factory();

    private InstanceHolder() {}
  }
}
