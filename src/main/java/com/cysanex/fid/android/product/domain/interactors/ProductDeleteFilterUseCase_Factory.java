/*
 * Dagger factory for ProductDeleteFilterUseCase. Its one dependency is another use case,
 * ProductUpdateFacetUseCase, rather than a repository; get resolves it through the provider and
 * passes it to newInstance, building a new instance on every call.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDeleteFilterUseCase_Factory implements Factory<ProductDeleteFilterUseCase> {
  /**
   * Supplies ProductUpdateFacetUseCase from that use case's own binding in the graph.
   */
  private final Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider;

  public ProductDeleteFilterUseCase_Factory(
      Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider) {
    this.productUpdateFacetUseCaseProvider = productUpdateFacetUseCaseProvider;
  }

  @Override
  public ProductDeleteFilterUseCase get() {
    return newInstance(productUpdateFacetUseCaseProvider.get());
  }

  public static ProductDeleteFilterUseCase_Factory create(
      Provider<ProductUpdateFacetUseCase> productUpdateFacetUseCaseProvider) {
    return new ProductDeleteFilterUseCase_Factory(productUpdateFacetUseCaseProvider);
  }

  /**
   * Constructs directly from an existing ProductUpdateFacetUseCase, with no provider involved.
   */
  public static ProductDeleteFilterUseCase newInstance(
      ProductUpdateFacetUseCase productUpdateFacetUseCase) {
    return new ProductDeleteFilterUseCase(productUpdateFacetUseCase);
  }
}
