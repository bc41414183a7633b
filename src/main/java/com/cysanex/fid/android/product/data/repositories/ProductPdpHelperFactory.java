/*
 * Supplies ProductPdpCache objects for Dagger with no dependencies. create() hands out one shared
 * factory held in a nested holder class, while get() and newInstance construct a new cache on each
 * call.
 */
package com.cysanex.fid.android.product.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares the binding Singleton scoped. This factory's get() still builds a new ProductPdpCache
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductPdpHelperFactory implements Factory<ProductPdpCache> {
  @Override
  public ProductPdpCache get() {
    return newInstance();
  }

  public static ProductPdpHelperFactory create() {
    // Returns the shared factory rather than allocating one, since the factory has no state.
    return InstanceHolder.instance();
  }

  public static ProductPdpCache newInstance() {
    return new ProductPdpCache();
  }

  /**
   * The JVM initialises this nested class only when it is first used, so INSTANCE is created
   * lazily and exactly once, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ProductPdpHelperFactory INSTANCE = new ProductPdpHelperFactory();

    public static ProductPdpHelperFactory instance() {
      return INSTANCE;
    }
  }
}
