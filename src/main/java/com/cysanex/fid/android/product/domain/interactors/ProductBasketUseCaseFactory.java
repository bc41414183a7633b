/*
 * Dagger factory for ProductBasketUseCase, which needs no dependencies. Both get() and
 * newInstance() call its no-argument constructor, and create() always returns one shared factory.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get() itself still builds a new use case on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductBasketUseCaseFactory implements Factory<ProductBasketUseCase> {
  @Override
  public ProductBasketUseCase get() {
    return newInstance();
  }

  public static ProductBasketUseCaseFactory create() {
    return InstanceHolder.instance();
  }

  public static ProductBasketUseCase newInstance() {
    return new ProductBasketUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first instance()
     * call.
     */
    public static final ProductBasketUseCaseFactory INSTANCE = new ProductBasketUseCaseFactory();

    public static ProductBasketUseCaseFactory instance() {
      return INSTANCE;
    }
  }
}
