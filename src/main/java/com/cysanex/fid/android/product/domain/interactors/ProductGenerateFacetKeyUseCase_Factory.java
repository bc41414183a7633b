/*
 * Builds ProductGenerateFacetKeyUseCase, which takes no dependencies, so get() just calls
 * newInstance and one shared factory serves every create() call.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGenerateFacetKeyUseCase_Factory implements Factory<ProductGenerateFacetKeyUseCase> {
  @Override
  public ProductGenerateFacetKeyUseCase get() {
    return newInstance();
  }

  public static ProductGenerateFacetKeyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductGenerateFacetKeyUseCase newInstance() {
    return new ProductGenerateFacetKeyUseCase();
  }

  /**
   * The nested holder class is initialized on first access to INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    static final ProductGenerateFacetKeyUseCase_Factory INSTANCE = new ProductGenerateFacetKeyUseCase_Factory();

    private InstanceHolder() {}
  }
}
