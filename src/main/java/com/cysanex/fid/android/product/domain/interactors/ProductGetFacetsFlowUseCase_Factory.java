/*
 * Builds ProductGetFacetsFlowUseCase from five inputs: the FacetRepository, the slot-slice use
 * case, a ProductGetFacetFlowUseCase from this package, a GenerateFacetKeyUseCase from the shared
 * product interactors, and a LogicPerformance instance. The constructor stores the providers.
 * get() resolves each in that order and hands them to newInstance, which runs the use case
 * constructor. create and newInstance offer the same two steps as static methods.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase;
import com.cysanex.fid.android.product.domain.repositories.FacetRepository;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetFacetsFlowUseCase_Factory implements Factory<ProductGetFacetsFlowUseCase> {
  private final Provider<FacetRepository> facetRepositoryProvider;

  private final Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider;

  /**
   * Depends on another use case of this package through its provider, so the single-facet use case
   * is obtained from its own binding when get() runs.
   */
  private final Provider<ProductGetFacetFlowUseCase> productGetFacetFlowUseCaseProvider;

  /**
   * Typed with the GenerateFacetKeyUseCase imported from the shared product interactors, not with
   * ProductGenerateFacetKeyUseCase of this package.
   */
  private final Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider;

  private final Provider<LogicPerformance> performanceProvider;

  public ProductGetFacetsFlowUseCase_Factory(Provider<FacetRepository> facetRepositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ProductGetFacetFlowUseCase> productGetFacetFlowUseCaseProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    this.facetRepositoryProvider = facetRepositoryProvider;
    this.getSlotSliceUseCaseProvider = getSlotSliceUseCaseProvider;
    this.productGetFacetFlowUseCaseProvider = productGetFacetFlowUseCaseProvider;
    this.generateFacetKeyUseCaseProvider = generateFacetKeyUseCaseProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public ProductGetFacetsFlowUseCase get() {
    // Makes five provider calls in field order, then one constructor call, so a fresh use case
    // results on each invocation.
    return newInstance(facetRepositoryProvider.get(), getSlotSliceUseCaseProvider.get(), productGetFacetFlowUseCaseProvider.get(), generateFacetKeyUseCaseProvider.get(), performanceProvider.get());
  }

  public static ProductGetFacetsFlowUseCase_Factory create(
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<GetSlotSliceUseCase> getSlotSliceUseCaseProvider,
      Provider<ProductGetFacetFlowUseCase> productGetFacetFlowUseCaseProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider,
      Provider<LogicPerformance> performanceProvider) {
    return new ProductGetFacetsFlowUseCase_Factory(facetRepositoryProvider, getSlotSliceUseCaseProvider, productGetFacetFlowUseCaseProvider, generateFacetKeyUseCaseProvider, performanceProvider);
  }

  public static ProductGetFacetsFlowUseCase newInstance(FacetRepository facetRepository,
      GetSlotSliceUseCase getSlotSliceUseCase,
      ProductGetFacetFlowUseCase productGetFacetFlowUseCase,
      GenerateFacetKeyUseCase generateFacetKeyUseCase, LogicPerformance performance) {
    // The argument order must match the use case constructor exactly: repository, slot slice,
    // facet flow, facet key, performance.
    return new ProductGetFacetsFlowUseCase(facetRepository, getSlotSliceUseCase, productGetFacetFlowUseCase, generateFacetKeyUseCase, performance);
  }
}
