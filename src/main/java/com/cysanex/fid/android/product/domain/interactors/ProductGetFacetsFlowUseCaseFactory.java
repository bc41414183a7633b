/*
 * Builds ProductGetFacetsFlowUseCase from a FacetRepository, a SlotIdInteractor, a
 * ProductGetFacetFlowUseCase, a ProductSearchQuery and a LogicPerformanceTrace.
 * ProductGetFacetFlowUseCase is also the type that ProductGetFacetFlowUseCaseFactory produces.
 * Each get() resolves all five providers, in field order, and passes them positionally to
 * newInstance(). The constructor and create() only store the providers.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.basket2.ProductSearchQuery;
import app.performance.LogicPerformanceTrace;
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.FacetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetFacetsFlowUseCaseFactory implements Factory<ProductGetFacetsFlowUseCase> {
  /**
   * Typed with repositories.FacetRepository, the same type that ProductBasketUseCaseFactory2 and
   * ProductCatalogUseCaseFactory2 use.
   */
  public final Provider<FacetRepository> repositoryProvider;

  public final Provider<SlotIdInteractor> slotProvider;

  public final Provider<ProductGetFacetFlowUseCase> facetFlowProvider;

  /**
   * Yields the ProductSearchQuery, which is passed fourth.
   */
  public final Provider<ProductSearchQuery> facetProvider;

  /**
   * Yields the LogicPerformanceTrace, which is passed last.
   */
  public final Provider<LogicPerformanceTrace> translationProvider;

  public ProductGetFacetsFlowUseCaseFactory(Provider<FacetRepository> repositoryProvider,
      Provider<SlotIdInteractor> slotProvider,
      Provider<ProductGetFacetFlowUseCase> facetFlowProvider,
      Provider<ProductSearchQuery> facetProvider,
      Provider<LogicPerformanceTrace> translationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.slotProvider = slotProvider;
    this.facetFlowProvider = facetFlowProvider;
    this.facetProvider = facetProvider;
    this.translationProvider = translationProvider;
  }

  public static ProductGetFacetsFlowUseCaseFactory create(
      Provider<FacetRepository> repositoryProvider, Provider<SlotIdInteractor> slotProvider,
      Provider<ProductGetFacetFlowUseCase> facetFlowProvider,
      Provider<ProductSearchQuery> facetProvider,
      Provider<LogicPerformanceTrace> translationProvider) {
    return new ProductGetFacetsFlowUseCaseFactory(repositoryProvider, slotProvider, facetFlowProvider, facetProvider, translationProvider);
  }

  public static ProductGetFacetsFlowUseCase newInstance(FacetRepository facetRepository,
      SlotIdInteractor slotIdInteractor, ProductGetFacetFlowUseCase facetFlowUseCase,
      ProductSearchQuery productSearchQuery, LogicPerformanceTrace logicPerformanceTrace) {
    return new ProductGetFacetsFlowUseCase(facetRepository, slotIdInteractor, facetFlowUseCase, productSearchQuery, logicPerformanceTrace);
  }

  @Override
  public ProductGetFacetsFlowUseCase get() {
    // Providers are resolved in argument order. An exception from slotProvider, say, means
    // facetFlowProvider and the later providers are never asked.
    return newInstance(repositoryProvider.get(), slotProvider.get(), facetFlowProvider.get(), facetProvider.get(), translationProvider.get());
  }
}
