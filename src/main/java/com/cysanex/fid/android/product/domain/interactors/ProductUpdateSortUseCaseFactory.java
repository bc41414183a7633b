/*
 * Makes ProductUpdateSortUseCase objects for Dagger. Like the filter factory, it wraps a
 * ProductUpdateFacetUseCase, taken from its provider on each get() and passed through
 * newInstance() to the sort use case constructor.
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
public final class ProductUpdateSortUseCaseFactory implements Factory<ProductUpdateSortUseCase> {
  public final Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider;

  public ProductUpdateSortUseCaseFactory(
      Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider) {
    // No null check is made. A null provider fails only when get() is called.
    this.updateFacetUseCaseProvider = updateFacetUseCaseProvider;
  }

  @Override
  public ProductUpdateSortUseCase get() {
    // If this provider is backed by ProductUpdateFacetUseCaseFactory, each call produces a new
    // facet use case along with its six dependencies.
    return newInstance(updateFacetUseCaseProvider.get());
  }

  public static ProductUpdateSortUseCaseFactory create(
      Provider<ProductUpdateFacetUseCase> updateFacetUseCaseProvider) {
    return new ProductUpdateSortUseCaseFactory(updateFacetUseCaseProvider);
  }

  // Lets callers wrap a facet use case they already have, without going through a provider.
  public static ProductUpdateSortUseCase newInstance(
      ProductUpdateFacetUseCase updateFacetUseCase) {
    return new ProductUpdateSortUseCase(updateFacetUseCase);
  }
}
