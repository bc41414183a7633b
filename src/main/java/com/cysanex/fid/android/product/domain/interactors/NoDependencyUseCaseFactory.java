/*
 * Produces ProductFacetFactory objects, which need no dependencies. create() hands out one shared
 * factory, while get() and newInstance() build a fresh ProductFacetFactory on every call.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoDependencyUseCaseFactory implements Factory<ProductFacetFactory> {
  @Override
  public ProductFacetFactory get() {
    return newInstance();
  }

  public static NoDependencyUseCaseFactory create() {
    return InstanceHolder.instance();
  }

  public static ProductFacetFactory newInstance() {
    return new ProductFacetFactory();
  }

  /**
   * The JVM initialises INSTANCE only when this holder class is first used, so the shared factory
   * is created lazily without locking.
   */
  public static final class InstanceHolder {
    public static final NoDependencyUseCaseFactory INSTANCE = new NoDependencyUseCaseFactory();

    public static NoDependencyUseCaseFactory instance() {
      return INSTANCE;
    }
  }
}
