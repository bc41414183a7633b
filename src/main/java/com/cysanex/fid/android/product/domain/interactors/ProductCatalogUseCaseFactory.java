/*
 * Dagger factory for ProductCatalogUseCase, which has no dependencies. Every path ends in its
 * no-argument constructor, and create() reuses one factory, since the factory holds no state.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This annotation only records the Singleton scope. The factory does not cache, so each get()
 * returns a fresh ProductCatalogUseCase.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCatalogUseCaseFactory implements Factory<ProductCatalogUseCase> {
  @Override
  public ProductCatalogUseCase get() {
    return newInstance();
  }

  public static ProductCatalogUseCaseFactory create() {
    return InstanceHolder.instance();
  }

  public static ProductCatalogUseCase newInstance() {
    return new ProductCatalogUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field once, when InstanceHolder is initialised on first use.
     */
    public static final ProductCatalogUseCaseFactory INSTANCE = new ProductCatalogUseCaseFactory();

    public static ProductCatalogUseCaseFactory instance() {
      return INSTANCE;
    }
  }
}
