/*
 * Supplies ProductShouldClearProductListCacheUseCase objects. Since that class has a no-argument
 * constructor, this factory needs no providers and keeps no state. get() builds a new object on
 * every call, so the single shared instance named by the scope metadata is not held here.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductShouldClearProductListCacheUseCase_Factory implements Factory<ProductShouldClearProductListCacheUseCase> {
  @Override
  public ProductShouldClearProductListCacheUseCase get() {
    return newInstance();
  }

  public static ProductShouldClearProductListCacheUseCase_Factory create() {
    // create returns one shared factory held in InstanceHolder. The JVM initialises that holder
    // once, thread-safely, on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static ProductShouldClearProductListCacheUseCase newInstance() {
    return new ProductShouldClearProductListCacheUseCase();
  }

  public static final class InstanceHolder {
    static final ProductShouldClearProductListCacheUseCase_Factory INSTANCE = new ProductShouldClearProductListCacheUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
