/*
 * Makes ProductUpdateFilterUseCase objects for Dagger. The only dependency is a
 * ProductUpdateFacetUseCase, which is obtained from a provider on every get(). newInstance()
 * passes that facet use case to the filter use case constructor.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUpdateFilterUseCaseFactory implements Factory<ProductUpdateFilterUseCase> {
  public final Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider;

  public ProductUpdateFilterUseCaseFactory(
      Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider) {
    // The provider is stored as given. A null one fails only when get() runs.
    this.updateFacetUseCaseProvider = updateFacetUseCaseProvider;
  }

  @Override
  public ProductUpdateFilterUseCase get() {
    // If this provider is backed by ProductUpdateFacetUseCaseFactory, each call also builds a new
    // facet use case and fetches its six dependencies.
    return newInstance(updateFacetUseCaseProvider.get());
  }

  public static ProductUpdateFilterUseCaseFactory create(
      Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider) {
    return new ProductUpdateFilterUseCaseFactory(updateFacetUseCaseProvider);
  }

  // Builds the filter use case from a facet use case the caller already holds.
  public static ProductUpdateFilterUseCase newInstance(
      ProductUpdateFacetUseCase updateFacetUseCase) {
    return new ProductUpdateFilterUseCase(updateFacetUseCase);
  }
}
